/*
 * Wraps the price_list layout, exposing a nested LinearLayout and the tvPacksize and tvPrice text
 * views under a LinearLayout root. inflate builds the tree, and bind looks up the three children
 * once, returning a full instance or throwing for the first id that is missing.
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

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class PriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvPacksize;

  @NonNull
  public final TextView tvPrice;

  private PriceListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rippleLayout,
      @NonNull TextView tvPacksize, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rippleLayout = rippleLayout;
    this.tvPacksize = tvPacksize;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the price_list root, which bind casts. A parent, when
    // given, still provides layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups run in field order ripple_layout, tv_packsize, tv_price; the first null ends the
      // block.
      id = R.id.ripple_layout;
      LinearLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tv_packsize;
      TextView tvPacksize = ViewBindings.findChildViewById(rootView, id);
      if (tvPacksize == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All three children are non-null here; a root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new PriceListBinding((LinearLayout) rootView, rippleLayout, tvPacksize, tvPrice);
    }
    // For example, if only tv_price is missing, the first two lookups pass and the message names
    // tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
