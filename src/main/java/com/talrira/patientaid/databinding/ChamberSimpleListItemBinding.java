/*
 * Binds the chamber_simple_list_item layout, a LinearLayout root holding one required TextView,
 * chamberName. inflate builds the view and hands it to bind, which either returns the binding or
 * throws if chamberName cannot be found.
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

public final class ChamberSimpleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chamberName;

  private ChamberSimpleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chamberName) {
    this.rootView = rootView;
    this.chamberName = chamberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChamberSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChamberSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters while attaching stays with the explicit addView below. A
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.chamber_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChamberSimpleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so the exception below can name this view if the lookup returns null.
      id = R.id.chamberName;
      TextView chamberName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chamberName == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the child is found, so a root of another class throws
      // ClassCastException here.
      return new ChamberSimpleListItemBinding((LinearLayout) rootView, chamberName);
    }
    // Reached only when chamberName is absent. Its numeric ID is turned into the resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
