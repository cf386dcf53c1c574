/*
 * Binds the card_time layout to typed fields: fourteen required child views, plus the
 * MaterialCardView root. Callers either inflate the layout through one of the inflate overloads,
 * which pass the new root to bind, or call bind on a view they already have. bind checks the
 * children in a fixed order and stops at the first one absent, so a binding never exists with a
 * missing view. The root is reachable both as getRoot() and as cardView4, which are the same
 * object.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class CardTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RadioButton rContinuous;

  @NonNull
  public final RadioButton rDays;

  @NonNull
  public final RadioButton rEvery;

  @NonNull
  public final RadioButton rInterval;

  @NonNull
  public final RadioButton rSpecific;

  @NonNull
  public final RadioGroup radioDays;

  @NonNull
  public final RadioGroup radioDuration;

  @NonNull
  public final TextView txDays;

  @NonNull
  public final TextView txDuration;

  @NonNull
  public final TextView txSchedule;

  @NonNull
  public final TextView txStartDate;

  @NonNull
  public final TextView txStartDate1;

  /**
   * Private, so every instance comes from bind. By then each argument has been found and cast, and
   * fields are assigned one to one from the parameters.
   */
  private CardTimeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView4,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llStartDate,
      @NonNull RadioButton rContinuous, @NonNull RadioButton rDays, @NonNull RadioButton rEvery,
      @NonNull RadioButton rInterval, @NonNull RadioButton rSpecific,
      @NonNull RadioGroup radioDays, @NonNull RadioGroup radioDuration,
      @NonNull TextView txDays, @NonNull TextView txDuration, @NonNull TextView txSchedule,
      @NonNull TextView txStartDate, @NonNull TextView txStartDate1) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.llDuration = llDuration;
    this.llStartDate = llStartDate;
    this.rContinuous = rContinuous;
    this.rDays = rDays;
    this.rEvery = rEvery;
    this.rInterval = rInterval;
    this.rSpecific = rSpecific;
    this.radioDays = radioDays;
    this.radioDuration = radioDuration;
    this.txDays = txDays;
    this.txDuration = txDuration;
    this.txSchedule = txSchedule;
    this.txStartDate = txStartDate;
    this.txStartDate1 = txStartDate1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits a view whose container is chosen
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToParent fixed at false yields parent-appropriate
    // layout parameters, while addView below controls attaching. A true flag with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.card_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as cardView4 without a lookup. A root of another class makes this cast
      // throw ClassCastException before any child is checked.
      MaterialCardView cardView4 = (MaterialCardView) rootView;

      // Each lookup first stores its ID in id, so a break from the labelled block leaves the ID of
      // the missing view there for the message.
      id = R.id.ll_duration;
      LinearLayout llDuration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      // The five radio buttons are checked one by one, so if rEvery and rSpecific were both
      // absent, rEvery is reported because it comes first.
      id = R.id.rContinuous;
      RadioButton rContinuous = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rContinuous == null) {
        break missingId;
      }

      id = R.id.rDays;
      RadioButton rDays = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rDays == null) {
        break missingId;
      }

      id = R.id.rEvery;
      RadioButton rEvery = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rEvery == null) {
        break missingId;
      }

      id = R.id.rInterval;
      RadioButton rInterval = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rInterval == null) {
        break missingId;
      }

      id = R.id.rSpecific;
      RadioButton rSpecific = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rSpecific == null) {
        break missingId;
      }

      // The two RadioGroup lookups cast whatever view carries the ID. A view of another class
      // there throws ClassCastException rather than the missing-view exception.
      id = R.id.radio_days;
      RadioGroup radioDays = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioDays == null) {
        break missingId;
      }

      id = R.id.radio_duration;
      RadioGroup radioDuration = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioDuration == null) {
        break missingId;
      }

      id = R.id.txDays;
      TextView txDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txDays == null) {
        break missingId;
      }

      id = R.id.txDuration;
      TextView txDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txDuration == null) {
        break missingId;
      }

      id = R.id.txSchedule;
      TextView txSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txSchedule == null) {
        break missingId;
      }

      id = R.id.txStartDate;
      TextView txStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txStartDate == null) {
        break missingId;
      }

      id = R.id.txStartDate1;
      TextView txStartDate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txStartDate1 == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly. Several share a type, so a
      // swap would still compile but bind the wrong views.
      return new CardTimeBinding((MaterialCardView) rootView, cardView4, llDuration, llStartDate,
          rContinuous, rDays, rEvery, rInterval, rSpecific, radioDays, radioDuration, txDays,
          txDuration, txSchedule, txStartDate, txStartDate1);
    }
    // Only a break reaches here. The numeric ID becomes its resource name, giving a message such
    // as the prefix followed by the full name of txStartDate1 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
