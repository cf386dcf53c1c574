/*
 * Wraps an inflated time-setting layout with a LinearLayout root, exposing two buttons, two text
 * views named etNumber and etNumber1, minus and plus images, a TimePicker and two text labels.
 * Both inflate overloads feed bind, which finds the nine children in a fixed order and throws on
 * the first missing one. No card child is looked up here, so the root's subtree needs only these
 * nine ids for bind to succeed.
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
import android.widget.TimePicker;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DoctorActivity5Binding implements ViewBinding {
  /**
   * Root view handed back by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnSet;

  public final TextView etNumber;

  public final TextView etNumber1;

  public final ImageView ivMinus;

  public final ImageView ivPlus;

  public final TextView textView10;

  /**
   * Found by R.id.timePicker; the cast throws ClassCastException if that view is not a TimePicker.
   */
  public final TimePicker timePicker;

  public final TextView title;

  private DoctorActivity5Binding(LinearLayout rootView, Button btnCancel,
      Button btnSet, TextView etNumber, TextView etNumber1,
      ImageView ivMinus, ImageView ivPlus, TextView textView10,
      TimePicker timePicker, TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.etNumber = etNumber;
    this.etNumber1 = etNumber1;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.textView10 = textView10;
    this.timePicker = timePicker;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DoctorActivity5Binding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  public static DoctorActivity5Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters; the explicit add below is the one
    // place the root gets attached.
    View root = inflater.inflate(R.layout.doctor_activity5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoctorActivity5Binding bind(View rootView) {
    // The first required child that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error text: with btnCancel present and both timePicker and title
      // absent, the block is left at R.id.timePicker and title is never checked.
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
      TextView etNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etNumber1;
      TextView etNumber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etNumber1 == null) {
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

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DoctorActivity5Binding((LinearLayout) rootView, btnCancel, btnSet, etNumber,
          etNumber1, ivMinus, ivPlus, textView10, timePicker, title);
    }
    // Converts the int id of the failed lookup into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
