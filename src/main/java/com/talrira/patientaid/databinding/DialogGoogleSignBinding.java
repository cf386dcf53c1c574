/*
 * Binds R.layout.dialog_google_sign: a CardView root plus a Button, an ImageView and a TextView,
 * each looked up once and kept in a final field. Both inflate overloads lead to bind, which throws
 * on the first missing id and otherwise builds the object through the private constructor.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DialogGoogleSignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAuthContinue;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final TextView tvTitle;

  private DialogGoogleSignBinding(@NonNull CardView rootView, @NonNull Button btnAuthContinue,
      @NonNull ImageView ivAuth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAuthContinue = btnAuthContinue;
    this.ivAuth = ivAuth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogGoogleSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent contributes only layout params.
    View root = inflater.inflate(R.layout.dialog_google_sign, parent, false);
    // If true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleSignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    // Lookups run in the order btn_authContinue, iv_auth, tv_title; only the first missing one is
    // reported.
    missingId: {
      id = R.id.btn_authContinue;
      Button btnAuthContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthContinue == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; a root that is not a CardView throws
      // ClassCastException here.
      return new DialogGoogleSignBinding((CardView) rootView, btnAuthContinue, ivAuth, tvTitle);
    }
    // getResourceName turns the int id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
