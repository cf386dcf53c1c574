/*
 * Binds the fragment_blood_bank layout: a FrameLayout root and one list looked up by id. Both
 * inflate overloads end in bind, which builds the instance only when blood_bank_list is found, so
 * the field is never null.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBloodBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView bloodBankList;

  private FragmentBloodBankBinding(@NonNull FrameLayout rootView, @NonNull ListView bloodBankList) {
    this.rootView = rootView;
    this.bloodBankList = bloodBankList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the layout root for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blood_bank_list;
      ListView bloodBankList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (bloodBankList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, the type that getRoot returns.
      return new FragmentBloodBankBinding((FrameLayout) rootView, bloodBankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
