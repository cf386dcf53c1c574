/*
 * Binds the dialog_request_sumitted layout, whose root must be a LinearLayout, to four typed
 * fields. bind looks up cv_submit, tv_submit and tv_title in that order below the root and throws
 * a NullPointerException naming the first one that is missing. llMainlayout is the root itself,
 * reached by cast, so it is the same object getRoot returns.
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

public final class DialogRequestSumittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvSubmit;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind once all three lookups have succeeded.
   */
  private DialogRequestSumittedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvSubmit, @NonNull LinearLayout llMainlayout,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvSubmit = cvSubmit;
    this.llMainlayout = llMainlayout;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestSumittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree comes back detached, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestSumittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, if asked for, is done by addView next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_sumitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestSumittedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries the failing id to the throw after the
    // block.
    missingId: {
      id = R.id.cv_submit;
      MaterialCardView cvSubmit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type fails here with ClassCastException, not
      // with the missing-view message.
      LinearLayout llMainlayout = (LinearLayout) rootView;

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRequestSumittedBinding((LinearLayout) rootView, cvSubmit, llMainlayout,
          tvSubmit, tvTitle);
    }
    // Converts the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
