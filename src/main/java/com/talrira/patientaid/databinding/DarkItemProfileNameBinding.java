/*
 * Binds the dark_item_profile_name layout: a MaterialCardView root holding an ImageView, a
 * RadioButton and a TextView. The inflate overloads create the tree and call bind. bind checks the
 * three children in order and either constructs the binding or throws on the first missing id. The
 * fields are final references with no behaviour of their own.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DarkItemProfileNameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * bind casts the view under this id to RadioButton, so the layout must place a RadioButton or a
   * subclass there.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, once all three children are known to be non-null.
   */
  private DarkItemProfileNameBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivDelete, @NonNull RadioButton radioButton, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkItemProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkItemProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Adding to it is done separately and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dark_item_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkItemProfileNameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is ivDelete, radioButton, tvName. With both ivDelete and tvName missing, the
      // exception names ivDelete.
      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup passes.
      return new DarkItemProfileNameBinding((MaterialCardView) rootView, ivDelete, radioButton,
          tvName);
    }
    // id holds whichever lookup failed, because each id assignment comes right before its null
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
