/*
 * Binds the dark_report_activity layout: a CardView root containing a ListView and two TextViews.
 * The inflate overloads create the tree and delegate to bind. bind finds each child by id and
 * throws on the first one that is absent, naming its resource.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

/**
 * All fields are final and set only by the private constructor, so a binding keeps the views it
 * was created with.
 */
public final class DarkReportActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private DarkReportActivityBinding(@NonNull CardView rootView, @NonNull ListView listView,
      @NonNull TextView textView22, @NonNull TextView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.textView22 = textView22;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. With attachToParent true, addView attaches
    // the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.dark_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkReportActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is listView, textView22, title. If textView22 and title are both missing, the
      // exception names textView22.
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, but only after all children
      // have been found.
      return new DarkReportActivityBinding((CardView) rootView, listView, textView22, title);
    }
    // Only the first failed id reaches the message, converted to its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
