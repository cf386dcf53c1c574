/*
 * Holds typed references to every view of the activity_tip_fragment layout, including two included
 * sub-layouts that get their own binding objects. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by ID in a fixed order and throws on the
 * first one that is absent. The nested bindings are created during that same walk, so any
 * exception they raise surfaces from this class's bind call. The RelativeLayout root is kept
 * private and exposed only through getRoot.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talrira.patientaid.R;

public final class ActivityTipFragmentBinding implements ViewBinding {
   public final LinearLayout loadView;
   /**
    * Wraps the subtree found under R.id.includedView rather than a plain view; its own fields come
    * from IncludeFailedBinding.bind.
    */
   public final IncludeFailedBinding lytFailedHome;
   /**
    * Wraps the subtree under R.id.included_view. The two include IDs differ only in case and
    * underscore, so swapping them in the layout would bind each include with the other's binding
    * class.
    */
   public final IncludeNoItemBinding lytNoItemHome;
   public final RecyclerView recyclerViewHome;
   private final RelativeLayout rootView;
   public final SwipeRefreshLayout swipeRefreshLayoutHome;
   public final TabLayout tabLayout;
   public final TextView titleIn;
   public final Toolbar toolbar;
   public final WebView webImage;
   public final WebView webImage2;
   public final WebView webImage3;

   private ActivityTipFragmentBinding(RelativeLayout rootView, LinearLayout loadView, IncludeFailedBinding lytFailedHome, IncludeNoItemBinding lytNoItemHome, RecyclerView recyclerViewHome, SwipeRefreshLayout swipeRefreshLayoutHome, TabLayout tabLayout, TextView titleIn, Toolbar toolbar, WebView webImage, WebView webImage2, WebView webImage3) {
      this.rootView = rootView;
      this.loadView = loadView;
      this.lytFailedHome = lytFailedHome;
      this.lytNoItemHome = lytNoItemHome;
      this.recyclerViewHome = recyclerViewHome;
      this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
      this.tabLayout = tabLayout;
      this.titleIn = titleIn;
      this.toolbar = toolbar;
      this.webImage = webImage;
      this.webImage2 = webImage2;
      this.webImage3 = webImage3;
   }

   public static ActivityTipFragmentBinding bind(View view) {
      // missingId tracks the ID being searched at each step, so the error names the first absent
      // view. For example, if every view up to toolbar is found but webImage2 is not, the message
      // ends with the webImage2 resource name and webImage3 is never searched.
      int missingId = R.id.loadView;
      LinearLayout loadView = (LinearLayout)ViewBindings.findChildViewById(view, R.id.loadView);
      if (loadView != null) {
         missingId = R.id.includedView;
         // The included root is fetched as a plain View and handed to IncludeFailedBinding.bind,
         // which resolves that include's children; an exception from that call propagates straight
         // out of this method.
         View includedView = ViewBindings.findChildViewById(view, R.id.includedView);
         if (includedView != null) {
            IncludeFailedBinding lytFailedHome = IncludeFailedBinding.bind(includedView);
            missingId = R.id.included_view;
            // The local includedView is reused for the second include; the first value is no
            // longer needed once lytFailedHome holds its binding.
            includedView = ViewBindings.findChildViewById(view, R.id.included_view);
            if (includedView != null) {
               IncludeNoItemBinding lytNoItemHome = IncludeNoItemBinding.bind(includedView);
               missingId = R.id.recyclerViewHome;
               RecyclerView recyclerViewHome = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recyclerViewHome);
               if (recyclerViewHome != null) {
                  missingId = R.id.swipeRefreshLayoutHome;
                  SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, R.id.swipeRefreshLayoutHome);
                  if (swipeRefreshLayoutHome != null) {
                     missingId = R.id.tabLayout;
                     TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, R.id.tabLayout);
                     if (tabLayout != null) {
                        missingId = R.id.titleIn;
                        TextView titleIn = (TextView)ViewBindings.findChildViewById(view, R.id.titleIn);
                        if (titleIn != null) {
                           missingId = R.id.toolbar;
                           Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                           if (toolbar != null) {
                              missingId = R.id.webImage;
                              WebView webImage = (WebView)ViewBindings.findChildViewById(view, R.id.webImage);
                              if (webImage != null) {
                                 missingId = R.id.webImage2;
                                 WebView webImage2 = (WebView)ViewBindings.findChildViewById(view, R.id.webImage2);
                                 if (webImage2 != null) {
                                    missingId = R.id.webImage3;
                                    WebView webImage3 = (WebView)ViewBindings.findChildViewById(view, R.id.webImage3);
                                    if (webImage3 != null) {
                                       // The cast to RelativeLayout happens only after all eleven
                                       // lookups succeed, so a root of another type gives
                                       // ClassCastException rather than the missing-view message.
                                       return new ActivityTipFragmentBinding((RelativeLayout)view, loadView, lytFailedHome, lytNoItemHome, recyclerViewHome, swipeRefreshLayoutHome, tabLayout, titleIn, toolbar, webImage, webImage2, webImage3);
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

      // Reached only from a null lookup at this level; getResourceName turns missingId into its
      // package:type/entry form for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityTipFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityTipFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the layout root, not parent, which is what
      // bind must receive.
      View view = inflater.inflate(R.layout.activity_tip_fragment, parent, false);
      // A true flag with a null parent makes addView throw NullPointerException; the
      // single-argument inflate avoids this by passing false.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
