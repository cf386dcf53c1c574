/*
 * Binds the fragment_doctor_bookmark layout, which has a FrameLayout root and one list. Inflating
 * always ends in bind, which looks up doctor_list. It then returns an instance holding both views,
 * or throws NullPointerException with that id's resource name.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDoctorBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView doctorList;

  private FragmentDoctorBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull ListView doctorList) {
    this.rootView = rootView;
    this.doctorList = doctorList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the view is attached by addView below so
    // that bind gets the layout root. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_doctor_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doctor_list;
      ListView doctorList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (doctorList == null) {
        break missingId;
      }

      return new FragmentDoctorBookmarkBinding((FrameLayout) rootView, doctorList);
    }
    // Reached only when doctor_list is absent; the message then ends in its full resource name,
    // such as package:id/doctor_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
