/*
 * Binds the content_main layout, a RelativeLayout root with a ListView and two LinearLayouts named
 * sss and ssss. bind needs only these three children and keeps no field for the root besides
 * rootView. The first absent child, checked in the order list_view, sss, ssss, is named in the
 * NullPointerException.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout sss;

  @NonNull
  public final LinearLayout ssss;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout sss, @NonNull LinearLayout ssss) {
    this.rootView = rootView;
    this.listView = listView;
    this.sss = sss;
    this.ssss = ssss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with its XML layout parameters unapplied; add getRoot() to a
    // parent before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Example: if list_view is present but sss is not, id is R.id.sss when the break happens. The
    // message then names sss, and ssss is never searched.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sss;
      LinearLayout sss = ViewBindings.findChildViewById(rootView, id);
      if (sss == null) {
        break missingId;
      }

      id = R.id.ssss;
      LinearLayout ssss = ViewBindings.findChildViewById(rootView, id);
      if (ssss == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found, so a wrong root type throws
      // ClassCastException only when the children all exist.
      return new ContentMainBinding((RelativeLayout) rootView, listView, sss, ssss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
