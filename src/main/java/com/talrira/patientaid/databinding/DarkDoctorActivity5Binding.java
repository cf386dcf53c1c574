/*
 * Binds the dark_doctor_activity5 layout, a LinearLayout root with two Buttons, two TextViews
 * named etNumber and etNumber1, two ImageViews, a TimePicker and two more TextViews. inflate
 * creates the tree and hands its root to bind. bind looks up the nine children by id in a fixed
 * order and constructs the binding only when all exist. Otherwise it throws NullPointerException
 * naming the first missing id. The result holds every child as a final public field and the root
 * through getRoot().
 */
package com.talrira.patientaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, because the constructor is private, so no instance ever has a
 * null view field.
 */
public final class DarkDoctorActivity5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final TextView etNumber;

  @NonNull
  public final TextView etNumber1;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView textView10;

  /**
   * The only TimePicker among these bindings; the view under R.id.timePicker must be a TimePicker
   * or subclass or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView title;

  /**
   * Stores the views bind found; all nulls were already rejected there, so nothing is checked
   * here.
   */
  private DarkDoctorActivity5Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSet, @NonNull TextView etNumber, @NonNull TextView etNumber1,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull TextView textView10,
      @NonNull TimePicker timePicker, @NonNull TextView title) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDoctorActivity5Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDoctorActivity5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the new root, not the parent; when attaching is
    // requested, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dark_doctor_activity5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static DarkDoctorActivity5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go btn_cancel, btn_set, etNumber, etNumber1, iv_minus, iv_plus, textView10,
      // timePicker, title; there is no main_layout lookup in this layout.
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_set;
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

      id = R.id.iv_minus;
      ImageView ivMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // If both timePicker and title are absent, the search stops here and the error names
      // timePicker, since title is never looked up.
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

      // The root is cast to LinearLayout only after all nine children were found, so a wrong root
      // type throws only when none is missing.
      return new DarkDoctorActivity5Binding((LinearLayout) rootView, btnCancel, btnSet, etNumber,
          etNumber1, ivMinus, ivPlus, textView10, timePicker, title);
    }
    // id still holds the lookup that returned null, because every path here comes from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
