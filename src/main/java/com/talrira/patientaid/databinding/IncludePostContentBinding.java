/*
 * Binds include_post_content, a ConstraintLayout whose eleven named children include a WebView
 * content, ImageViews image and share, TextViews category and date, a NestedScrollView nsv, and
 * several LinearLayout and RelativeLayout containers. inflate builds the tree and calls bind,
 * which looks up each child in a fixed order and returns a single immutable holder. The first
 * missing ID aborts with a NullPointerException that names it. All fields are assigned once in the
 * private constructor and never change, so a holder stays tied to the one view tree it was bound
 * from.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class IncludePostContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final WebView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlWebwiew;

  @NonNull
  public final ImageView share;

  /**
   * Takes the views already found by bind. The argument order must match the call at the end of
   * bind, since several parameters share a type and a swap would still compile.
   */
  private IncludePostContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull WebView content, @NonNull TextView date,
      @NonNull ImageView image, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlWebwiew, @NonNull ImageView share) {
    this.rootView = rootView;
    this.category = category;
    this.content = content;
    this.date = date;
    this.image = image;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llTitle = llTitle;
    this.nsv = nsv;
    this.rlImage = rlImage;
    this.rlWebwiew = rlWebwiew;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout root, which bind casts;
    // attaching, if requested, is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.content;
      // content is cast to WebView; a view of another class under this ID throws
      // ClassCastException, not the missing-view error.
      WebView content = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_webwiew;
      RelativeLayout rlWebwiew = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWebwiew == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new IncludePostContentBinding((ConstraintLayout) rootView, category, content, date,
          image, ll1, ll2, llTitle, nsv, rlImage, rlWebwiew, share);
    }
    // Example: if category through nsv are found but rl_image is absent, id is R.id.rl_image here,
    // so the message names rl_image and the remaining rl_webwiew and share are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
