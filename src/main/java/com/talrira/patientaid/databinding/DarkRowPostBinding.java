/*
 * Gives callers typed access to the views of the dark_row_post layout: two TextViews for date and
 * title, a third (shortContent), two ImageViews and an inner LinearLayout. Both inflate overloads
 * create the view tree and pass it to bind. bind checks that each required child exists and only
 * then calls the private constructor, so every public field of a returned binding is non-null.
 * getRoot returns the RelativeLayout at the top of that tree, which is the view a caller places on
 * screen.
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

public final class DarkRowPostBinding implements ViewBinding {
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

  private DarkRowPostBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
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
  public static DarkRowPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkRowPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters; attaching, when asked, happens on the next line. A caller that passes
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dark_row_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkRowPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Worked case: if date is found but image is not, id still holds R.id.image when the break
    // leaves this block, so the exception below names the image resource and not date.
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

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException instead of the missing-ID exception if the given root
      // is not a RelativeLayout, for example when bind is handed a view inflated from another
      // layout.
      return new DarkRowPostBinding((RelativeLayout) rootView, date, image, imageStatus, lytParent,
          shortContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
