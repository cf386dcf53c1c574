/*
 * Binds the dark_doctor_activity2 layout, a LinearLayout root containing a ListView, a CardView, a
 * title and a no-result TextView. inflate creates the tree and calls bind, which finds each child
 * by id and builds the binding only when all four exist. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.talrira.patientaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DarkDoctorActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Found as a descendant of the root, not the root itself, so it is a separate object from
   * getRoot().
   */
  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoResult;

  private DarkDoctorActivity2Binding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull CardView mainLayout, @NonNull TextView title, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.title = title;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDoctorActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDoctorActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the new root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dark_doctor_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDoctorActivity2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in order listView, main_layout, title, tv_no_result; if main_layout and title are
    // both absent, the message names main_layout.
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // A view with id main_layout that is not a CardView makes this cast throw ClassCastException
      // before any later lookup runs.
      CardView mainLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a wrong root type
      // throws only when nothing is missing.
      return new DarkDoctorActivity2Binding((LinearLayout) rootView, listView, mainLayout, title,
          tvNoResult);
    }
    // id still holds the lookup that returned null when this line is reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
