/*
 * Binds the category post layout: a toolbar, a SwipeRefreshLayout holding a RecyclerView, a
 * ProgressBar, a TemplateView, a banner ImageView, a Barrier and two included layouts. inflate
 * creates the view tree and always passes it to bind. bind resolves each id in turn and wraps the
 * two included layouts in their own bindings. It builds this binding only when every view exists;
 * the first missing id aborts binding with an exception that names it.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.talrira.patientaid.R;

/**
 * Instances come only from bind, so every public field holds a found view or a nested binding.
 */
public final class ActivityCategoryPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions constraints rather than drawing content.
   * bind still requires it like any visible view.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView ivTemplateBanner;

  /**
   * The same object as the root. bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * A nested binding for an included layout. Its child views are reached through this object's
   * fields, not directly from here.
   */
  @NonNull
  public final IncludeFailedBinding lytFailedHome;

  @NonNull
  public final IncludeNoItemBinding lytNoItemHome;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ConstraintLayout postBody;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  @NonNull
  public final TextView titleTool;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  private ActivityCategoryPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ImageView ivTemplateBanner,
      @NonNull ConstraintLayout layoutBg, @NonNull IncludeFailedBinding lytFailedHome,
      @NonNull IncludeNoItemBinding lytNoItemHome, @NonNull TemplateView myTemplate,
      @NonNull ConstraintLayout postBody, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerViewHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHome, @NonNull TextView titleTool,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.ivTemplateBanner = ivTemplateBanner;
    this.layoutBg = layoutBg;
    this.lytFailedHome = lytFailedHome;
    this.lytNoItemHome = lytNoItemHome;
    this.myTemplate = myTemplate;
    this.postBody = postBody;
    this.progress = progress;
    this.recyclerViewHome = recyclerViewHome;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.titleTool = titleTool;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout root rather than the
    // parent. Attaching is done by hand below, and a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_category_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryPostBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it on the failed view. With
    // bottom_barrier and iv_template_banner present but no lytFailed_home, the message names
    // lytFailed_home.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.iv_template_banner;
      ImageView ivTemplateBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateBanner == null) {
        break missingId;
      }

      // Taken from the root directly because the child search does not test the root itself. This
      // cast runs before the later lookups, so a wrong root type fails here.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.lytFailed_home;
      // Found as a plain View, then bound as the included layout's root. A failure inside that
      // bind surfaces before the remaining lookups.
      View lytFailedHome = ViewBindings.findChildViewById(rootView, id);
      if (lytFailedHome == null) {
        break missingId;
      }
      IncludeFailedBinding binding_lytFailedHome = IncludeFailedBinding.bind(lytFailedHome);

      id = R.id.lytNoItem_home;
      View lytNoItemHome = ViewBindings.findChildViewById(rootView, id);
      if (lytNoItemHome == null) {
        break missingId;
      }
      IncludeNoItemBinding binding_lytNoItemHome = IncludeNoItemBinding.bind(lytNoItemHome);

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.post_body;
      ConstraintLayout postBody = ViewBindings.findChildViewById(rootView, id);
      if (postBody == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerViewHome;
      RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout_home;
      SwipeRefreshLayout swipeRefreshLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      id = R.id.title_tool;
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

      // The root is cast again and passed both as rootView and, through layoutBg, as a public
      // field, so both name one object.
      return new ActivityCategoryPostBinding((ConstraintLayout) rootView, bottomBarrier,
          ivTemplateBanner, layoutBg, binding_lytFailedHome, binding_lytNoItemHome, myTemplate,
          postBody, progress, recyclerViewHome, swipeRefreshLayoutHome, titleTool, toolbar, view);
    }
    // getResourceName yields the package:type/entry form, such as
    // com.talrira.patientaid:id/progress, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
