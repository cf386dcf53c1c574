/*
 * Binds the edit_cost layout: a LinearLayout root holding a button, two editable text fields and
 * five plain text views. Callers get an instance only from bind, either directly or through an
 * inflate overload. bind resolves eight ids in a fixed order and either returns a fully populated
 * binding or throws naming the first absent id. The fields are public and final, so callers read
 * the views straight from them and cannot replace them.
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

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class EditCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView txAmount;

  /**
   * This field is an EditText, while txAmount and txAmount2 are plain TextViews; the casts in bind
   * must match the view types in the layout.
   */
  @NonNull
  public final EditText txAmount1;

  @NonNull
  public final TextView txAmount2;

  @NonNull
  public final TextView txDrugName;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final EditText txPrice1;

  private EditCostBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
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
  public static EditCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent by hand, so the value passed to bind is
    // the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.edit_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.tx_amount;
      TextView txAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.tx_amount_1;
      // Each cast matches a field type; a view with this id that is not an EditText throws
      // ClassCastException here rather than the missing-view exception.
      EditText txAmount1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txAmount1 == null) {
        break missingId;
      }

      id = R.id.tx_amount_2;
      TextView txAmount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txAmount2 == null) {
        break missingId;
      }

      id = R.id.tx_drug_name;
      TextView txDrugName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txDrugName == null) {
        break missingId;
      }

      id = R.id.tx_price;
      TextView txPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.tx_price_1;
      EditText txPrice1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txPrice1 == null) {
        break missingId;
      }

      return new EditCostBinding((LinearLayout) rootView, btnOk, currency, txAmount, txAmount1,
          txAmount2, txDrugName, txPrice, txPrice1);
    }
    // With eight ordered checks, only the first gap is reported: if both tx_amount_2 and tx_price
    // are absent, the message names tx_amount_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
