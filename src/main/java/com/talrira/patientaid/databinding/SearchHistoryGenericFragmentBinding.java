/*
 * Gives typed access to the search_history_generic_fragment layout, whose two required children
 * are the no TextView and the rv_history RecyclerView under a ConstraintLayout root. The inflate
 * methods build the tree and pass it to bind. bind checks both ids in turn and throws a
 * NullPointerException naming the first one absent.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class SearchHistoryGenericFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final RecyclerView rvHistory;

  private SearchHistoryGenericFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView no,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.no = no;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryGenericFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryGenericFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent. parent only
    // shapes the root's LayoutParams; the root is added to parent below when requested, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.search_history_generic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryGenericFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // Reached only after no was found, so a message naming rv_history means the TextView exists
      // but the list does not.
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SearchHistoryGenericFragmentBinding((ConstraintLayout) rootView, no, rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
