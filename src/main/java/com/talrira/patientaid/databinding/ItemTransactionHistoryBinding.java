/*
 * Binds item_transaction_history, a MaterialCardView row, to a copy icon and five text views for
 * amount, card issuer, date, product name and transaction id. inflate builds the row and hands it
 * to bind. bind resolves each child by id in turn and constructs the binding only when all six are
 * present; otherwise it throws, naming the first absent id.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class ItemTransactionHistoryBinding implements ViewBinding {
  /**
   * The root card, exposed only through getRoot.
   */
  private final MaterialCardView rootView;

  public final ImageView ivCopy;

  public final TextView tvAmount;

  public final TextView tvCardIssuer;

  public final TextView tvDate;

  public final TextView tvProductName;

  public final TextView tvTransID;

  private ItemTransactionHistoryBinding(MaterialCardView rootView, ImageView ivCopy,
      TextView tvAmount, TextView tvCardIssuer, TextView tvDate, TextView tvProductName,
      TextView tvTransID) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvAmount = tvAmount;
    this.tvCardIssuer = tvCardIssuer;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
    this.tvTransID = tvTransID;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemTransactionHistoryBinding inflate(LayoutInflater inflater) {
    // Inflates standalone: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemTransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. The later
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTransactionHistoryBinding bind(View rootView) {
    // When a view is missing, id holds the one that could not be found.
    int id;
    // ivCopy is checked first and tvTransID last. For example, if tvDate and tvTransID are both
    // absent, id still holds R.id.tvDate when the block is left, so tvDate is named.
    missingId: {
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

      id = R.id.tvTransID;
      TextView tvTransID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransID == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView; otherwise this cast throws ClassCastException.
      return new ItemTransactionHistoryBinding((MaterialCardView) rootView, ivCopy, tvAmount,
          tvCardIssuer, tvDate, tvProductName, tvTransID);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
