/*
 * Binds the fragment_hospital layout and exposes its FrameLayout root and one list. The inflate
 * overloads inflate the layout detached and pass the root to bind. bind is the only caller of the
 * private constructor; it requires hospital_list to exist and otherwise throws naming it.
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

public final class FragmentHospitalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView hospitalList;

  private FragmentHospitalBinding(@NonNull FrameLayout rootView, @NonNull ListView hospitalList) {
    this.rootView = rootView;
    this.hospitalList = hospitalList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the layout itself for bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hospital_list;
      ListView hospitalList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (hospitalList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentHospitalBinding((FrameLayout) rootView, hospitalList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
