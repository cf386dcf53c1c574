/*
 * Binds the fragment_pharmecy layout and holds its FrameLayout root and one list. Both inflate
 * overloads pass the inflated root to bind. bind wraps the two views only when pharmacy_list
 * exists and otherwise throws NullPointerException naming it.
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

public final class FragmentPharmecyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView pharmacyList;

  private FragmentPharmecyBinding(@NonNull FrameLayout rootView, @NonNull ListView pharmacyList) {
    this.rootView = rootView;
    this.pharmacyList = pharmacyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the layout root for bind; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pharmecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmecyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pharmacy_list;
      // The lookup searches below rootView for pharmacy_list; a view with that id of another class
      // fails the ListView cast instead of returning null.
      ListView pharmacyList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyList == null) {
        break missingId;
      }

      return new FragmentPharmecyBinding((FrameLayout) rootView, pharmacyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
