/*
 * Binds the single TextView of the call_list layout together with its LinearLayout root. inflate
 * produces the tree and calls bind, which fails if that child cannot be found.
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

public final class CallListBinding implements ViewBinding {
   private final LinearLayout rootView;
   /**
    * Filled from the view with ID textView_2, which differs from the field name.
    */
   public final TextView textView;

   private CallListBinding(LinearLayout rootView, TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   public static CallListBinding bind(View view) {
      // Only one lookup, so the missing ID is named directly rather than tracked in a variable.
      TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.textView_2);
      if (textView == null) {
         String resourceName = view.getResources().getResourceName(R.id.textView_2);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new CallListBinding((LinearLayout)view, textView);
      }
   }

   public static CallListBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static CallListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that bind receives the layout root; attaching a null parent by
      // flag would throw NullPointerException in addView.
      View view = inflater.inflate(R.layout.call_list, parent, false);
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
