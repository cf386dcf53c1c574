/*
 * Binds the dark_doctor_activity4 layout, a LinearLayout root with two Buttons, three TextViews
 * named etNumber, etNumber1 and etNumber2, two ImageViews, a CardView and two more TextViews.
 * inflate creates the tree and passes its root to bind. bind searches the root's descendants for
 * each of the ten ids in a fixed order and builds the binding only if all exist. Otherwise it
 * throws NullPointerException naming the first missing id. The binding holds the children as final
 * public fields and the root through getRoot().
 */
package com.talrira.patientaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Created only through bind, since the constructor is private; ViewBinding lets callers fetch the
 * root without knowing this class.
 */
public final class DarkDoctorActivity4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSet;

  /**
   * Declared as TextView, so the view under this id may be a TextView or any subclass such as
   * EditText; the same holds for etNumber1 and etNumber2.
   */
  @NonNull
  public final TextView etNumber;

  @NonNull
  public final TextView etNumber1;

  @NonNull
  public final TextView etNumber2;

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
   * Only bind calls this, after checking each view for null, so the constructor stores arguments
   * without checks.
   */
  private DarkDoctorActivity4Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSet, @NonNull TextView etNumber, @NonNull TextView etNumber1,
      @NonNull TextView etNumber2, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull CardView mainLayout, @NonNull TextView textView10, @NonNull TextView title) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDoctorActivity4Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is made without container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDoctorActivity4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the call returns the new root; when attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_doctor_activity4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static DarkDoctorActivity4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these ten lookups decides the reported id: btn_cancel, btn_set, etNumber,
      // etNumber1, etNumber2, iv_minus, iv_plus, main_layout, textView10, title.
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

      // If etNumber1 exists but etNumber2 does not, the loop of checks stops here and no later
      // view, such as iv_minus, is looked up.
      id = R.id.etNumber2;
      TextView etNumber2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etNumber2 == null) {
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

      // The root is cast to LinearLayout only here, after all ten children were found, so a root
      // of another type throws ClassCastException only when nothing is missing.
      return new DarkDoctorActivity4Binding((LinearLayout) rootView, btnCancel, btnSet, etNumber,
          etNumber1, etNumber2, ivMinus, ivPlus, mainLayout, textView10, title);
    }
    // Example: with only textView10 absent, id holds R.id.textView10 here, and the message ends in
    // com.talrira.patientaid:id/textView10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
