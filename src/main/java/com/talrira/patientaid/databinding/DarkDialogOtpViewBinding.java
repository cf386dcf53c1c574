/*
 * Wraps the views of the dark_dialog_otp_view layout in one object so callers reach them through
 * typed fields. Both inflate overloads build the view tree from that layout and pass it to bind.
 * bind looks up each required child by id and hands the root plus ten found views to the private
 * constructor. bind can also be called on a tree inflated elsewhere, but it expects a LinearLayout
 * root and throws as soon as any required id is absent, so a returned object always holds non-null
 * views.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DarkDialogOtpViewBinding implements ViewBinding {
  /**
   * The view bind was called with, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that had to
   * succeed, which is why all of them can be marked non-null.
   */
  @NonNull
  public final ConstraintLayout clOtp;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar otpProgress;

  @NonNull
  public final TextView tvCoolDown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DarkDialogOtpViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOtp, @NonNull EditText etOtp, @NonNull ImageView ivClose,
      @NonNull ProgressBar otpProgress, @NonNull TextView tvCoolDown,
      @NonNull TextView tvDescription, @NonNull TextView tvOtp, @NonNull TextView tvResendOtp,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOtp = clOtp;
    this.etOtp = etOtp;
    this.ivClose = ivClose;
    this.otpProgress = otpProgress;
    this.tvCoolDown = tvCoolDown;
    this.tvDescription = tvDescription;
    this.tvOtp = tvOtp;
    this.tvResendOtp = tvResendOtp;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root, which
    // bind needs; parent only supplies layout params. The attach is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_dialog_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogOtpViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id first, so when a lookup returns null and breaks out of this
    // block, id names the view that was missing.
    missingId: {
      id = R.id.cl_otp;
      ConstraintLayout clOtp = ViewBindings.findChildViewById(rootView, id);
      if (clOtp == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.otp_progress;
      ProgressBar otpProgress = ViewBindings.findChildViewById(rootView, id);
      if (otpProgress == null) {
        break missingId;
      }

      id = R.id.tv_cool_down;
      TextView tvCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolDown == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_otp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DarkDialogOtpViewBinding((LinearLayout) rootView, clOtp, etOtp, ivClose,
          otpProgress, tvCoolDown, tvDescription, tvOtp, tvResendOtp, tvSubmit, tvTitle);
    }
    // Reached only through a break; the resource name, such as com.talrira.patientaid:id/et_otp,
    // makes the error readable instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
