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

/**
 * Binding for search_history_brand_fragment. Its required children are the TextView no and the
 * RecyclerView rv_history_activity.
 */
public final class SearchHistoryBrandFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final RecyclerView rvHistoryActivity;

  private SearchHistoryBrandFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView no,
      @NonNull RecyclerView rvHistoryActivity) {
    this.rootView = rootView;
    this.no = no;
    this.rvHistoryActivity = rvHistoryActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static SearchHistoryBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_brand_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first of no and rv_history_activity that is absent. Throws
   * ClassCastException when the root is not a ConstraintLayout.
   */
  @NonNull
  public static SearchHistoryBrandFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rv_history_activity;
      RecyclerView rvHistoryActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryActivity == null) {
        break missingId;
      }

      return new SearchHistoryBrandFragmentBinding((ConstraintLayout) rootView, no, rvHistoryActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
