/*
 * Binds layout_advance_search, a ConstraintLayout holding several groups of views. These are the
 * all, male and female radio buttons, four text inputs for area, chamber, district and specialty,
 * five LinearLayout groups and the advanceSearchButton text view. inflate creates the tree and
 * passes it to bind, which resolves the thirteen children by id one after another and builds the
 * binding only when every one is found. The constructor just stores the references, so all public
 * fields are non-null in any instance. A missing child makes bind throw a NullPointerException
 * naming it.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class LayoutAdvanceSearchBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView advanceSearchButton;

  public final RadioButton all;

  public final EditText etArea;

  public final EditText etChamber;

  public final EditText etDistrict;

  public final EditText etSpecialty;

  public final RadioButton female;

  public final LinearLayout llGender;

  public final LinearLayout llHos;

  public final LinearLayout llSp;

  public final RadioButton male;

  public final LinearLayout nameLayout;

  public final LinearLayout popupWindow;

  private LayoutAdvanceSearchBinding(ConstraintLayout rootView, TextView advanceSearchButton,
      RadioButton all, EditText etArea, EditText etChamber, EditText etDistrict,
      EditText etSpecialty, RadioButton female, LinearLayout llGender, LinearLayout llHos,
      LinearLayout llSp, RadioButton male, LinearLayout nameLayout, LinearLayout popupWindow) {
    this.rootView = rootView;
    this.advanceSearchButton = advanceSearchButton;
    this.all = all;
    this.etArea = etArea;
    this.etChamber = etChamber;
    this.etDistrict = etDistrict;
    this.etSpecialty = etSpecialty;
    this.female = female;
    this.llGender = llGender;
    this.llHos = llHos;
    this.llSp = llSp;
    this.male = male;
    this.nameLayout = nameLayout;
    this.popupWindow = popupWindow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutAdvanceSearchBinding inflate(LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false; the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutAdvanceSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, and parent only contributes layout params. Attaching is done by
    // addView below, so it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_advance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAdvanceSearchBinding bind(View rootView) {
    // When a view is missing, id holds the one that could not be found.
    int id;
    // The thirteen lookups follow the field order, advanceSearchButton first and popupWindow last.
    // The block is left at the first null, so at most one missing id is ever reported.
    missingId: {
      id = R.id.advanceSearchButton;
      TextView advanceSearchButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (advanceSearchButton == null) {
        break missingId;
      }

      // Each id is assigned before its lookup, so when this lookup fails, id already names all,
      // not advanceSearchButton.
      id = R.id.all;
      RadioButton all = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.etArea;
      EditText etArea = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etChamber;
      EditText etChamber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etChamber == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      EditText etDistrict = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etSpecialty;
      EditText etSpecialty = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSpecialty == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      // A view of a different class under one of these ids would throw ClassCastException at its
      // cast rather than reach the missing-view error.
      id = R.id.llGender;
      LinearLayout llGender = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llHos;
      LinearLayout llHos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHos == null) {
        break missingId;
      }

      id = R.id.llSp;
      LinearLayout llSp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSp == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.popupWindow;
      LinearLayout popupWindow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupWindow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The other thirteen arguments are the
      // views found above, in constructor order.
      return new LayoutAdvanceSearchBinding((ConstraintLayout) rootView, advanceSearchButton, all,
          etArea, etChamber, etDistrict, etSpecialty, female, llGender, llHos, llSp, male,
          nameLayout, popupWindow);
    }
    // The message uses the full resource name, in package:type/entry form, of the id left by the
    // failed lookup.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
