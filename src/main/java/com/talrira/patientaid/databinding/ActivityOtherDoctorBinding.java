/*
 * Binds the activity_other_doctor layout, whose RelativeLayout root holds a ListView, a title
 * TextView and a Toolbar, into one object with final fields. inflate produces the tree and calls
 * bind. bind looks up the three children by ID and throws naming the first one absent; otherwise
 * it returns a binding whose mainLayout field and getRoot both hold the root.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ActivityOtherDoctorBinding implements ViewBinding {

          @NonNull public final ListView doctorView;
              @NonNull public final RelativeLayout mainLayout;
                  @NonNull public final TextView title;
                  @NonNull public final Toolbar toolbar;
          @NonNull private final RelativeLayout rootView;
              private ActivityOtherDoctorBinding(@NonNull RelativeLayout rootView, @NonNull ListView doctorView, @NonNull RelativeLayout mainLayout, @NonNull TextView title, @NonNull Toolbar toolbar) {
            this.rootView = rootView;
            this.doctorView = doctorView;
            this.mainLayout = mainLayout;
            this.title = title;
            this.toolbar = toolbar;
        }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
            return rootView;
        }

          @NonNull
      public static ActivityOtherDoctorBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }
      @NonNull
      public static ActivityOtherDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root. attachToParent true
        // demands a non-null parent for the addView call.
        View view = inflater.inflate(R.layout.activity_other_doctor, parent, false);
        if (attachToParent) {
          parent.addView(view);
        }
      return bind(view);
      }
      @NonNull
      public static ActivityOtherDoctorBinding bind(@NonNull View rootView) {
          int id;
missingId: {
            id = R.id.doctor_view;
            ListView doctorView = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (doctorView == null) {
                break missingId;
            }

              // The root is cast, not searched, and this cast sits between the searches. A root
              // that is not a RelativeLayout therefore throws ClassCastException only if
              // doctor_view was found first.
              RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityOtherDoctorBinding((RelativeLayout) rootView, doctorView, mainLayout, title, toolbar);
          }
          // Example: without R.id.toolbar in the tree, doctor_view and title are found, the
          // toolbar search breaks the block with id still R.id.toolbar, and the message names that
          // resource.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
