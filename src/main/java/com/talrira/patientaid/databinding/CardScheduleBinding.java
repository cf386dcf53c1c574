/*
 * Holds typed references to the card_schedule layout's views so callers reach them without
 * repeated lookups. inflate builds the layout and hands its root to bind, and bind can also be
 * used on an existing view. bind either returns a binding with every field set or throws, naming
 * the first required view it could not find. The MaterialCardView root is exposed twice, through
 * getRoot() and through cardView1.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class CardScheduleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ListView listView2;

  @NonNull
  public final LinearLayout llReminderTime;

  @NonNull
  public final TextView textView31;

  private CardScheduleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView1, @NonNull EditText etTime,
      @NonNull ListView listView2, @NonNull LinearLayout llReminderTime,
      @NonNull TextView textView31) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.etTime = etTime;
    this.listView2 = listView2;
    this.llReminderTime = llReminderTime;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is forced off, so the inflater can create layout
    // parameters suited to that parent without adding the view yet. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardView1 is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardView1 = (MaterialCardView) rootView;

      // id is set before each lookup, so a break still holds the ID of the view that was not
      // found.
      id = R.id.et_time;
      EditText etTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.list_view2;
      ListView listView2 = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.ll_reminder_time;
      LinearLayout llReminderTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReminderTime == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      return new CardScheduleBinding((MaterialCardView) rootView, cardView1, etTime, listView2,
          llReminderTime, textView31);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so a missing et_time gives a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
