/*
 * Binds the activity_other_fragment layout, a RelativeLayout root containing four buttons, into
 * one object holding them as final fields. inflate creates the tree from that layout and hands it
 * to bind. bind finds each button by ID in a fixed order and throws naming the first ID it cannot
 * find.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

/**
 * Has no mainLayout-style field; the root RelativeLayout is reachable only through getRoot.
 */
public final class ActivityOtherFragmentBinding implements ViewBinding {

          @NonNull public final Button btnCost;
              @NonNull public final Button btnDoctor;
              @NonNull public final Button btnMyDrug;
              @NonNull public final Button btnSearch;
          @NonNull private final RelativeLayout rootView;
              private ActivityOtherFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCost, @NonNull Button btnDoctor, @NonNull Button btnMyDrug, @NonNull Button btnSearch) {
            this.rootView = rootView;
            this.btnCost = btnCost;
            this.btnDoctor = btnDoctor;
            this.btnMyDrug = btnMyDrug;
            this.btnSearch = btnSearch;
        }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
            return rootView;
        }

          @NonNull
      public static ActivityOtherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }
      @NonNull
      public static ActivityOtherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and, when attachToParent is true, added to parent afterwards, which
        // then must not be null.
        View view = inflater.inflate(R.layout.activity_other_fragment, parent, false);
        if (attachToParent) {
          parent.addView(view);
        }
      return bind(view);
      }
      @NonNull
      public static ActivityOtherFragmentBinding bind(@NonNull View rootView) {
          int id;
missingId: {
            id = R.id.btnCost;
            Button btnCost = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCost == null) {
                break missingId;
            }

            id = R.id.btnDoctor;
            Button btnDoctor = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDoctor == null) {
                break missingId;
            }

            id = R.id.btnMyDrug;
            Button btnMyDrug = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnMyDrug == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            Button btnSearch = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            // The root is cast only here, after all four buttons are found, so a root that is not
            // a RelativeLayout surfaces as ClassCastException rather than as a missing-view error.
            return new ActivityOtherFragmentBinding((RelativeLayout) rootView, btnCost, btnDoctor, btnMyDrug, btnSearch);
          }
          // Example: with btnDoctor absent, id holds R.id.btnDoctor when the block is left,
          // btnMyDrug and btnSearch are never searched, and only btnDoctor is named.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
