/*
 * Binds the fragment_ambulance layout, whose ConstraintLayout root holds a single list found by
 * id. The inflate overloads pass the inflated root to bind. bind either wraps the root and the
 * list in a new instance or throws NullPointerException naming ambulance_list.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAmbulanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView ambulanceList;

  private FragmentAmbulanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView ambulanceList) {
    this.rootView = rootView;
    this.ambulanceList = ambulanceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbulanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbulanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind sees the layout root; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ambulance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbulanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ambulance_list;
      ListView ambulanceList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (ambulanceList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException after the list lookup has passed.
      return new FragmentAmbulanceBinding((ConstraintLayout) rootView, ambulanceList);
    }
    // Only a missing ambulance_list can lead here, so id always holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
