/*
 * Gives typed access to the views of the search_drug_history_activity layout. The inflate methods
 * build the tree and hand its root to bind. bind looks up each required child by id in a fixed
 * order and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root is kept as the ConstraintLayout that
 * getRoot returns.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talrira.patientaid.R;

public final class SearchDrugHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutHistoryActivity;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final TabLayout selectTab;

  /**
   * A LinearLayout found by the id tabLayout; the TabLayout widget itself is selectTab.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private SearchDrugHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutHistoryActivity, @NonNull ImageView ivDeleteHistory,
      @NonNull TabLayout selectTab, @NonNull LinearLayout tabLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameLayoutHistoryActivity = frameLayoutHistoryActivity;
    this.ivDeleteHistory = ivDeleteHistory;
    this.selectTab = selectTab;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDrugHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDrugHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which is what
    // bind needs. parent still shapes the root's LayoutParams, and the root is added to it below
    // only when asked.
    View root = inflater.inflate(R.layout.search_drug_history_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDrugHistoryActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the missing
    // view. When several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.frameLayout_history_activity;
      FrameLayout frameLayoutHistoryActivity = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHistoryActivity == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.selectTab;
      TabLayout selectTab = ViewBindings.findChildViewById(rootView, id);
      if (selectTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the passed tree is not a
      // ConstraintLayout, even if every child was found.
      return new SearchDrugHistoryActivityBinding((ConstraintLayout) rootView,
          frameLayoutHistoryActivity, ivDeleteHistory, selectTab, tabLayout, title, toolbar);
    }
    // getResourceName gives the full package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
