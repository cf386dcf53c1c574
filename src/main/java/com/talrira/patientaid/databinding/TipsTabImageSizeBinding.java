/*
 * Binds the tips_tab_image_size layout to its LinearLayout root and three children: a LinearLayout
 * btn, an ImageView and a TextView. bind looks them up in that order. It returns an instance only
 * when all three exist and otherwise throws, naming the first missing id.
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

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class TipsTabImageSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from the root, found by its own id.
   */
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private TipsTabImageSizeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsTabImageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsTabImageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The add below runs only when attachToParent
    // is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.tips_tab_image_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsTabImageSizeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btn;
      LinearLayout btn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new TipsTabImageSizeBinding((LinearLayout) rootView, btn, image, text);
    }
    // If image is missing, id holds R.id.image at this point, and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
