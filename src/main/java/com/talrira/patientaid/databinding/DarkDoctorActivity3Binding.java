/*
 * Binds the dark_doctor_activity3 layout, a LinearLayout root with two Buttons, an EditText, two
 * ImageViews, a CardView and two TextViews, to typed fields. inflate creates the tree and hands
 * its root to bind. bind looks up all eight children by id, stops at the first one it cannot find,
 * and throws NullPointerException naming it; otherwise it passes them to the private constructor.
 * The result exposes each child as a final public field and the root through getRoot().
 */
package com.talrira.patientaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Objects exist only through bind, because the constructor is private, so every field of an
 * instance refers to a view that was found.
 */
public final class DarkDoctorActivity3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSet;

  /**
   * Typed as EditText here, so the layout's etNumber must be an EditText or a subclass; a plain
   * TextView under that id fails the cast in bind.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView title;

  /**
   * Receives views that bind already checked for null; it only stores them.
   */
  private DarkDoctorActivity3Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSet, @NonNull EditText etNumber, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull CardView mainLayout, @NonNull TextView textView10,
      @NonNull TextView title) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDoctorActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no container LayoutParams are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDoctorActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attachToRoot false keeps inflate returning
    // the new root instead of the parent.
    View root = inflater.inflate(R.layout.dark_doctor_activity3, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DarkDoctorActivity3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go btn_cancel, btn_set, etNumber, iv_minus, iv_plus, main_layout, textView10,
      // title. If iv_plus and title are both missing, the error names iv_plus because it comes
      // first.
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
      EditText etNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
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

      // The root is cast to LinearLayout only after all eight children were found, so a wrong root
      // type throws ClassCastException only when no child is missing.
      return new DarkDoctorActivity3Binding((LinearLayout) rootView, btnCancel, btnSet, etNumber,
          ivMinus, ivPlus, mainLayout, textView10, title);
    }
    // Example: with etNumber absent, the exception names com.talrira.patientaid:id/etNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
