/*
 * Binds the item_home_ads_popup_layout layout to typed fields. inflate builds the view tree, and
 * bind finds cvPopup, ivClosePopup and ivPopupBanner under the root. The root ConstraintLayout is
 * stored twice: as the private root returned by getRoot and as the public mainPopupLayout. Both
 * refer to the same view.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ItemHomeAdsPopupLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cvPopup;

  public final ImageView ivClosePopup;

  public final ImageView ivPopupBanner;

  public final ConstraintLayout mainPopupLayout;

  private ItemHomeAdsPopupLayoutBinding(ConstraintLayout rootView, CardView cvPopup,
      ImageView ivClosePopup, ImageView ivPopupBanner, ConstraintLayout mainPopupLayout) {
    this.rootView = rootView;
    this.cvPopup = cvPopup;
    this.ivClosePopup = ivClosePopup;
    this.ivPopupBanner = ivPopupBanner;
    this.mainPopupLayout = mainPopupLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeAdsPopupLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  public static ItemHomeAdsPopupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never given to the inflater. The view is inflated unattached and added to
    // parent only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_ads_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeAdsPopupLayoutBinding bind(View rootView) {
    // When a view is missing, id holds the one that could not be found.
    int id;
    // The three checks run in order, so a missing cvPopup is reported even if the images are
    // missing too.
    missingId: {
      id = R.id.cvPopup;
      CardView cvPopup = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPopup == null) {
        break missingId;
      }

      id = R.id.ivClosePopup;
      ImageView ivClosePopup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopup == null) {
        break missingId;
      }

      id = R.id.ivPopupBanner;
      ImageView ivPopupBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBanner == null) {
        break missingId;
      }

      // The root view itself is the main popup layout.
      ConstraintLayout mainPopupLayout = (ConstraintLayout) rootView;

      // The same view fills both the root and mainPopupLayout arguments. A root of another type
      // has already failed at the cast above with ClassCastException.
      return new ItemHomeAdsPopupLayoutBinding(mainPopupLayout, cvPopup, ivClosePopup,
          ivPopupBanner, mainPopupLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
