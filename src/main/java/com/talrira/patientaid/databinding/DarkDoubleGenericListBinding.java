/*
 * Binds the dark_double_generic_list layout: a LinearLayout root holding a Button, a ListView and
 * two TextViews. The inflate overloads create the view tree and delegate to bind. bind resolves
 * each child by id, stops at the first one that is missing, and otherwise builds the binding
 * through the private constructor. The object only holds references and adds no behaviour to the
 * views.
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

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DarkDoubleGenericListBinding implements ViewBinding {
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

  /**
   * The constructor is private, so every instance comes from bind with all four children already
   * checked for null.
   */
  private DarkDoubleGenericListBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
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
  public static DarkDoubleGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDoubleGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_ attributes turn into proper
    // LayoutParams. Attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dark_double_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDoubleGenericListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The checks follow the order button2, listView, tvNoResult, tvNoResult1. If listView and
    // tvNoResult1 are both missing, the exception names listView.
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

      // The root is cast only here, after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child id is present.
      return new DarkDoubleGenericListBinding((LinearLayout) rootView, button2, listView, tvNoResult,
          tvNoResult1);
    }
    // id still holds the value of the lookup that failed, because each assignment to id comes
    // right before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
