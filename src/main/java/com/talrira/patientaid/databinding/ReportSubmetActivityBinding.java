/*
 * Binds the report_submet_activity layout to typed references for a LinearLayout root, an
 * ImageView, two EditText fields and four TextViews. inflate builds the tree and passes it to
 * bind. bind resolves seven ids in a fixed order and constructs the binding only when all are
 * present. The fields are final, so they stay tied to this one tree; the binding itself neither
 * reads nor writes what the views show.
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

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class ReportSubmetActivityBinding implements ViewBinding {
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

  private ReportSubmetActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSubmit,
      @NonNull EditText email, @NonNull EditText etNote, @NonNull TextView icon,
      @NonNull TextView sendReportText, @NonNull TextView txError, @NonNull TextView txName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.email = email;
    this.etNote = etNote;
    this.icon = icon;
    this.sendReportText = sendReportText;
    this.txError = txError;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it carries no layout parameters from its XML until
   * something adds it to a parent.
   */
  @NonNull
  public static ReportSubmetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSubmetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_submet_activity, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSubmetActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup result is cast: an EditText under email passes, but a TextView that is not an
    // EditText would throw ClassCastException rather than reach the missing-id path.
    missingId: {
      id = R.id.btnSubmit;
      ImageView btnSubmit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.send_report_text;
      TextView sendReportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendReportText == null) {
        break missingId;
      }

      id = R.id.txError;
      TextView txError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txError == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      return new ReportSubmetActivityBinding((LinearLayout) rootView, btnSubmit, email, etNote,
          icon, sendReportText, txError, txName);
    }
    // Example: if btnSubmit is absent, id holds R.id.btnSubmit after the first assignment, and
    // none of the other six ids is looked up before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
