/*
 * Binds the dark_doctor_activity1 layout, a MaterialCardView root holding a title, a search
 * EditText, a ListView and a no-result TextView. inflate creates the tree and calls bind, which
 * finds each child by id and builds the binding only if all four exist. Otherwise it throws
 * NullPointerException naming the first missing id. Unlike its other fields, cvMainlayout is not
 * searched for: it is the root itself, so it and getRoot() are the same object.
 */
package com.talrira.patientaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DarkDoctorActivity1Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * Holds the root view, not a child, so changes made through cvMainlayout act on the same card
   * that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView cvMainlayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvNoResult;

  private DarkDoctorActivity1Binding(@NonNull MaterialCardView rootView,
      @NonNull TextView alertTitle, @NonNull MaterialCardView cvMainlayout,
      @NonNull EditText etSearch, @NonNull ListView listView, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.cvMainlayout = cvMainlayout;
    this.etSearch = etSearch;
    this.listView = listView;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDoctorActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDoctorActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; attaching, when asked, happens below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dark_doctor_activity1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDoctorActivity1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is alertTitle, et_search, listView, tv_no_result; with both listView and
    // tv_no_result absent, the error names listView.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only below the root. This
      // cast runs before the remaining lookups, so a non-MaterialCardView root throws
      // ClassCastException even if later children are missing.
      MaterialCardView cvMainlayout = (MaterialCardView) rootView;

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // By now the root has already passed its cast above, so this second cast cannot fail.
      return new DarkDoctorActivity1Binding((MaterialCardView) rootView, alertTitle, cvMainlayout,
          etSearch, listView, tvNoResult);
    }
    // Reached only by a break, with id still set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
