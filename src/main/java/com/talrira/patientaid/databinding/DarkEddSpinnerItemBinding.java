/*
 * Binds the dark_edd_spinner_item layout, whose root is itself a TextView, so the binding has no
 * child fields. bind only checks the root for null and casts it.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

public final class DarkEddSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Only bind calls this, with a root that has already passed the null check.
   */
  private DarkEddSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkEddSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkEddSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the LayoutParams. Attaching happens through addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dark_edd_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkEddSpinnerItemBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed in Java, so without this check a null root would be
    // stored silently. No child lookup exists here to reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new DarkEddSpinnerItemBinding((TextView) rootView);
  }
}
