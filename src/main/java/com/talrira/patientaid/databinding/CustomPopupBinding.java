/*
 * Binds the custom_popup layout, a ConstraintLayout root holding two required ImageViews, closeBtn
 * and popUpAds. Both inflate overloads delegate to bind, which looks up close_btn and then
 * pop_up_ads and throws a NullPointerException naming the first that is missing. Otherwise bind
 * returns the holder built by the private constructor.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class CustomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView popUpAds;

  /**
   * Private, so instances come only from bind, which calls it only after both images are found.
   */
  private CustomPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView popUpAds) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.popUpAds = popUpAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root, the view bind expects, even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.custom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both images are missing, the message names close_btn, because it is checked first.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.pop_up_ads;
      ImageView popUpAds = ViewBindings.findChildViewById(rootView, id);
      if (popUpAds == null) {
        break missingId;
      }

      return new CustomPopupBinding((ConstraintLayout) rootView, closeBtn, popUpAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
