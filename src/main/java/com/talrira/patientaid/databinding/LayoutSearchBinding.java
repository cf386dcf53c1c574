/*
 * Binds the search screen layout, a ConstraintLayout holding a toolbar, a search field, a
 * scrollable chip group with two chips, a result list, a progress bar and no-result views. inflate
 * builds R.layout.layout_search and passes its root to bind. bind looks up thirteen children by id
 * in order and throws a NullPointerException naming the first one that is missing. mainLayout is
 * not looked up at all: it is the root itself, so the holder exposes the root both through getRoot
 * and as a public field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talrira.patientaid.R;

public final class LayoutSearchBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSearchItems;

  /**
   * Typed as the androidx.appcompat SearchView, not the platform android.widget.SearchView, so the
   * layout must declare that class for this id or the cast in bind fails.
   */
  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final MaterialToolbar tbSearch;

  @NonNull
  public final TextView tvResultFailure;

  private LayoutSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body,
      @NonNull Chip chipArea, @NonNull Chip chipDis, @NonNull ChipGroup chipGroup,
      @NonNull HorizontalScrollView chipScroller, @NonNull ConstraintLayout clInput,
      @NonNull ImageView ivAdv, @NonNull AppCompatImageView ivNoResult,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSearchItems, @NonNull SearchView svSearch,
      @NonNull MaterialToolbar tbSearch, @NonNull TextView tvResultFailure) {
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
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs. A true
    // attachToParent adds it to the parent afterwards and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The first missing id wins. If body and both chips exist but chipGroup does not, id holds
    // R.id.chipGroup when the block is left, and the later views are never searched.
    missingId: {
      id = R.id.body;
      ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.chipArea;
      Chip chipArea = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipArea == null) {
        break missingId;
      }

      id = R.id.chipDis;
      Chip chipDis = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipDis == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipScroller;
      HorizontalScrollView chipScroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chipScroller == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.ivAdv;
      ImageView ivAdv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      AppCompatImageView ivNoResult = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a non-ConstraintLayout root
      // throws ClassCastException here, before the remaining lookups, rather than the missing-id
      // exception. id is left at R.id.iv_no_result but is reassigned before any further break.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSearchItems;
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
      MaterialToolbar tbSearch = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (tbSearch == null) {
        break missingId;
      }

      id = R.id.tv_result_failure;
      TextView tvResultFailure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultFailure == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; rootView is cast again to the same object already
      // held in mainLayout.
      return new LayoutSearchBinding((ConstraintLayout) rootView, body, chipArea, chipDis, chipGroup,
          chipScroller, clInput, ivAdv, ivNoResult, mainLayout, progressBar, rvSearchItems, svSearch,
          tbSearch, tvResultFailure);
    }
    // Turns the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
