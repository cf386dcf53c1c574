/*
 * Wraps the other_doctor_selection_dialog layout, exposing title, hospital and specialty text
 * views and a ListView under a LinearLayout root. inflate creates the view tree, and bind resolves
 * all four children once. It returns a complete instance or throws a NullPointerException that
 * names the first missing id.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class OtherDoctorSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * A plain ListView reference; nothing here sets its adapter or items, so that falls to the code
   * holding this binding.
   */
  @NonNull
  public final ListView chamberList;

  @NonNull
  public final TextView hospitalView;

  @NonNull
  public final TextView specialtyView;

  private OtherDoctorSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull ListView chamberList, @NonNull TextView hospitalView,
      @NonNull TextView specialtyView) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.chamberList = chamberList;
    this.hospitalView = hospitalView;
    this.specialtyView = specialtyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherDoctorSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherDoctorSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the LinearLayout root rather than the parent; the
    // parent, if non-null, only supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.other_doctor_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherDoctorSelectionDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups go in field order alertTitle, chamber_list, hospital_view, specialty_view, so the
      // first absent one is the one reported.
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.chamber_list;
      ListView chamberList = ViewBindings.findChildViewById(rootView, id);
      if (chamberList == null) {
        break missingId;
      }

      id = R.id.hospital_view;
      TextView hospitalView = ViewBindings.findChildViewById(rootView, id);
      if (hospitalView == null) {
        break missingId;
      }

      id = R.id.specialty_view;
      TextView specialtyView = ViewBindings.findChildViewById(rootView, id);
      if (specialtyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all four children
      // were found.
      return new OtherDoctorSelectionDialogBinding((LinearLayout) rootView, alertTitle, chamberList,
          hospitalView, specialtyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
