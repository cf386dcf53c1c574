/*
 * Binds the dark_edit_cost layout: a LinearLayout root with one Button, two EditTexts and five
 * TextViews. The inflate overloads produce the view tree and call bind. bind looks up all eight
 * children by id in a fixed order and throws on the first one that is absent. The resulting object
 * exposes the two editable fields alongside their read-only TextView neighbours without adding any
 * logic.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DarkEditCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView txAmount;

  /**
   * This field is an EditText, while txAmount and txAmount2 are TextViews. bind casts the view
   * under this id to EditText, so any other widget type there throws ClassCastException.
   */
  @NonNull
  public final EditText txAmount1;

  @NonNull
  public final TextView txAmount2;

  @NonNull
  public final TextView txDrugName;

  @NonNull
  public final TextView txPrice;

  /**
   * Like txAmount1, this is the one editable field of the price group, and it is cast to EditText
   * in bind.
   */
  @NonNull
  public final EditText txPrice1;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private DarkEditCostBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView currency, @NonNull TextView txAmount, @NonNull EditText txAmount1,
      @NonNull TextView txAmount2, @NonNull TextView txDrugName, @NonNull TextView txPrice,
      @NonNull EditText txPrice1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.currency = currency;
    this.txAmount = txAmount;
    this.txAmount1 = txAmount1;
    this.txAmount2 = txAmount2;
    this.txDrugName = txDrugName;
    this.txPrice = txPrice;
    this.txPrice1 = txPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkEditCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkEditCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflation, so the parent only contributes LayoutParams. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dark_edit_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkEditCostBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If txAmount2 and txPrice1 are both missing, id
      // is R.id.txAmount2 when the block is left.
      id = R.id.btnOk;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.txAmount;
      TextView txAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txAmount1;
      EditText txAmount1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txAmount1 == null) {
        break missingId;
      }

      id = R.id.txAmount2;
      TextView txAmount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txAmount2 == null) {
        break missingId;
      }

      // The resource id keeps the underscore form tx_drugName, while the field is camel-cased as
      // txDrugName.
      id = R.id.tx_drugName;
      TextView txDrugName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txDrugName == null) {
        break missingId;
      }

      id = R.id.txPrice;
      TextView txPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.txPrice1;
      EditText txPrice1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txPrice1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new DarkEditCostBinding((LinearLayout) rootView, btnOk, currency, txAmount,
          txAmount1, txAmount2, txDrugName, txPrice, txPrice1);
    }
    // The message carries the resource name of the single id that failed, not a list of all
    // missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
