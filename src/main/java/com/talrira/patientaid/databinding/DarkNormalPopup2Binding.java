/*
 * Binds the dark_normal_popup_2 layout: a LinearLayout root with four TextViews. The inflate
 * overloads build the tree and hand it to bind. bind resolves each child by id in a fixed order
 * and constructs the binding only when all four are present.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DarkNormalPopup2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four child fields are plain TextViews, including yes and no.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  /**
   * The constructor is private, so instances come only from bind, with every argument already
   * checked for null.
   */
  private DarkNormalPopup2Binding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView no, @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.message = message;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkNormalPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkNormalPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class name drops the underscore that appears in the layout name dark_normal_popup_2.
    View root = inflater.inflate(R.layout.dark_normal_popup_2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkNormalPopup2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is message, no, title, yes. If title and yes are both missing, id is R.id.title
      // at the break.
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type appears as a
      // ClassCastException at this point.
      return new DarkNormalPopup2Binding((LinearLayout) rootView, message, no, title, yes);
    }
    // The exception names one id only: the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
