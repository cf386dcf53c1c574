/*
 * Binds the four required child views of the alart_list layout, plus its LinearLayout root, to
 * typed fields. inflate builds the tree and calls bind. bind looks up each child by ID and throws
 * a NullPointerException naming the first one absent.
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

public final class AlartListBinding implements ViewBinding {
   /**
    * The capitalised field is filled from R.id.textView02 through the lower-case constructor
    * parameter.
    */
   public final TextView TextView02;
   public final CardView cardView;
   private final LinearLayout rootView;
   public final TextView tvName;
   public final TextView tvSpecialty;

   private AlartListBinding(LinearLayout rootView, TextView textView02, CardView cardView, TextView tvName, TextView tvSpecialty) {
      this.rootView = rootView;
      this.TextView02 = textView02;
      this.cardView = cardView;
      this.tvName = tvName;
      this.tvSpecialty = tvSpecialty;
   }

   public static AlartListBinding bind(View view) {
      // missingId follows the lookup in progress. With cardView absent, for example, the message
      // names cardView and tvName is never searched.
      int missingId = R.id.textView02;
      TextView textView02 = (TextView)ViewBindings.findChildViewById(view, R.id.textView02);
      if (textView02 != null) {
         missingId = R.id.cardView;
         CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.cardView);
         if (cardView != null) {
            missingId = R.id.tvName;
            TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tvName);
            if (tvName != null) {
               missingId = R.id.tvSpecialty;
               TextView tvSpecialty = (TextView)ViewBindings.findChildViewById(view, R.id.tvSpecialty);
               if (tvSpecialty != null) {
                  // The root must be a LinearLayout, or this cast throws ClassCastException after
                  // all four lookups succeeded.
                  return new AlartListBinding((LinearLayout)view, textView02, cardView, tvName, tvSpecialty);
               }
            }
         }
      }

      // Reached only after a null lookup; getResourceName gives the package:type/entry form of
      // missingId.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static AlartListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static AlartListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Not attached during inflation, so view is the layout root that bind expects.
      View view = inflater.inflate(R.layout.alart_list, parent, false);
      // parent must be non-null when the flag is true, or addView throws NullPointerException.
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
