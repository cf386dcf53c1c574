/*
 * Binds the row_brandname_4 layout to typed references for its LinearLayout root and nine views
 * under it, including a MaterialCardView found by the card_view id. inflate builds the tree, and
 * bind resolves the ids in a fixed order. The binding is built only when all nine are present.
 * Here the card is a descendant that must exist under its own id, and getRoot returns the
 * enclosing LinearLayout rather than the card.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class RowBrandname4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by lookup under card_view, so it is a different object from the root. A missing card is
   * reported by name like any other view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivForm;

  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txCost;

  @NonNull
  public final TextView txPrice;

  private RowBrandname4Binding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView imageView2, @NonNull ImageView ivForm, @NonNull LinearLayout rippleLayout,
      @NonNull TextView tvName, @NonNull TextView tvStrength, @NonNull TextView txAmount,
      @NonNull TextView txCost, @NonNull TextView txPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.ivForm = ivForm;
    this.rippleLayout = rippleLayout;
    this.tvName = tvName;
    this.tvStrength = tvStrength;
    this.txAmount = txAmount;
    this.txCost = txCost;
    this.txPrice = txPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have nothing to build layout parameters from.
   */
  @NonNull
  public static RowBrandname4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandname4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.row_brandname_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrandname4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the nine lookups is cast to its declared class. A found view of another class throws
    // ClassCastException instead of taking the missing-id path.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_form;
      ImageView ivForm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivForm == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      TextView tvStrength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.tx_amount;
      TextView txAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.tx_cost;
      TextView txCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txCost == null) {
        break missingId;
      }

      // Example: if only tx_cost is absent, the first seven lookups pass, id holds R.id.tx_cost
      // when the block exits, tx_price is never looked up, and the message names tx_cost.
      id = R.id.tx_price;
      TextView txPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txPrice == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed, so a root that is not a
      // LinearLayout is detected last.
      return new RowBrandname4Binding((LinearLayout) rootView, cardView, imageView2, ivForm,
          rippleLayout, tvName, tvStrength, txAmount, txCost, txPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
