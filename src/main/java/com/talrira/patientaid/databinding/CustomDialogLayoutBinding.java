/*
 * Binds the custom_dialog_layout layout, a ScrollView root wrapping one required TextView,
 * adsDetailsText. The inflate overloads build the view and pass it to bind. bind returns the
 * holder, or throws a NullPointerException with the resource name of ads_details_text when that
 * view is missing.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView adsDetailsText;

  private CustomDialogLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView adsDetailsText) {
    this.rootView = rootView;
    this.adsDetailsText = adsDetailsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads_details_text;
      TextView adsDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (adsDetailsText == null) {
        break missingId;
      }

      // Reached only when ads_details_text was found; a root that is not a ScrollView throws
      // ClassCastException here.
      return new CustomDialogLayoutBinding((ScrollView) rootView, adsDetailsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
