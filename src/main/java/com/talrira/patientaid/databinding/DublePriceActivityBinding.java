/*
 * Binds the duble_price_activity layout and exposes its LinearLayout root, a list and two text
 * views as final fields. Inflation goes through bind, which looks up listView, med_title and
 * tvBrand in that order. It throws NullPointerException naming the first one that is absent, so a
 * returned instance always holds all three.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DublePriceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView medTitle;

  @NonNull
  public final TextView tvBrand;

  private DublePriceActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView medTitle, @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.listView = listView;
    this.medTitle = medTitle;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DublePriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DublePriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape layout params; attaching is done by hand afterwards so
    // that bind gets the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.duble_price_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DublePriceActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.med_title;
      TextView medTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medTitle == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      return new DublePriceActivityBinding((LinearLayout) rootView, listView, medTitle, tvBrand);
    }
    // Example: if med_title is missing, id was last set to R.id.med_title, and getResourceName
    // turns it into its package:id/med_title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
