/*
 * Binds the activity_post_details layout to typed fields. Both inflate overloads build the tree
 * and route it through bind, which looks up eleven child views by id and wraps the two included
 * layouts in their own bindings. It then passes everything to the private constructor. If any
 * child is absent, construction stops with a NullPointerException naming that id, so every
 * looked-up view in a returned binding is non-null. The root ConstraintLayout is exposed both
 * through getRoot and as layoutBg.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.talrira.patientaid.R;

public final class ActivityPostDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier bottomBarrier;

  public final ImageView ivTemplateBanner;

  public final ConstraintLayout layout;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * searching for it.
   */
  public final ConstraintLayout layoutBg;

  /**
   * These hold the bindings built from the included views, not the views themselves; the found
   * views are used only as the argument to each bind call.
   */
  public final IncludeFailedBinding lytFailed;

  public final IncludePostContentBinding lytMainContent;

  public final TemplateView myTemplate;

  public final RelativeLayout rl3;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView titleTool;

  public final Toolbar toolbar;

  public final View view;

  public static ActivityPostDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and attaches afterwards, so bind receives the
   * layout's own root rather than the parent. A null parent with attachToParent true throws at
   * addView.
   */
  public static ActivityPostDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private  ActivityPostDetailsBinding(ConstraintLayout rootView, Barrier bottomBarrier,
      ImageView ivTemplateBanner, ConstraintLayout layout, ConstraintLayout layoutBg,
      IncludeFailedBinding lytFailed, IncludePostContentBinding lytMainContent,
      TemplateView myTemplate, RelativeLayout rl3, SwipeRefreshLayout swipeRefreshLayout,
      TextView titleTool, Toolbar toolbar, View view) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.ivTemplateBanner = ivTemplateBanner;
    this.layout = layout;
    this.layoutBg = layoutBg;
    this.lytFailed = lytFailed;
    this.lytMainContent = lytMainContent;
    this.myTemplate = myTemplate;
    this.rl3 = rl3;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTool = titleTool;
    this.toolbar = toolbar;
    this.view = view;
  }

  public static ActivityPostDetailsBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it holds
    // the first missing id. For example, if titleTool and toolbar were both absent, only titleTool
    // would be reported.
    missingId: {
      id = R.id.bottomBarrier;
      // findChildViewById returns its result cast to the declared type. A view with this id but a
      // different class therefore fails with ClassCastException before it reaches the null check.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.ivTemplateBanner;
      ImageView ivTemplateBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateBanner == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only beneath the root and this
      // field names the root view itself. The cast also fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.lytFailed;
      View lytFailed = ViewBindings.findChildViewById(rootView, id);
      if (lytFailed == null) {
        break missingId;
      }
      IncludeFailedBinding binding_lytFailed = IncludeFailedBinding.bind(lytFailed);

      id = R.id.lytMainContent;
      View lytMainContent = ViewBindings.findChildViewById(rootView, id);
      if (lytMainContent == null) {
        break missingId;
      }
      IncludePostContentBinding binding_lytMainContent = IncludePostContentBinding.bind(lytMainContent);

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTool;
      TextView titleTool = ViewBindings.findChildViewById(rootView, id);
      if (titleTool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityPostDetailsBinding((ConstraintLayout) rootView, bottomBarrier,
          ivTemplateBanner, layout, layoutBg, binding_lytFailed, binding_lytMainContent, myTemplate,
          rl3, swipeRefreshLayout, titleTool, toolbar, view);
    }
    // This turns the numeric id into a resource name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
