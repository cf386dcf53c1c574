/*
 * Wraps the subscription screen's inflated layout and keeps a typed, final reference to each of
 * its named views, so callers reach them through fields instead of repeated lookups. Callers start
 * with one of the inflate methods, which build the tree from R.layout.activity_subscription and
 * pass its root to bind, or they call bind directly on a tree that is already inflated. bind looks
 * up every required view under the root in a fixed order. When all are found it passes them to the
 * private constructor; otherwise it throws at the first absent view, naming its resource. The root
 * must be a ConstraintLayout, and it is exposed both through getRoot and as mainLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.talrira.patientaid.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field of a
 * built binding is final and non-null.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in mainLayout as
   * well.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MaterialButton btnSubscribe;

  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final MaterialCardView cvMonthly;

  public final MaterialCardView cvYearly;

  /**
   * Guidelines only position other views, but they are still required here, so removing one from
   * the layout makes bind throw.
   */
  public final Guideline guideline2;

  public final Guideline guideline6;

  public final ImageView imageView;

  public final ShapeableImageView ivCheckMonthly;

  public final ShapeableImageView ivCheckYearly;

  public final ImageView ivTransactionHistory;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  /**
   * Not found by id: bind casts the root itself into this field, so mainLayout and getRoot() are
   * the same view.
   */
  public final ConstraintLayout mainLayout;

  public final RecyclerView rvSubscriptions;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView28;

  public final TextView textView3;

  public final TextView title;

  public final Toolbar toolbar;

  public final MaterialTextView tvFeature1;

  public final MaterialTextView tvFeature2;

  public final MaterialTextView tvFeature3;

  public final TextView tvMonthlyPlan;

  public final TextView tvMonthlyPlanAmount;

  public final TextView tvPremiumDialogFooter;

  public final TextView tvPremiumRemaining;

  public final TextView tvWebsite;

  public final TextView tvYearlyPlan;

  public final TextView tvYearlyPlanAmount;

  public final TextView tvYearlyPlanAmountPrevious;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the argument list in bind one for one: many neighbouring parameters share the
   * TextView type, and a swap between them would still compile.
   */
  private ActivitySubscriptionBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, MaterialButton btnSubscribe,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, MaterialCardView cvMonthly,
      MaterialCardView cvYearly, Guideline guideline2,
      Guideline guideline6, ImageView imageView,
      ShapeableImageView ivCheckMonthly, ShapeableImageView ivCheckYearly,
      ImageView ivTransactionHistory, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4,
      ConstraintLayout mainLayout, RecyclerView rvSubscriptions,
      ShimmerFrameLayout shimmerLayout, TextView textView,
      TextView textView2, TextView textView28, TextView textView3,
      TextView title, Toolbar toolbar, MaterialTextView tvFeature1,
      MaterialTextView tvFeature2, MaterialTextView tvFeature3,
      TextView tvMonthlyPlan, TextView tvMonthlyPlanAmount,
      TextView tvPremiumDialogFooter, TextView tvPremiumRemaining,
      TextView tvWebsite, TextView tvYearlyPlan,
      TextView tvYearlyPlanAmount, TextView tvYearlyPlanAmountPrevious) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubscribe = btnSubscribe;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.cvMonthly = cvMonthly;
    this.cvYearly = cvYearly;
    this.guideline2 = guideline2;
    this.guideline6 = guideline6;
    this.imageView = imageView;
    this.ivCheckMonthly = ivCheckMonthly;
    this.ivCheckYearly = ivCheckYearly;
    this.ivTransactionHistory = ivTransactionHistory;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.mainLayout = mainLayout;
    this.rvSubscriptions = rvSubscriptions;
    this.shimmerLayout = shimmerLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView28 = textView28;
    this.textView3 = textView3;
    this.title = title;
    this.toolbar = toolbar;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvMonthlyPlan = tvMonthlyPlan;
    this.tvMonthlyPlanAmount = tvMonthlyPlanAmount;
    this.tvPremiumDialogFooter = tvPremiumDialogFooter;
    this.tvPremiumRemaining = tvPremiumRemaining;
    this.tvWebsite = tvWebsite;
    this.tvYearlyPlan = tvYearlyPlan;
    this.tvYearlyPlanAmount = tvYearlyPlanAmount;
    this.tvYearlyPlanAmountPrevious = tvYearlyPlanAmountPrevious;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the whole bound tree.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root is inflated without parent layout parameters and is left
   * detached.
   */
  public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so that the root gets matching layout parameters. When attachToParent
   * is true, the parent must be non-null, or addView throws NullPointerException.
   */
  public static ActivitySubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout's own
    // root rather than the parent. Attaching then happens in one place below.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. If the lookups before the mainLayout step succeed, the
   * cast there throws ClassCastException for any other root type.
   */
  public static ActivitySubscriptionBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path. The success return
    // sits inside the block, so code after the block runs only after a break, with id holding a
    // real view id.
    missingId: {
      id = R.id.appBarLayout;
      // A null result means no descendant of the root carries this id. A view with this id but a
      // different class would instead fail with ClassCastException on assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both btnSubscribe and cvYearly are absent, the message names
      // btnSubscribe.
      id = R.id.btnSubscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cvMonthly;
      MaterialCardView cvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthly == null) {
        break missingId;
      }

      id = R.id.cvYearly;
      MaterialCardView cvYearly = ViewBindings.findChildViewById(rootView, id);
      if (cvYearly == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCheckMonthly;
      ShapeableImageView ivCheckMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMonthly == null) {
        break missingId;
      }

      id = R.id.ivCheckYearly;
      ShapeableImageView ivCheckYearly = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckYearly == null) {
        break missingId;
      }

      id = R.id.ivTransactionHistory;
      ImageView ivTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionHistory == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, since the child search looks beneath the root and
      // would not return the root itself. id is not updated for this step.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvSubscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.tvFeature1;
      MaterialTextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      MaterialTextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      MaterialTextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPlan;
      TextView tvMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPlanAmount;
      TextView tvMonthlyPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlanAmount == null) {
        break missingId;
      }

      id = R.id.tvPremiumDialogFooter;
      TextView tvPremiumDialogFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDialogFooter == null) {
        break missingId;
      }

      id = R.id.tvPremiumRemaining;
      TextView tvPremiumRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRemaining == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.tvYearlyPlan;
      TextView tvYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlan == null) {
        break missingId;
      }

      id = R.id.tvYearlyPlanAmount;
      TextView tvYearlyPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlanAmount == null) {
        break missingId;
      }

      id = R.id.tvYearlyPlanAmountPrevious;
      TextView tvYearlyPlanAmountPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPlanAmountPrevious == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the constructor's
      // parameter order exactly.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, appBarLayout,
          btnSubscribe, constraintLayout, constraintLayout2, constraintLayout3, cvMonthly,
          cvYearly, guideline2, guideline6, imageView, ivCheckMonthly, ivCheckYearly,
          ivTransactionHistory, linearLayout2, linearLayout3, linearLayout4, mainLayout,
          rvSubscriptions, shimmerLayout, textView, textView2, textView28, textView3, title, toolbar,
          tvFeature1, tvFeature2, tvFeature3, tvMonthlyPlan, tvMonthlyPlanAmount,
          tvPremiumDialogFooter, tvPremiumRemaining, tvWebsite, tvYearlyPlan, tvYearlyPlanAmount,
          tvYearlyPlanAmountPrevious);
    }
    // id still holds the last value assigned before the break. getResourceName turns it into
    // package:type/name form, e.g. com.talrira.patientaid:id/btnSubscribe, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, e.g. "Missing required view with ID:
    // com.talrira.patientaid:id/btnSubscribe".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
