/*
 * Binds item_drug_ads_popup_layout: a ConstraintLayout root, also held as mainPopupLayout,
 * containing a CardView cv_popup and two ImageViews, ivClosePopup and ivPopupBanner. inflate
 * builds the tree and passes its root to bind, which resolves the three children in that order and
 * stores them with the root in an immutable holder. If any child is absent, bind throws with the
 * missing ID's name.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ItemDrugAdsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPopup;

  @NonNull
  public final ImageView ivClosePopup;

  @NonNull
  public final ImageView ivPopupBanner;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout mainPopupLayout;

  private ItemDrugAdsPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPopup, @NonNull ImageView ivClosePopup, @NonNull ImageView ivPopupBanner,
      @NonNull ConstraintLayout mainPopupLayout) {
    this.rootView = rootView;
    this.cvPopup = cvPopup;
    this.ivClosePopup = ivClosePopup;
    this.ivPopupBanner = ivPopupBanner;
    this.mainPopupLayout = mainPopupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugAdsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugAdsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root separate from parent so that bind receives the ConstraintLayout
    // itself; addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drug_ads_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugAdsPopupLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv_popup;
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

      // Taken straight from the root with no lookup, so this step cannot fail and leaves id
      // unchanged.
      ConstraintLayout mainPopupLayout = (ConstraintLayout) rootView;

      return new ItemDrugAdsPopupLayoutBinding((ConstraintLayout) rootView, cvPopup, ivClosePopup,
          ivPopupBanner, mainPopupLayout);
    }
    // Example: if cv_popup and ivClosePopup are found but ivPopupBanner is not, id is
    // R.id.ivPopupBanner and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
