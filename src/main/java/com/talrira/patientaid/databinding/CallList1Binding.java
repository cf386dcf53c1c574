/*
 * Binds the single TextView of the call_list1 layout and its LinearLayout root. inflate builds the
 * tree and calls bind, which throws if that child is absent.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class CallList1Binding implements ViewBinding {
   private final LinearLayout rootView;
   /**
    * Filled from the view with ID text_view; the field name does not match that ID.
    */
   public final TextView t2;

   private CallList1Binding(LinearLayout rootView, TextView t2) {
      this.rootView = rootView;
      this.t2 = t2;
   }

   public static CallList1Binding bind(View view) {
      // With one required child, no missingId variable is needed; the ID is named directly in the
      // message.
      TextView t2 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view);
      if (t2 == null) {
         String resourceName = view.getResources().getResourceName(R.id.text_view);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new CallList1Binding((LinearLayout)view, t2);
      }
   }

   public static CallList1Binding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static CallList1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Not attached during inflation, so bind gets the layout root; a true flag with a null
      // parent makes addView throw.
      View view = inflater.inflate(R.layout.call_list1, parent, false);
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
