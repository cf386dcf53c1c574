/*
 * Binds the dark_other_doctor_selection_dialog layout: a LinearLayout root holding a ListView and
 * three TextViews. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and passes the results to the private constructor. The binding itself only stores these
 * final references and adds no behaviour.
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

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DarkOtherDoctorSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * The field is camel-cased as chamberList, while the resource id is chamber_list.
   */
  @NonNull
  public final ListView chamberList;

  @NonNull
  public final TextView hospitalView;

  @NonNull
  public final TextView specialtyView;

  /**
   * Only bind calls this, once all four children have been found.
   */
  private DarkOtherDoctorSelectionDialogBinding(@NonNull LinearLayout rootView,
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
  public static DarkOtherDoctorSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkOtherDoctorSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. The parent only supplies LayoutParams, and addView attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_other_doctor_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkOtherDoctorSelectionDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run alertTitle, chamber_list, hospitalView, specialtyView. With chamber_list and
      // specialtyView both absent, chamber_list is reported.
      id = R.id.alertTitle;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.chamber_list;
      ListView chamberList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (chamberList == null) {
        break missingId;
      }

      id = R.id.hospitalView;
      TextView hospitalView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hospitalView == null) {
        break missingId;
      }

      id = R.id.specialtyView;
      TextView specialtyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialtyView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed.
      return new DarkOtherDoctorSelectionDialogBinding((LinearLayout) rootView, alertTitle,
          chamberList, hospitalView, specialtyView);
    }
    // id holds the lookup that failed, because each id assignment comes right before its null
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
