/*
 * Connects the activity_health_tips layout to typed fields, two of which wrap included sub-layouts
 * in their own binding objects. inflate creates the tree, optionally adds it to parent, and calls
 * bind. bind looks up 12 children by id in order, passing the two included roots to
 * IncludeFailedBinding.bind and IncludeNoItemBinding.bind as it reaches them. The first absent id
 * ends the chain with a NullPointerException naming it. Success passes everything, including the
 * root as myActivity, to the private constructor.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, so the two include bindings and all view fields are set whenever an
 * instance exists.
 */
public final class ActivityHealthTipsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout bodyLayout;

  public final Barrier bottomBarrier;

  public final ImageView ivTemplateBanner;

  /**
   * Binding for an included sub-layout rather than a single view: its views are reached through
   * this object, which bind builds from the view with id lyt_failed_home.
   */
  public final IncludeFailedBinding lytFailedHome;

  public final IncludeNoItemBinding lytNoItemHome;

  public final ConstraintLayout myActivity;

  public final TemplateView myTemplate;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerViewHome;

  public final RelativeLayout rlMid;

  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  private ActivityHealthTipsBinding(ConstraintLayout rootView,
      ConstraintLayout bodyLayout, Barrier bottomBarrier,
      ImageView ivTemplateBanner, IncludeFailedBinding lytFailedHome,
      IncludeNoItemBinding lytNoItemHome, ConstraintLayout myActivity,
      TemplateView myTemplate, ProgressBar progressbar, RecyclerView recyclerViewHome,
      RelativeLayout rlMid, SwipeRefreshLayout swipeRefreshLayoutHome,
      TabLayout tabLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bottomBarrier = bottomBarrier;
    this.ivTemplateBanner = ivTemplateBanner;
    this.lytFailedHome = lytFailedHome;
    this.lytNoItemHome = lytNoItemHome;
    this.myActivity = myActivity;
    this.myTemplate = myTemplate;
    this.progressbar = progressbar;
    this.recyclerViewHome = recyclerViewHome;
    this.rlMid = rlMid;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHealthTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHealthTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the inflated root for bind; parent, if non-null,
    // only supplies layout params, and attaching is done next by hand.
    View root = inflater.inflate(R.layout.activity_health_tips, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHealthTipsBinding bind(View rootView) {
    // Tracks the lookup in progress so the final throw can name the view that was absent.
    int id;
    missingId: {
      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, R.id.body_layout);
      if (bodyLayout != null) {
        id = R.id.bottomBarrier;
        Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, R.id.bottomBarrier);
        if (bottomBarrier != null) {
          id = R.id.iv_template_banner;
          ImageView ivTemplateBanner = ViewBindings.findChildViewById(rootView, R.id.iv_template_banner);
          if (ivTemplateBanner != null) {
            id = R.id.lyt_failed_home;
            // The included layout is looked up as a plain View, so any root type passes this step;
            // its own checks happen in the bind call below.
            View lytFailedHome = ViewBindings.findChildViewById(rootView, R.id.lyt_failed_home);
            if (lytFailedHome != null) {
              // Any exception thrown while binding the included layout propagates out of this bind
              // as is, without reaching the missing-id message below.
              IncludeFailedBinding binding_lytFailedHome = IncludeFailedBinding.bind(lytFailedHome);
              id = R.id.lyt_no_item_home;
              View lytNoItemHome = ViewBindings.findChildViewById(rootView, R.id.lyt_no_item_home);
              if (lytNoItemHome != null) {
                IncludeNoItemBinding binding_lytNoItemHome = IncludeNoItemBinding.bind(lytNoItemHome);
                // The root is used as myActivity without a lookup; the cast runs after the five
                // lookups above and throws ClassCastException if the root is not a
                // ConstraintLayout.
                ConstraintLayout myActivity = (ConstraintLayout) rootView;
                id = R.id.myTemplate;
                TemplateView myTemplate = ViewBindings.findChildViewById(rootView, R.id.myTemplate);
                if (myTemplate != null) {
                  id = R.id.progressbar;
                  ProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
                  if (progressbar != null) {
                    id = R.id.recyclerViewHome;
                    RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, R.id.recyclerViewHome);
                    if (recyclerViewHome != null) {
                      id = R.id.rl_mid;
                      RelativeLayout rlMid = ViewBindings.findChildViewById(rootView, R.id.rl_mid);
                      if (rlMid != null) {
                        id = R.id.swipeRefreshLayoutHome;
                        SwipeRefreshLayout swipeRefreshLayoutHome = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayoutHome);
                        if (swipeRefreshLayoutHome != null) {
                          id = R.id.tabLayout;
                          TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                          if (tabLayout != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                              // All twelve lookups succeeded by this point; the constructor stores
                              // the include bindings, not their raw Views.
                              return new ActivityHealthTipsBinding((ConstraintLayout) rootView,
                                  bodyLayout, bottomBarrier, ivTemplateBanner, binding_lytFailedHome,
                                  binding_lytNoItemHome, myActivity, myTemplate, progressbar,
                                  recyclerViewHome, rlMid, swipeRefreshLayoutHome, tabLayout, toolbar);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if rl_mid is absent, id equals R.id.rl_mid when its lookup returns null, the later
    // swipe-refresh, tab and toolbar checks are skipped, and the exception names it through
    // getResourceName, as in com.talrira.patientaid:id/rl_mid.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
