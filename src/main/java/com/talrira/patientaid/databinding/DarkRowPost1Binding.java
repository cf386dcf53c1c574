/*
 * Exposes the views of the dark_row_post_1 layout, a RelativeLayout root containing a
 * LinearLayout, two image views and three text views, as public final fields. inflate inflates the
 * layout and forwards the tree to bind, which can also take a tree inflated elsewhere. bind looks
 * up six ids in order and throws a NullPointerException naming the first missing one.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DarkRowPost1Binding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field is a descendant found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView shortContent;

  @NonNull
  public final TextView title;

  @NonNull
  public static DarkRowPost1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkRowPost1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the RelativeLayout as the returned value. The attachment below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dark_row_post_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DarkRowPost1Binding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull ImageView imageStatus, @NonNull LinearLayout lytParent,
      @NonNull TextView shortContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.imageStatus = imageStatus;
    this.lytParent = lytParent;
    this.shortContent = shortContent;
    this.title = title;
  }

  @NonNull
  public static DarkRowPost1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.lytParent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      // The resource id is short_content while the field is shortContent, so a missing view is
      // reported as short_content.
      id = R.id.short_content;
      TextView shortContent = ViewBindings.findChildViewById(rootView, id);
      if (shortContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new DarkRowPost1Binding((RelativeLayout) rootView, date, image, imageStatus, lytParent,
          shortContent, title);
    }
    // For example, with image and title missing, id is R.id.image, the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
