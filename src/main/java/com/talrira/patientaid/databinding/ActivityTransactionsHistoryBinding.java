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

/**
 * The root ConstraintLayout is also exposed as mainLayout.
 */
public final class ActivityTransactionsHistoryBinding implements ViewBinding {
   public final LottieAnimationView animationView;
   public final AppBarLayout appBarLayout;
   public final ImageView ivTransactionHistory;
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

   /**
    * Required children are checked in order. The first null ends the chain, and missingId, set
    * just before each lookup, names it in the exception.
    */
   public static ActivityTransactionsHistoryBinding bind(View view) {
      int missingId = 2131362031;
      LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(view, 2131362031);
      if (animationView != null) {
         missingId = 2131362039;
         AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, 2131362039);
         if (appBarLayout != null) {
            missingId = 2131362716;
            ImageView ivTransactionHistory = (ImageView)ViewBindings.findChildViewById(view, 2131362716);
            if (ivTransactionHistory != null) {
               // The root is cast rather than looked up, so it has no null check and sits between
               // lookups without touching missingId.
               ConstraintLayout mainLayout = (ConstraintLayout)view;
               missingId = 2131363076;
               RecyclerView recycleView = (RecyclerView)ViewBindings.findChildViewById(view, 2131363076);
               if (recycleView != null) {
                  missingId = 2131363348;
                  TextView title = (TextView)ViewBindings.findChildViewById(view, 2131363348);
                  if (title != null) {
                     missingId = 2131363363;
                     Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, 2131363363);
                     if (toolbar != null) {
                        // mainLayout is passed as both root and field, so getRoot() and mainLayout
                        // always return the same view.
                        return new ActivityTransactionsHistoryBinding(mainLayout, animationView, appBarLayout, ivTransactionHistory, mainLayout, recycleView, title, toolbar);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityTransactionsHistoryBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * parent must be non-null when attachToParent is true. A non-null parent still supplies layout
    * params even though inflation itself never attaches.
    */
   public static ActivityTransactionsHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131558483, parent, false);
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
