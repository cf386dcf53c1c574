/*
 * Gives typed, non-null access to the views of the double_generic_list layout: a LinearLayout
 * root, a button, a list and two text views. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds, so each public field is set once and never null.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DoubleGenericListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvNoResult1;

  private DoubleGenericListBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull ListView listView, @NonNull TextView tvNoResult, @NonNull TextView tvNoResult1) {
    this.rootView = rootView;
    this.button2 = button2;
    this.listView = listView;
    this.tvNoResult = tvNoResult;
    this.tvNoResult1 = tvNoResult1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root rather than the parent;
    // passing the parent still lets it supply layout params. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.double_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleGenericListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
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

      id = R.id.tvNoResult1;
      TextView tvNoResult1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult1 == null) {
        break missingId;
      }

      return new DoubleGenericListBinding((LinearLayout) rootView, button2, listView, tvNoResult,
          tvNoResult1);
    }
    // Example: with button2 found but listView absent, id holds R.id.listView, and the exception
    // names it by its full resource name, in the form package:id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
