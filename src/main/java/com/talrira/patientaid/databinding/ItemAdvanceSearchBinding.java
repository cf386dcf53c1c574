/*
 * Binds item_advance_search, a LinearLayout root with one TextView tv_adv. inflate creates the
 * view and passes it to bind, which finds tv_adv and returns both in an immutable holder, or
 * throws when tv_adv is absent.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ItemAdvanceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdv;

  /**
   * Private; bind is the only creator.
   */
  private ItemAdvanceSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdv) {
    this.rootView = rootView;
    this.tvAdv = tvAdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent because attachToRoot is false; bind depends
    // on that to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_advance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvanceSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_adv;
      TextView tvAdv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdv == null) {
        break missingId;
      }

      return new ItemAdvanceSearchBinding((LinearLayout) rootView, tvAdv);
    }
    // Reachable only after tv_adv was not found, so the message always names tv_adv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
