/*
 * Binds item_drug_details_view, a ConstraintLayout root holding an AppCompatImageView arrowIv, a
 * MaterialCardView cardLayout, the ConstraintLayouts contrainCon and tvTitleLayout, the
 * AppCompatTextViews tvDetails and tvName, and a plain View. inflate builds the tree and calls
 * bind, which looks up seven children by ID, reuses the root as indicationSection, and returns
 * everything in one immutable holder. The first missing child stops bind with a
 * NullPointerException naming its ID, so a holder only ever exists with every field set.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class ItemDrugDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIv;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ConstraintLayout contrainCon;

  /**
   * Same object as rootView; bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout indicationSection;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ConstraintLayout tvTitleLayout;

  /**
   * Kept as a plain View, so bind does no cast for it and accepts a view of any class with this
   * ID.
   */
  @NonNull
  public final View view;

  /**
   * Three parameters are ConstraintLayouts and two are AppCompatTextViews, so the argument order
   * in bind's return call must match this list; a swap would still compile.
   */
  private ItemDrugDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIv, @NonNull MaterialCardView cardLayout,
      @NonNull ConstraintLayout contrainCon, @NonNull ConstraintLayout indicationSection,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvName,
      @NonNull ConstraintLayout tvTitleLayout, @NonNull View view) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.cardLayout = cardLayout;
    this.contrainCon = contrainCon;
    this.indicationSection = indicationSection;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvTitleLayout = tvTitleLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root itself, which bind casts;
    // with true, it would return parent.
    View root = inflater.inflate(R.layout.item_drug_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugDetailsViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrowIv;
      AppCompatImageView arrowIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      MaterialCardView cardLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.contrainCon;
      ConstraintLayout contrainCon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contrainCon == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup to fail, and id keeps the contrainCon
      // value until the tvDetails lookup resets it.
      ConstraintLayout indicationSection = (ConstraintLayout) rootView;

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitleLayout;
      ConstraintLayout tvTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemDrugDetailsViewBinding((ConstraintLayout) rootView, arrowIv, cardLayout,
          contrainCon, indicationSection, tvDetails, tvName, tvTitleLayout, view);
    }
    // Example: a layout with every child except tvTitleLayout reaches here with id set to
    // R.id.tvTitleLayout, and view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
