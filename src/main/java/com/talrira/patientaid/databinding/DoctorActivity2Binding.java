/*
 * Wraps an inflated list layout whose root is a LinearLayout, exposing a list, a CardView named
 * mainLayout, a title and a no-result label. Both inflate overloads lead to bind, which looks up
 * the four children in order and throws if one is absent, so every field of a built instance is
 * non-null.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DoctorActivity2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView listView;

  /**
   * Found as a child by R.id.main_layout, not taken from the root; getRoot returns the
   * LinearLayout, not this card.
   */
  public final CardView mainLayout;

  public final TextView title;

  public final TextView tvNoResult;

  private DoctorActivity2Binding(LinearLayout rootView, ListView listView,
      CardView mainLayout, TextView title, TextView tvNoResult) {
    this.rootView = rootView;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.title = title;
    this.tvNoResult = tvNoResult;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DoctorActivity2Binding inflate(LayoutInflater inflater) {
    // Inflates with no container, so the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  public static DoctorActivity2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctor_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoctorActivity2Binding bind(View rootView) {
    // The first required child that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      // listView is checked first; if it and title are both missing, the message names listView.
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CardView mainLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new DoctorActivity2Binding((LinearLayout) rootView, listView, mainLayout, title,
          tvNoResult);
    }
    // getResourceName turns the failing int id back into its full resource name for the message;
    // with R.id.title missing, the text ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
