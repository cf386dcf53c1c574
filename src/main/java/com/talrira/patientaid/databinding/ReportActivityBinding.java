/*
 * Binds the report_activity layout, whose root is a CardView, to typed references for a ListView
 * and two TextViews under it. Both inflate methods end in bind, which looks up the three ids in
 * order. bind throws naming the first absent id, so a returned instance never holds a null field.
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

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class ReportActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView title;

  private ReportActivityBinding(@NonNull CardView rootView, @NonNull ListView listView,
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
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the cast at construction fails after all three lookups have
   * passed. The lookups search beneath the root.
   */
  @NonNull
  public static ReportActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      return new ReportActivityBinding((CardView) rootView, listView, textView22, title);
    }
    // Example: with listView and textView22 present but title absent, id still holds R.id.title,
    // and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
