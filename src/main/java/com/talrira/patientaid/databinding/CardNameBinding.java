/*
 * Binds the card_name layout, whose root is a ScrollView, to typed fields for its CardView,
 * EditText and TextView. inflate creates the tree and calls bind. bind looks up the three children
 * by ID in order and throws a NullPointerException naming the first one absent.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class CardNameBinding implements ViewBinding {
   public final CardView cardView;
   public final EditText etBrand;
   /**
    * Unlike most layouts here the root is a ScrollView, which getRoot returns with that type.
    */
   private final ScrollView rootView;
   public final TextView textView3;

   private CardNameBinding(ScrollView rootView, CardView cardView, EditText etBrand, TextView textView3) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.etBrand = etBrand;
      this.textView3 = textView3;
   }

   public static CardNameBinding bind(View view) {
      // missingId tracks the current lookup. If etBrand is missing, for example, the message names
      // etBrand and textView3 is not searched.
      int missingId = R.id.cardView;
      CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.cardView);
      if (cardView != null) {
         missingId = R.id.etBrand;
         EditText etBrand = (EditText)ViewBindings.findChildViewById(view, R.id.etBrand);
         if (etBrand != null) {
            missingId = R.id.textView3;
            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.textView3);
            if (textView3 != null) {
               // The root must be a ScrollView, or this cast throws ClassCastException after all
               // three lookups succeed.
               return new CardNameBinding((ScrollView)view, cardView, etBrand, textView3);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static CardNameBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static CardNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that view is the ScrollView root, not parent; parent must be
      // non-null if attachToParent is true.
      View view = inflater.inflate(R.layout.card_name, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ScrollView getRoot() {
      return this.rootView;
   }
}
