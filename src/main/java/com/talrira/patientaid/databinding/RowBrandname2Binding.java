/*
 * Binds the row_brandname_2 layout, whose root is a MaterialCardView, to typed references for that
 * card and thirteen views under it: four ImageViews, two LinearLayouts and seven TextViews. Both
 * inflate methods end in bind. bind walks the ids in a fixed order and constructs the binding only
 * when every lookup succeeds; otherwise it throws with the name of the first absent id.
 * mainLayoutRowBrandname2 and the view returned by getRoot are the same card.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class RowBrandname2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivForm;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Set from the root itself in bind rather than by id lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final MaterialCardView mainLayoutRowBrandname2;

  @NonNull
  public final ImageView note;

  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvGeneric;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteDetails;

  @NonNull
  public final TextView tvStrength;

  /**
   * Private: bind is the only caller, and it passes the root twice, once as rootView and once as
   * mainLayoutRowBrandname2.
   */
  private RowBrandname2Binding(@NonNull MaterialCardView rootView, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivDelete, @NonNull ImageView ivForm, @NonNull LinearLayout llNote,
      @NonNull MaterialCardView mainLayoutRowBrandname2, @NonNull ImageView note,
      @NonNull LinearLayout rippleLayout, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyName, @NonNull TextView tvForm, @NonNull TextView tvGeneric,
      @NonNull TextView tvName, @NonNull TextView tvNoteDetails, @NonNull TextView tvStrength) {
    this.rootView = rootView;
    this.ivAlarm = ivAlarm;
    this.ivDelete = ivDelete;
    this.ivForm = ivForm;
    this.llNote = llNote;
    this.mainLayoutRowBrandname2 = mainLayoutRowBrandname2;
    this.note = note;
    this.rippleLayout = rippleLayout;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvForm = tvForm;
    this.tvGeneric = tvGeneric;
    this.tvName = tvName;
    this.tvNoteDetails = tvNoteDetails;
    this.tvStrength = tvStrength;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrandname2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandname2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.row_brandname_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrandname2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, and the first null one ends the sequence. A layout missing
    // several of these ids therefore reports only the earliest one in this order.
    missingId: {
      id = R.id.iv_alarm;
      ImageView ivAlarm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_form;
      ImageView ivForm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivForm == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      // Taken from the root by a cast, not searched for, so it has no id to miss and never takes
      // the break path. A root that is not a MaterialCardView throws ClassCastException here, and
      // only once the first four lookups have passed.
      MaterialCardView mainLayoutRowBrandname2 = (MaterialCardView) rootView;

      id = R.id.note;
      ImageView note = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tvGeneric;
      TextView tvGeneric = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeneric == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: with tv_note_details absent, the block exits holding R.id.tv_note_details after
      // twelve assignments, tvStrength is skipped, and the message names tv_note_details.
      id = R.id.tv_note_details;
      TextView tvNoteDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDetails == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      TextView tvStrength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      // The root is cast a second time; it is the same object already held in
      // mainLayoutRowBrandname2.
      return new RowBrandname2Binding((MaterialCardView) rootView, ivAlarm, ivDelete, ivForm,
          llNote, mainLayoutRowBrandname2, note, rippleLayout, tvCompany, tvCompanyName, tvForm,
          tvGeneric, tvName, tvNoteDetails, tvStrength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
