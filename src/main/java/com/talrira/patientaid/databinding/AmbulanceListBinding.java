/*
 * Gives typed access to the six required child views of the ambulance_list layout and its
 * LinearLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * walks the children by ID in a fixed order and stops with a NullPointerException naming the first
 * one that is absent.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class AmbulanceListBinding implements ViewBinding {
   /**
    * TextView01 and TextView07 are capitalised fields filled from the IDs textView01 and
    * textView07.
    */
   public final TextView TextView01;
   public final TextView TextView07;
   public final CardView cardView;
   private final LinearLayout rootView;
   /**
    * Looked up as a child by ID; it is a separate LinearLayout from the root.
    */
   public final LinearLayout rippleLayout;
   public final TextView tvArea;
   public final TextView tvName;

   private AmbulanceListBinding(LinearLayout rootView, TextView textView01, TextView textView07, CardView cardView, LinearLayout rippleLayout, TextView tvArea, TextView tvName) {
      this.rootView = rootView;
      this.TextView01 = textView01;
      this.TextView07 = textView07;
      this.cardView = cardView;
      this.rippleLayout = rippleLayout;
      this.tvArea = tvArea;
      this.tvName = tvName;
   }

   public static AmbulanceListBinding bind(View view) {
      // missingId is overwritten before every lookup. If rippleLayout is absent, for example, the
      // exception names rippleLayout, and tvArea and tvName are never searched.
      int missingId = R.id.textView01;
      TextView textView01 = (TextView)ViewBindings.findChildViewById(view, R.id.textView01);
      if (textView01 != null) {
         missingId = R.id.textView07;
         TextView textView07 = (TextView)ViewBindings.findChildViewById(view, R.id.textView07);
         if (textView07 != null) {
            missingId = R.id.cardView;
            CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.cardView);
            if (cardView != null) {
               missingId = R.id.rippleLayout;
               LinearLayout rippleLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.rippleLayout);
               if (rippleLayout != null) {
                  missingId = R.id.tvArea;
                  TextView tvArea = (TextView)ViewBindings.findChildViewById(view, R.id.tvArea);
                  if (tvArea != null) {
                     missingId = R.id.tvName;
                     TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tvName);
                     if (tvName != null) {
                        // The cast requires a LinearLayout root; any other root type fails here
                        // with ClassCastException even though every child was found.
                        return new AmbulanceListBinding((LinearLayout)view, textView01, textView07, cardView, rippleLayout, tvArea, tvName);
                     }
                  }
               }
            }
         }
      }

      // Reached only from a null lookup; getResourceName resolves missingId to its
      // package:type/entry form.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static AmbulanceListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static AmbulanceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so that the returned view is the layout root; with true,
      // inflate would return parent.
      View view = inflater.inflate(R.layout.ambulance_list, parent, false);
      // Requires a non-null parent whenever the flag is true, or addView throws
      // NullPointerException.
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
