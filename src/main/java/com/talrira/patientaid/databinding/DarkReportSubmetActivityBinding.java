/*
 * Holds typed references to the views of the dark_report_submet_activity layout: an image view,
 * two edit texts and four text views under a LinearLayout root. Callers reach bind either through
 * an inflate overload or directly with a tree inflated elsewhere. bind resolves seven ids in a
 * fixed order and builds the instance only when all are found, so a constructed binding never
 * holds a null view. The first absent id aborts with a NullPointerException carrying its resource
 * name.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DarkReportSubmetActivityBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView sendReportText;

  @NonNull
  public final TextView txError;

  @NonNull
  public final TextView txName;

  @NonNull
  public static DarkReportSubmetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkReportSubmetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dark_report_submet_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DarkReportSubmetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSubmit, @NonNull EditText email, @NonNull EditText etNote,
      @NonNull TextView icon, @NonNull TextView sendReportText, @NonNull TextView txError,
      @NonNull TextView txName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.email = email;
    this.etNote = etNote;
    this.icon = icon;
    this.sendReportText = sendReportText;
    this.txError = txError;
    this.txName = txName;
  }

  @NonNull
  public static DarkReportSubmetActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ImageView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The resource id is send_report_text, not the field name, so that is the name a failure
      // here reports.
      id = R.id.send_report_text;
      TextView sendReportText = ViewBindings.findChildViewById(rootView, id);
      if (sendReportText == null) {
        break missingId;
      }

      id = R.id.txError;
      TextView txError = ViewBindings.findChildViewById(rootView, id);
      if (txError == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new DarkReportSubmetActivityBinding((LinearLayout) rootView, btnSubmit, email, etNote,
          icon, sendReportText, txError, txName);
    }
    // id keeps the value set before the break: with etNote missing, the message ends in the
    // package:id/etNote name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
