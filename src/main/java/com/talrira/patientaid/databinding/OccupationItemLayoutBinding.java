/*
 * Wraps the occupation_item_layout layout, exposing confirm and cancel buttons, a radio group, two
 * text views and a card under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind, which looks up six children once and takes the root itself as occupationLayout. bind
 * then either returns a full instance or throws, naming the first id not found.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class OccupationItemLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the public occupationLayout field points to this
   * same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialCardView occupationBody;

  /**
   * Not a separate child: bind sets it to the root view, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout occupationLayout;

  @NonNull
  public final RadioGroup radioGroupOccupations;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvOccupationDec;

  private OccupationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull MaterialCardView occupationBody, @NonNull ConstraintLayout occupationLayout,
      @NonNull RadioGroup radioGroupOccupations, @NonNull TextView tvOccupation,
      @NonNull TextView tvOccupationDec) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.occupationBody = occupationBody;
    this.occupationLayout = occupationLayout;
    this.radioGroupOccupations = radioGroupOccupations;
    this.tvOccupation = tvOccupation;
    this.tvOccupationDec = tvOccupationDec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OccupationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OccupationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root for bind. The parent is only used for layout
    // params until addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.occupation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OccupationItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Checked in field order, so with cancel_button and confirm_button both absent, the error
      // names cancel_button.
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.occupation_body;
      MaterialCardView occupationBody = ViewBindings.findChildViewById(rootView, id);
      if (occupationBody == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup; the cast throws ClassCastException when rootView
      // is not a ConstraintLayout, after the first three lookups have already passed.
      ConstraintLayout occupationLayout = (ConstraintLayout) rootView;

      id = R.id.radio_group_occupations;
      RadioGroup radioGroupOccupations = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOccupations == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_occupation_dec;
      TextView tvOccupationDec = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationDec == null) {
        break missingId;
      }

      // Every field now holds a checked non-null view, and occupationLayout and the first argument
      // are the same object.
      return new OccupationItemLayoutBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, occupationBody, occupationLayout, radioGroupOccupations, tvOccupation,
          tvOccupationDec);
    }
    // Reached only by break; if radio_group_occupations is missing, the three lookups before it
    // have succeeded and the message names radio_group_occupations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
