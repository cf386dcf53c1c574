/*
 * Wraps an inflated search layout with a LinearLayout root, exposing a search EditText, a list, a
 * LinearLayout named sssss, a Button named tvNoRes and a TextView named tvNoResult. Both inflate
 * overloads end in bind, which resolves the five children in order and throws on the first that is
 * absent, so no field of a built instance is null.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DoctorActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearch;

  public final ListView listView;

  /**
   * Child LinearLayout found by R.id.sssss; it is separate from rootView even though both are
   * LinearLayouts.
   */
  public final LinearLayout sssss;

  /**
   * The cast in bind requires the view with R.id.tvNoRes to be a Button or subclass.
   */
  public final Button tvNoRes;

  public final TextView tvNoResult;

  private DoctorActivityBinding(LinearLayout rootView, EditText etSearch,
      ListView listView, LinearLayout sssss, Button tvNoRes,
      TextView tvNoResult) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listView = listView;
    this.sssss = sssss;
    this.tvNoRes = tvNoRes;
    this.tvNoResult = tvNoResult;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DoctorActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DoctorActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is attached by the addView below
    // instead.
    View root = inflater.inflate(R.layout.doctor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoctorActivityBinding bind(View rootView) {
    // The first required child that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.sssss;
      LinearLayout sssss = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sssss == null) {
        break missingId;
      }

      id = R.id.tvNoRes;
      Button tvNoRes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRes == null) {
        break missingId;
      }

      // tvNoResult is the last check; when it alone is missing, all four earlier lookups have
      // succeeded and the message names tvNoResult.
      id = R.id.tvNoResult;
      TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new DoctorActivityBinding((LinearLayout) rootView, etSearch, listView, sssss, tvNoRes,
          tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
