/*
 * Binds the caution_alert layout, whose root is a CardView, to five required child views, one of
 * them the custom EBGaramond_Regular text view. inflate builds the layout and passes its root to
 * bind, which looks up each child by ID and throws, naming the first one missing, before any
 * binding is built.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;
import com.talrira.patientaid.textview.EBGaramond_Regular;

public final class CautionAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView antibioticAlartText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final EBGaramond_Regular topAlert;

  private CautionAlertBinding(@NonNull CardView rootView, @NonNull TextView alertText,
      @NonNull TextView antibioticAlartText, @NonNull CheckBox checkBox,
      @NonNull TextView closeButton, @NonNull EBGaramond_Regular topAlert) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.antibioticAlartText = antibioticAlartText;
    this.checkBox = checkBox;
    this.closeButton = closeButton;
    this.topAlert = topAlert;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CautionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CautionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation, so layout parameters come from the parent even
    // when the view is added later. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.caution_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CautionAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the failure path can name the view that broke out of
      // the block.
      id = R.id.alertText;
      TextView alertText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.antibiotic_alart_text;
      TextView antibioticAlartText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (antibioticAlartText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The looked-up view is cast to the custom EBGaramond_Regular class. A plain TextView at
      // this ID would throw ClassCastException instead of the missing-view exception.
      id = R.id.top_alert;
      EBGaramond_Regular topAlert = (EBGaramond_Regular) ViewBindings.findChildViewById(rootView, id);
      if (topAlert == null) {
        break missingId;
      }

      // The root cast requires a CardView. Any other root class throws ClassCastException here
      // after all five children were found.
      return new CautionAlertBinding((CardView) rootView, alertText, antibioticAlartText, checkBox,
          closeButton, topAlert);
    }
    // Reached only by a break. For example, a layout lacking checkBox yields a message ending in
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
