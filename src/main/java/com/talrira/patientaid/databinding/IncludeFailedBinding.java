/*
 * Binds include_failed, a RelativeLayout holding a TextView failed_message and a Button
 * failed_retry, into one object with typed fields. inflate creates the tree and hands it to bind;
 * bind checks failed_message first, then failed_retry, and throws naming the first one that is
 * absent.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class IncludeFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView failedMessage;

  @NonNull
  public final Button failedRetry;

  /**
   * Private so that holders exist only after bind has found both views.
   */
  private IncludeFailedBinding(@NonNull RelativeLayout rootView, @NonNull TextView failedMessage,
      @NonNull Button failedRetry) {
    this.rootView = rootView;
    this.failedMessage = failedMessage;
    this.failedRetry = failedRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets its layout params be applied to the root; parent may
    // be null only when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.include_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFailedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.failed_message;
      TextView failedMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.failed_retry;
      // The cast assumes the view with this ID is a Button; a view of another class throws
      // ClassCastException rather than the missing-view NullPointerException.
      Button failedRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (failedRetry == null) {
        break missingId;
      }

      return new IncludeFailedBinding((RelativeLayout) rootView, failedMessage, failedRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
