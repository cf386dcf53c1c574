/*
 * Holds typed references to the views of the dark_doctor_list layout: a MaterialCardView root, one
 * LinearLayout and five TextViews. A caller gets an instance either by inflating the layout
 * through one of the two inflate methods or by passing an existing view tree to bind. Both paths
 * end in bind, which looks up each child by id and hands the results to the private constructor.
 * Every field is final and set once, so a binding keeps pointing at the tree it was bound to.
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

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class DarkDoctorListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView: bind casts the root view itself into this field instead
   * of looking it up by id.
   */
  @NonNull
  public final MaterialCardView mainLayoutDoctorListSample;

  @NonNull
  public final LinearLayout rippleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvSpecialty;

  /**
   * Only bind calls this, and only after every child lookup has returned a non-null view.
   */
  private DarkDoctorListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mainLayoutDoctorListSample, @NonNull LinearLayout rippleLayout,
      @NonNull TextView tvArea, @NonNull TextView tvName, @NonNull TextView tvOrganization,
      @NonNull TextView tvQualification, @NonNull TextView tvSpecialty) {
    this.rootView = rootView;
    this.mainLayoutDoctorListSample = mainLayoutDoctorListSample;
    this.rippleLayout = rippleLayout;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvOrganization = tvOrganization;
    this.tvQualification = tvQualification;
    this.tvSpecialty = tvSpecialty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root-level layout_ attributes have no container from which to
   * build LayoutParams.
   */
  @NonNull
  public static DarkDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attachToParent is true, so the parent
    // only supplies LayoutParams and attaching is done by addView below. A null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dark_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDoctorListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException instead of the missing-view error.
      MaterialCardView mainLayoutDoctorListSample = (MaterialCardView) rootView;

      // Lookups run in field order. If tvName and tvSpecialty are both absent, the block is left
      // while id still holds R.id.tvName, so only tvName is reported.
      id = R.id.rippleLayout;
      LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleLayout == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrganization;
      TextView tvOrganization = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      TextView tvQualification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tvSpecialty;
      TextView tvSpecialty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      return new DarkDoctorListBinding((MaterialCardView) rootView, mainLayoutDoctorListSample,
          rippleLayout, tvArea, tvName, tvOrganization, tvQualification, tvSpecialty);
    }
    // This point is reached only through a break. Here id names the first lookup that returned
    // null, and its resource name, in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
