/*
 * Wraps an inflated layout with a LinearLayout root that carries two buttons, three text views
 * named etNumber, etNumber1 and etNumber2, minus and plus images, a CardView and two more text
 * views. Both inflate overloads end in bind, which searches for the ten children in a fixed order
 * and reports the first absent one by resource name. A built instance therefore has every field
 * non-null, and getRoot returns the same view that bind received, cast to LinearLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DoctorActivity4Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnSet;

  /**
   * Declared as TextView, so the view with R.id.etNumber may be a TextView or any subclass such as
   * EditText; the cast accepts both.
   */
  public final TextView etNumber;

  public final TextView etNumber1;

  public final TextView etNumber2;

  public final ImageView ivMinus;

  public final ImageView ivPlus;

  /**
   * Looked up among the root's children by R.id.main_layout, so it is a separate view from
   * rootView.
   */
  public final CardView mainLayout;

  public final TextView textView10;

  public final TextView title;

  private DoctorActivity4Binding(LinearLayout rootView, Button btnCancel,
      Button btnSet, TextView etNumber, TextView etNumber1,
      TextView etNumber2, ImageView ivMinus, ImageView ivPlus,
      CardView mainLayout, TextView textView10, TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.etNumber = etNumber;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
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

  public static DoctorActivity4Binding inflate(LayoutInflater inflater) {
    // With a null container the inflater has none to build layout parameters from, so the root's
    // own layout attributes are not turned into parameters here.
    return inflate(inflater, null, false);
  }

  public static DoctorActivity4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctor_activity4, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoctorActivity4Binding bind(View rootView) {
    // The first required child that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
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

      // etNumber, etNumber1 and etNumber2 are checked one after another; if only etNumber1 is
      // absent, etNumber has already passed and the exception names etNumber1.
      id = R.id.etNumber;
      TextView etNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etNumber1;
      TextView etNumber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etNumber1 == null) {
        break missingId;
      }

      id = R.id.etNumber2;
      TextView etNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etNumber2 == null) {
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

      return new DoctorActivity4Binding((LinearLayout) rootView, btnCancel, btnSet, etNumber,
          etNumber1, etNumber2, ivMinus, ivPlus, mainLayout, textView10, title);
    }
    // Only reached via break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
