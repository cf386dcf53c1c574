/*
 * Binds the views of the activity_symptom_list layout to typed final fields, so callers reach each
 * view without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind searches for each required child by ID and fails fast on the first one that is
 * absent. The root LinearLayout is stored twice: as the private rootView returned by getRoot, and
 * as the public myActivity field.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class ActivitySymptomListBinding implements ViewBinding {
   public final LinearLayout ad;
   public final ConstraintLayout layoutSymptom;
   public final ListView listView;
   public final LinearLayout mainLayout2;
   /**
    * Same object as myActivity; both hold the root that bind received.
    */
   private final LinearLayout rootView;
   /**
    * Not looked up by ID: it is the root view itself cast to LinearLayout, so it can never be
    * missing.
    */
   public final LinearLayout myActivity;
   public final TextView textView1;
   public final TextView title;
   public final Toolbar toolbar;

   private ActivitySymptomListBinding(LinearLayout rootView, LinearLayout ad, ConstraintLayout layoutSymptom, ListView listView, LinearLayout mainLayout2, LinearLayout myActivity, TextView textView1, TextView title, Toolbar toolbar) {
      this.rootView = rootView;
      this.ad = ad;
      this.layoutSymptom = layoutSymptom;
      this.listView = listView;
      this.mainLayout2 = mainLayout2;
      this.myActivity = myActivity;
      this.textView1 = textView1;
      this.title = title;
      this.toolbar = toolbar;
   }

   public static ActivitySymptomListBinding bind(View view) {
      // missingId is overwritten just before each lookup, so when the nested chain stops at the
      // first null it still names that view. For example, if ad and layoutSymptom are found but
      // listView is not, missingId holds R.id.listView and the message ends with its resource
      // name. Lookups after the failing one are never attempted.
      int missingId = R.id.ad;
      LinearLayout ad = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ad);
      if (ad != null) {
         missingId = R.id.layoutSymptom;
         ConstraintLayout layoutSymptom = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.layoutSymptom);
         if (layoutSymptom != null) {
            missingId = R.id.listView;
            ListView listView = (ListView)ViewBindings.findChildViewById(view, R.id.listView);
            if (listView != null) {
               missingId = R.id.mainLayout2;
               LinearLayout mainLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, R.id.mainLayout2);
               if (mainLayout2 != null) {
                  // A root that is not a LinearLayout throws ClassCastException here, after the
                  // first four children were found, instead of the missing-view error below.
                  LinearLayout myActivity = (LinearLayout)view;
                  missingId = R.id.textView1;
                  TextView textView1 = (TextView)ViewBindings.findChildViewById(view, R.id.textView1);
                  if (textView1 != null) {
                     missingId = R.id.title;
                     TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                     if (title != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                           return new ActivitySymptomListBinding(myActivity, ad, layoutSymptom, listView, mainLayout2, myActivity, textView1, title, toolbar);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName gives the full
      // package:type/entry name of the ID recorded in missingId.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivitySymptomListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivitySymptomListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot true would return parent instead of the layout's own root,
      // which bind needs, so attaching is done by hand below.
      View view = inflater.inflate(R.layout.activity_symptom_list, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException; the one-argument overload always passes false.
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
