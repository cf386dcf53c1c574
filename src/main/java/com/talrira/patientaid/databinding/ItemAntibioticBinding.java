/*
 * Binds item_antibiotic, whose MaterialCardView root is exposed both through getRoot and as
 * mainLayoutSpinner, with a LinearLayout layout_linear and a TextView tx_generic found beneath it.
 * inflate creates the tree and calls bind. bind looks up layout_linear, takes the spinner field
 * from the root itself, then looks up tx_generic.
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

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class ItemAntibioticBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutLinear;

  /**
   * Same object as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final MaterialCardView mainLayoutSpinner;

  @NonNull
  public final TextView txGeneric;

  private ItemAntibioticBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutLinear, @NonNull MaterialCardView mainLayoutSpinner,
      @NonNull TextView txGeneric) {
    this.rootView = rootView;
    this.layoutLinear = layoutLinear;
    this.mainLayoutSpinner = mainLayoutSpinner;
    this.txGeneric = txGeneric;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAntibioticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAntibioticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view handed to bind is the card root and not parent.
    View root = inflater.inflate(R.layout.item_antibiotic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAntibioticBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_linear;
      LinearLayout layoutLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLinear == null) {
        break missingId;
      }

      // No lookup and no null check: this view is the root, so it cannot be missing, and id keeps
      // layout_linear's value until the next lookup resets it.
      MaterialCardView mainLayoutSpinner = (MaterialCardView) rootView;

      id = R.id.tx_generic;
      TextView txGeneric = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txGeneric == null) {
        break missingId;
      }

      return new ItemAntibioticBinding((MaterialCardView) rootView, layoutLinear, mainLayoutSpinner,
          txGeneric);
    }
    // id names layout_linear or tx_generic, whichever lookup failed first; it never names the
    // root's own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
