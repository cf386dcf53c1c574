/*
 * Gives typed access to the views of the activity_transactions_history layout. inflate creates the
 * tree and delegates to bind. bind resolves each required child by ID and stops at the first
 * absent one with a NullPointerException that names it. The ConstraintLayout root serves both as
 * the public mainLayout field and as the private root returned by getRoot.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.talrira.patientaid.R;

public final class ActivityTransactionsHistoryBinding implements ViewBinding {
   /**
    * Filled from the view whose ID is lottieAnimationView. The field name and the layout ID
    * differ, so searching the layout for an animationView ID will not find it.
    */
   public final LottieAnimationView animationView;
   public final AppBarLayout appBarLayout;
   public final ImageView ivTransactionHistory;
   /**
    * The root itself, not a looked-up child; same object as rootView.
    */
   public final ConstraintLayout mainLayout;
   public final RecyclerView recycleView;
   private final ConstraintLayout rootView;
   public final TextView title;
   public final Toolbar toolbar;

   private ActivityTransactionsHistoryBinding(ConstraintLayout rootView, LottieAnimationView animationView, AppBarLayout appBarLayout, ImageView ivTransactionHistory, ConstraintLayout mainLayout, RecyclerView recycleView, TextView title, Toolbar toolbar) {
      this.rootView = rootView;
      this.animationView = animationView;
      this.appBarLayout = appBarLayout;
      this.ivTransactionHistory = ivTransactionHistory;
      this.mainLayout = mainLayout;
      this.recycleView = recycleView;
      this.title = title;
      this.toolbar = toolbar;
   }

   public static ActivityTransactionsHistoryBinding bind(View view) {
      // Each step sets missingId just before its own lookup. A layout lacking recycleView, for
      // example, leaves missingId as R.id.recycleView, and title and toolbar are never searched.
      int missingId = R.id.lottieAnimationView;
      LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.lottieAnimationView);
      if (animationView != null) {
         missingId = R.id.appBarLayout;
         AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.appBarLayout);
         if (appBarLayout != null) {
            missingId = R.id.ivTransactionHistory;
            ImageView ivTransactionHistory = (ImageView)ViewBindings.findChildViewById(view, R.id.ivTransactionHistory);
            if (ivTransactionHistory != null) {
               // No lookup here. The root is cast between the ivTransactionHistory and recycleView
               // checks, so a root that is not a ConstraintLayout throws ClassCastException only
               // after the first three children are found.
               ConstraintLayout mainLayout = (ConstraintLayout)view;
               missingId = R.id.recycleView;
               RecyclerView recycleView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recycleView);
               if (recycleView != null) {
                  missingId = R.id.title;
                  TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                  if (title != null) {
                     missingId = R.id.toolbar;
                     Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                     if (toolbar != null) {
                        // mainLayout is passed twice, once as rootView and once as the public
                        // field.
                        return new ActivityTransactionsHistoryBinding(mainLayout, animationView, appBarLayout, ivTransactionHistory, mainLayout, recycleView, title, toolbar);
                     }
                  }
               }
            }
         }
      }

      // getResourceName yields the package:type/entry form of the first missing ID for the
      // exception text.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityTransactionsHistoryBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityTransactionsHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so that view is the layout's own root; inflating with
      // attachToRoot true would return parent instead.
      View view = inflater.inflate(R.layout.activity_transactions_history, parent, false);
      // parent must be non-null here; with a null parent, addView throws NullPointerException.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
