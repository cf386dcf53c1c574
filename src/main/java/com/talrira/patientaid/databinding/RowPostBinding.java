/*
 * Binds the row_post layout, a RelativeLayout root with six required children, to public final
 * fields. Both inflate overloads create the tree and delegate to bind. bind checks each child by
 * id in a fixed order, reports the first one that is absent, and otherwise passes everything to
 * the private constructor. The fields are never reassigned, so a binding always points at the tree
 * it was bound to.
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

public final class RowPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageStatus;

  /**
   * Looked up with R.id.lyt_parent, an id spelled differently from this field.
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView shortContent;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private RowPostBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only, and attaching is handled by addView afterwards.
    // attachToParent true with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.row_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // id is reassigned before each lookup and read after a break. With date present but
    // imageStatus and shortContent missing, the message names imageStatus, the earlier of the two.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.shortContent;
      TextView shortContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shortContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all children were found.
      return new RowPostBinding((RelativeLayout) rootView, date, image, imageStatus, lytParent,
          shortContent, title);
    }
    // Converts the failing id to its resource name and throws, so no binding with a null field is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
