/*
 * Binds the dark_item_transaction_history layout: a MaterialCardView root with an ImageView and
 * five TextViews. Callers either inflate through one of the two inflate methods or bind an
 * existing tree. Both routes end in bind, which resolves the six children by id in a fixed order
 * and passes them to the private constructor. If any child is missing, the first missing one is
 * reported in a NullPointerException.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

/**
 * All fields are final and non-null once construction succeeds, so an instance always reflects the
 * view tree it was built from.
 */
public final class DarkItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardIssuer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTransID;

  /**
   * Only bind calls this, after ivCopy and the five TextViews have all been found.
   */
  private DarkItemTransactionHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCopy, @NonNull TextView tvAmount, @NonNull TextView tvCardIssuer,
      @NonNull TextView tvDate, @NonNull TextView tvProductName, @NonNull TextView tvTransID) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvAmount = tvAmount;
    this.tvCardIssuer = tvCardIssuer;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
    this.tvTransID = tvTransID;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dark_item_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkItemTransactionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go ivCopy, tvAmount, tvCardIssuer, tvDate, tvProductName, tvTransID. A layout
      // missing tvDate and tvTransID reports tvDate.
      id = R.id.ivCopy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCardIssuer;
      TextView tvCardIssuer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardIssuer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all six ids resolved.
      id = R.id.tvTransID;
      TextView tvTransID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransID == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, but only after all
      // children have been found.
      return new DarkItemTransactionHistoryBinding((MaterialCardView) rootView, ivCopy, tvAmount,
          tvCardIssuer, tvDate, tvProductName, tvTransID);
    }
    // Only the first missing id is named, even when more views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
