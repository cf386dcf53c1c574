/*
 * Binds the tips_list_item_show layout, rooted in a LinearLayout, to a RecyclerView, a
 * SwipeRefreshLayout and two included sub-layouts. bind finds each child in field order. For the
 * two included sub-layouts it passes the found view to that sub-layout's own binding class, so
 * those fields hold nested bindings rather than plain views. Any child that is not found makes
 * bind throw, naming the first missing id.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class TipsListItemShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding built from the view with id lytFailedHome, not the view itself;
   * the sub-layout's own views are reached through it.
   */
  @NonNull
  public final IncludeFailedBinding lytFailedHome;

  /**
   * Like lytFailedHome, this holds a nested binding, built from the view with id lytNoItemHome.
   */
  @NonNull
  public final IncludeNoItemBinding lytNoItemHome;

  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  private TipsListItemShowBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeFailedBinding lytFailedHome, @NonNull IncludeNoItemBinding lytNoItemHome,
      @NonNull RecyclerView recyclerViewHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHome) {
    this.rootView = rootView;
    this.lytFailedHome = lytFailedHome;
    this.lytNoItemHome = lytNoItemHome;
    this.recyclerViewHome = recyclerViewHome;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsListItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsListItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tips_list_item_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsListItemShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.lytFailedHome;
      // Looked up as a plain View without a cast, since only the nested binding's bind uses it.
      View lytFailedHome = ViewBindings.findChildViewById(rootView, id);
      if (lytFailedHome == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown inside IncludeFailedBinding.bind
      // surfaces before lytNoItemHome and the later ids are checked.
      IncludeFailedBinding binding_lytFailedHome = IncludeFailedBinding.bind(lytFailedHome);

      id = R.id.lytNoItemHome;
      View lytNoItemHome = ViewBindings.findChildViewById(rootView, id);
      if (lytNoItemHome == null) {
        break missingId;
      }
      IncludeNoItemBinding binding_lytNoItemHome = IncludeNoItemBinding.bind(lytNoItemHome);

      id = R.id.recyclerViewHome;
      RecyclerView recyclerViewHome = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root is cast to LinearLayout, the type
      // that getRoot returns.
      return new TipsListItemShowBinding((LinearLayout) rootView, binding_lytFailedHome,
          binding_lytNoItemHome, recyclerViewHome, swipeRefreshLayoutHome);
    }
    // id still holds the id of the failed lookup, which is either an include or a plain child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
