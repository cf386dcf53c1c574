/*
 * Binds the row_parent layout, a LinearLayout root containing a TextView. inflate creates the
 * tree, and bind casts the root and looks up tvName. The private constructor then stores the root
 * twice, once as rootView and once as rippleLayout, so both always refer to the same view.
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

public final class RowParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root cast in bind rather than by an id lookup, so it and getRoot() refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvName;

  private RowParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rippleLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rippleLayout = rippleLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is always told not to attach. When asked, attaching is done by addView, so the
    // returned root is the layout's own top view and bind can cast it.
    View root = inflater.inflate(R.layout.row_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowParentBinding bind(@NonNull View rootView) {
    // Breaks out to report the missing view.
    int id;
    // Only tvName can break out, so id is always R.id.tvName when the exception below is built.
    missingId: {
      LinearLayout rippleLayout = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowParentBinding((LinearLayout) rootView, rippleLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
