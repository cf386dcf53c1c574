/*
 * Wraps an inflated number-entry layout whose root is a LinearLayout, holding two buttons, an
 * EditText, minus and plus image views, a CardView and two text views. Both inflate overloads end
 * in bind, which resolves the eight children in a fixed order and stops at the first missing one.
 * Because the constructor is private and only reached after all lookups succeed, each public field
 * of an instance refers to a view that was present in the tree at bind time.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DoctorActivity3Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnSet;

  /**
   * Typed as EditText, so bind throws ClassCastException if the view with R.id.etNumber is a
   * widget that is not an EditText.
   */
  public final EditText etNumber;

  public final ImageView ivMinus;

  public final ImageView ivPlus;

  /**
   * Located by R.id.main_layout among the root's children, so it is a separate view from rootView.
   */
  public final CardView mainLayout;

  public final TextView textView10;

  public final TextView title;

  private DoctorActivity3Binding(LinearLayout rootView, Button btnCancel,
      Button btnSet, EditText etNumber, ImageView ivMinus,
      ImageView ivPlus, CardView mainLayout, TextView textView10,
      TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.etNumber = etNumber;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.mainLayout = mainLayout;
    this.textView10 = textView10;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DoctorActivity3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DoctorActivity3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater produce layout parameters for it while
    // the add below stays under the caller's control.
    View root = inflater.inflate(R.layout.doctor_activity3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoctorActivity3Binding bind(View rootView) {
    // The first required child that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Eight lookups follow in declaration order; if btnSet and title are both missing, id holds
      // R.id.btnSet when the block is left, so btnSet is the one reported.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSet;
      Button btnSet = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CardView mainLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new DoctorActivity3Binding((LinearLayout) rootView, btnCancel, btnSet, etNumber,
          ivMinus, ivPlus, mainLayout, textView10, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
