/*
 * Wraps the ambulance search layout so its views can be reached as typed fields instead of by
 * repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_ambulance_search and passes its root to bind. bind looks up thirteen child
 * views by id, casting each to its declared type, and creates the binding only if every one is
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. getRoot
 * hands back the root ConstraintLayout, which is also exposed as mainLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talrira.patientaid.R;

public final class ActivityAmbulanceSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; the public field mainLayout holds this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final Chip chipArea;

  @NonNull
  public final Chip chipDis;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScroller;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final AppCompatImageView ivNoResult;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and getRoot() are
   * one and the same view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSearchItems;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final Toolbar tbSearch;

  @NonNull
  public final TextView tvResultFailure;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter.
   */
  private ActivityAmbulanceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull Chip chipArea, @NonNull Chip chipDis,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView chipScroller,
      @NonNull ConstraintLayout clInput, @NonNull ImageView ivAdv,
      @NonNull AppCompatImageView ivNoResult, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSearchItems,
      @NonNull SearchView svSearch, @NonNull Toolbar tbSearch, @NonNull TextView tvResultFailure) {
    this.rootView = rootView;
    this.body = body;
    this.chipArea = chipArea;
    this.chipDis = chipDis;
    this.chipGroup = chipGroup;
    this.chipScroller = chipScroller;
    this.clInput = clInput;
    this.ivAdv = ivAdv;
    this.ivNoResult = ivNoResult;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.rvSearchItems = rvSearchItems;
    this.svSearch = svSearch;
    this.tbSearch = tbSearch;
    this.tvResultFailure = tvResultFailure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmbulanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmbulanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is always told not to attach so that it returns the layout's own root rather than
    // the parent, while the parent can still supply layout params; attaching happens separately
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ambulance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmbulanceSearchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id, which names the missing view below.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several views are absent
    // only the earliest one here is reported.
    missingId: {
      id = R.id.body;
      // A view that exists under this id but has another type fails this cast with a
      // ClassCastException, not with the missing-view message.
      ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.chip_area;
      Chip chipArea = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipArea == null) {
        break missingId;
      }

      id = R.id.chip_dis;
      Chip chipDis = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipDis == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_scroller;
      HorizontalScrollView chipScroller =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chipScroller == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      AppCompatImageView ivNoResult =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for; a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_search_items;
      RecyclerView rvSearchItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchItems == null) {
        break missingId;
      }

      id = R.id.sv_search;
      SearchView svSearch = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tb_search;
      Toolbar tbSearch = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tbSearch == null) {
        break missingId;
      }

      id = R.id.tv_result_failure;
      TextView tvResultFailure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultFailure == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityAmbulanceSearchBinding((ConstraintLayout) rootView, body, chipArea,
          chipDis, chipGroup, chipScroller, clInput, ivAdv, ivNoResult, mainLayout, progressBar,
          rvSearchItems, svSearch, tbSearch, tvResultFailure);
    }
    // Turns the numeric id into its resource name. For example, if chip_dis is absent, lookups for
    // body and chip_area succeed, id is left at R.id.chip_dis and the message ends in a name of
    // the form package:id/chip_dis.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
