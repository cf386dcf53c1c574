/*
 * Wraps an inflated search layout whose root is a MaterialCardView, giving direct access to a
 * title, a search field, a list and a no-result label. Both inflate overloads end in bind, which
 * verifies each child by id before construction. The root does double duty: it is stored both as
 * rootView and as the public cvMainlayout field, so the two always refer to the same view.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class DoctorActivity1Binding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView alertTitle;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it, so it can
   * never be reported missing.
   */
  public final MaterialCardView cvMainlayout;

  public final EditText etSearch;

  public final ListView listView;

  public final TextView tvNoResult;

  private DoctorActivity1Binding(MaterialCardView rootView, TextView alertTitle,
      MaterialCardView cvMainlayout, EditText etSearch,
      ListView listView, TextView tvNoResult) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.cvMainlayout = cvMainlayout;
    this.etSearch = etSearch;
    this.listView = listView;
    this.tvNoResult = tvNoResult;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DoctorActivity1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DoctorActivity1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the root for that
    // container; adding happens next, only when asked.
    View root = inflater.inflate(R.layout.doctor_activity1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoctorActivity1Binding bind(View rootView) {
    // The first required child that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // If the root is not a MaterialCardView, this cast throws ClassCastException before any
      // later lookup runs.
      MaterialCardView cvMainlayout = (MaterialCardView) rootView;

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only when all four looked-up children were found.
      return new DoctorActivity1Binding((MaterialCardView) rootView, alertTitle, cvMainlayout,
          etSearch, listView, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
