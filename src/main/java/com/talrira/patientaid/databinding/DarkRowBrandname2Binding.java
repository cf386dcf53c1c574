/*
 * Wraps the dark_row_brandname_2 card layout, exposing its icons, note section and text labels as
 * fields. inflate builds the tree and passes it to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up thirteen child ids in a fixed order, from ivAlarm through
 * tvStrength, and throws a NullPointerException naming the first one not found. On success every
 * field is non-null, and the root card is exposed twice, through getRoot and
 * mainLayoutRowBrandname2.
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

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DarkRowBrandname2Binding implements ViewBinding {
  /**
   * Root of the row; returned by getRoot and also published as mainLayoutRowBrandname2.
   */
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
   * Not a child view: bind assigns it the root card itself.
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

  @NonNull
  public static DarkRowBrandname2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkRowBrandname2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the card rather than the parent. When
    // attachToParent is true, parent must not be null or addView below throws.
    View root = inflater.inflate(R.layout.dark_row_brandname_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private DarkRowBrandname2Binding(@NonNull MaterialCardView rootView, @NonNull ImageView ivAlarm,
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

  @NonNull
  public static DarkRowBrandname2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // ivAlarm is checked first, so its absence is reported before any other.
      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivForm;
      ImageView ivForm = ViewBindings.findChildViewById(rootView, id);
      if (ivForm == null) {
        break missingId;
      }

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      // Taken from the root by cast, so id is not updated here, and a non-card root fails with
      // ClassCastException rather than the missing-view message.
      MaterialCardView mainLayoutRowBrandname2 = (MaterialCardView) rootView;

      id = R.id.note;
      ImageView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rippleLayout;
      LinearLayout rippleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvForm;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tvGeneric;
      TextView tvGeneric = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneric == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoteDetails;
      TextView tvNoteDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDetails == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the second cast repeats the one above.
      return new DarkRowBrandname2Binding((MaterialCardView) rootView, ivAlarm, ivDelete, ivForm,
          llNote, mainLayoutRowBrandname2, note, rippleLayout, tvCompany, tvCompanyName, tvForm,
          tvGeneric, tvName, tvNoteDetails, tvStrength);
    }
    // If, say, llNote and tvGeneric are both missing, id still equals R.id.llNote, the earlier
    // check, and getResourceName turns it into a package:id/llNote style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
