/*
 * Binds the dark_normal_alert layout: a LinearLayout root with two TextViews. The inflate
 * overloads create the view tree and delegate to bind. bind looks up both children by id and
 * either builds the binding or throws on the first one that is missing.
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

public final class DarkNormalAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although it is named like a button, this view is held and cast as a TextView, so only TextView
   * and View methods are available through it.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView reportText;

  /**
   * Only bind calls this, with both children already checked for null.
   */
  private DarkNormalAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView okButton,
      @NonNull TextView reportText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkNormalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkNormalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. With attachToParent true, addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dark_normal_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkNormalAlertBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // okButton is checked before reportText. If both are missing, okButton is the one reported.
      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextView reportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new DarkNormalAlertBinding((LinearLayout) rootView, okButton, reportText);
    }
    // id holds the failed lookup's id, which is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
