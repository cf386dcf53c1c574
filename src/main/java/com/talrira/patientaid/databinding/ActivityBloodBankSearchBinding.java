/*
 * Wraps the blood bank search layout, whose only bound child is an included sub-layout exposed as
 * a nested LayoutSearchBinding. Inflating builds the tree from R.layout.activity_blood_bank_search
 * and passes its root to bind. bind finds the included root by id and delegates the binding of its
 * inner views to LayoutSearchBinding.bind.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ActivityBloodBankSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSearchBinding bloodBankLayout;

  private ActivityBloodBankSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchBinding bloodBankLayout) {
    this.rootView = rootView;
    this.bloodBankLayout = bloodBankLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodBankSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodBankSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout's own root comes back; when attachToParent is
    // true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_blood_bank_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodBankSearchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id, which names the missing view below.
    int id;
    missingId: {
      id = R.id.blood_bank_layout;
      View bloodBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodBankLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind is not caught here and propagates to the caller instead
      // of becoming this method's missing-view message.
      LayoutSearchBinding binding_bloodBankLayout = LayoutSearchBinding.bind(bloodBankLayout);

      return new ActivityBloodBankSearchBinding((ConstraintLayout) rootView,
          binding_bloodBankLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
