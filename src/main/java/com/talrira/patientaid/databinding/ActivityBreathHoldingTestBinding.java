/*
 * Holds typed references to every view in the breath-holding test layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and wraps the included search-type layout in
 * its own binding. It then hands everything to the private constructor, and nothing is set after
 * construction. The root view is kept privately and returned by getRoot.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;
import com.talrira.patientaid.R;

/**
 * Instances come only from bind, because the constructor is private. So a binding that exists has
 * every field filled with a found view or a nested binding.
 */
public final class ActivityBreathHoldingTestBinding implements ViewBinding {
  /**
   * The inflated top-level ConstraintLayout. mainLayout refers to this same object, because bind
   * takes both from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView animatedCircle;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LineChart breathingGraph;

  /**
   * A nested binding for the included search-type layout rather than a plain view. Its inner views
   * are reached through that object's own fields.
   */
  @NonNull
  public final SearchTypeSpinnerBinding breathingSearchType;

  @NonNull
  public final TextView breathingText;

  @NonNull
  public final FrameLayout btnHold;

  @NonNull
  public final Button btnSaveResult;

  @NonNull
  public final FrameLayout centerGroup;

  @NonNull
  public final ConstraintLayout graphLayout;

  @NonNull
  public final TextView holdText;

  @NonNull
  public final LinearLayout iconGroup;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivStatistics;

  /**
   * The same object as the root view, not a separate child. bind casts the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvResultStatus;

  /**
   * Typed only as View, so a caller must cast it to use anything beyond the View methods.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after confirming that each argument was found, so the non-null
   * annotations hold for every field.
   */
  private ActivityBreathHoldingTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull ImageView animatedCircle,
      @NonNull ConstraintLayout bodyLayout, @NonNull LineChart breathingGraph,
      @NonNull SearchTypeSpinnerBinding breathingSearchType, @NonNull TextView breathingText,
      @NonNull FrameLayout btnHold, @NonNull Button btnSaveResult,
      @NonNull FrameLayout centerGroup, @NonNull ConstraintLayout graphLayout,
      @NonNull TextView holdText, @NonNull LinearLayout iconGroup, @NonNull ImageView ivHistory,
      @NonNull ImageView ivReset, @NonNull ImageView ivStatistics, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvHistory, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvDuration, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvResultStatus, @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.animatedCircle = animatedCircle;
    this.bodyLayout = bodyLayout;
    this.breathingGraph = breathingGraph;
    this.breathingSearchType = breathingSearchType;
    this.breathingText = breathingText;
    this.btnHold = btnHold;
    this.btnSaveResult = btnSaveResult;
    this.centerGroup = centerGroup;
    this.graphLayout = graphLayout;
    this.holdText = holdText;
    this.iconGroup = iconGroup;
    this.ivHistory = ivHistory;
    this.ivReset = ivReset;
    this.ivStatistics = ivStatistics;
    this.mainLayout = mainLayout;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDuration = tvDuration;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvResultStatus = tvResultStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view. Attach this to a window or parent, for example through
    // setContentView, to show the bound views.
    return rootView;
  }

  @NonNull
  public static ActivityBreathHoldingTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams to
    // resolve against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathHoldingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. That way bind receives
    // the layout's own root rather than the parent, which the inflater would return if it
    // attached.
    View root = inflater.inflate(R.layout.activity_breath_holding_test, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. When it is false, parent only supplies layout params for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathHoldingTestBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // failed. For example, if adView is present but animatedCircle is not, id is
    // R.id.animatedCircle when control reaches the error below.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches below the root, and its result is cast to the declared type. A
      // view with this id but a different class therefore throws ClassCastException instead of
      // reaching the null check.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animatedCircle;
      ImageView animatedCircle = ViewBindings.findChildViewById(rootView, id);
      if (animatedCircle == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.breathingGraph;
      LineChart breathingGraph = ViewBindings.findChildViewById(rootView, id);
      if (breathingGraph == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout, whose own views
      // are bound separately just below.
      id = R.id.breathingSearchType;
      View breathingSearchType = ViewBindings.findChildViewById(rootView, id);
      if (breathingSearchType == null) {
        break missingId;
      }
      // The included layout is bound right after it is found, so any failure inside that bind
      // surfaces before the remaining views here are looked up.
      SearchTypeSpinnerBinding binding_breathingSearchType = SearchTypeSpinnerBinding.bind(breathingSearchType);

      id = R.id.breathingText;
      TextView breathingText = ViewBindings.findChildViewById(rootView, id);
      if (breathingText == null) {
        break missingId;
      }

      id = R.id.btnHold;
      FrameLayout btnHold = ViewBindings.findChildViewById(rootView, id);
      if (btnHold == null) {
        break missingId;
      }

      id = R.id.btnSaveResult;
      Button btnSaveResult = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveResult == null) {
        break missingId;
      }

      id = R.id.centerGroup;
      FrameLayout centerGroup = ViewBindings.findChildViewById(rootView, id);
      if (centerGroup == null) {
        break missingId;
      }

      id = R.id.graphLayout;
      ConstraintLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.holdText;
      TextView holdText = ViewBindings.findChildViewById(rootView, id);
      if (holdText == null) {
        break missingId;
      }

      id = R.id.iconGroup;
      LinearLayout iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      // The root is taken directly because the lookups above search only below it and do not test
      // the root itself. A root that is not a ConstraintLayout fails here with ClassCastException,
      // before the later lookups run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvResultStatus;
      TextView tvResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and is the same object passed as mainLayout.
      return new ActivityBreathHoldingTestBinding((ConstraintLayout) rootView, adView,
          animatedCircle, bodyLayout, breathingGraph, binding_breathingSearchType, breathingText,
          btnHold, btnSaveResult, centerGroup, graphLayout, holdText, iconGroup, ivHistory,
          ivReset, ivStatistics, mainLayout, rvHistory, scrollView, toolbar, toolbarTitle,
          tvDuration, tvHistoryTitle, tvResultStatus, view);
    }
    // Turns the id of the first missing view into its full resource name in the package:type/entry
    // form, such as com.talrira.patientaid:id/tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails outright rather than returning a partial object, so a layout missing any one
    // of these views never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
