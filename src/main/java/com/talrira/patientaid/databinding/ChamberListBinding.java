/*
 * Binds the chamber_list layout, a LinearLayout root, to twenty-seven required child views. These
 * include two ImageViews named btnAdd and btnMap, two nested LinearLayouts, and pairs of TextViews
 * for each weekday suffixed Time and Txt. inflate builds the layout and passes its root to bind,
 * which finds every child by ID in a fixed order. bind returns a complete binding or throws for
 * the first child absent, so callers can use every field without null checks. getRoot() returns
 * the root LinearLayout the views were found under.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ChamberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout detailsShow;

  @NonNull
  public final TextView friTime;

  @NonNull
  public final TextView friTxt;

  @NonNull
  public final LinearLayout llDocInfo;

  @NonNull
  public final TextView monTime;

  @NonNull
  public final TextView monTxt;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView satTime;

  @NonNull
  public final TextView satTxt;

  @NonNull
  public final TextView sunTime;

  @NonNull
  public final TextView sunTxt;

  @NonNull
  public final TextView thuTime;

  @NonNull
  public final TextView thuTxt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tueTime;

  @NonNull
  public final TextView tueTxt;

  @NonNull
  public final TextView txAddress1;

  @NonNull
  public final TextView txChamber1;

  @NonNull
  public final TextView txFee;

  @NonNull
  public final TextView txFee1;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView wedTime;

  @NonNull
  public final TextView wedTxt;

  /**
   * Takes the root followed by the twenty-seven children in the same order as the fields. The call
   * in bind must keep this order, since many parameters share the TextView type and a swap would
   * compile silently.
   */
  private ChamberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnMap, @NonNull TextView day, @NonNull LinearLayout detailsShow,
      @NonNull TextView friTime, @NonNull TextView friTxt, @NonNull LinearLayout llDocInfo,
      @NonNull TextView monTime, @NonNull TextView monTxt, @NonNull ImageView more,
      @NonNull TextView satTime, @NonNull TextView satTxt, @NonNull TextView sunTime,
      @NonNull TextView sunTxt, @NonNull TextView thuTime, @NonNull TextView thuTxt,
      @NonNull TextView time, @NonNull TextView tueTime, @NonNull TextView tueTxt,
      @NonNull TextView txAddress1, @NonNull TextView txChamber1, @NonNull TextView txFee,
      @NonNull TextView txFee1, @NonNull TextView txNote, @NonNull TextView txTime,
      @NonNull TextView wedTime, @NonNull TextView wedTxt) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMap = btnMap;
    this.day = day;
    this.detailsShow = detailsShow;
    this.friTime = friTime;
    this.friTxt = friTxt;
    this.llDocInfo = llDocInfo;
    this.monTime = monTime;
    this.monTxt = monTxt;
    this.more = more;
    this.satTime = satTime;
    this.satTxt = satTxt;
    this.sunTime = sunTime;
    this.sunTxt = sunTxt;
    this.thuTime = thuTime;
    this.thuTxt = thuTxt;
    this.time = time;
    this.tueTime = tueTime;
    this.tueTxt = tueTxt;
    this.txAddress1 = txAddress1;
    this.txChamber1 = txChamber1;
    this.txFee = txFee;
    this.txFee1 = txFee1;
    this.txNote = txNote;
    this.txTime = txTime;
    this.wedTime = wedTime;
    this.wedTxt = wedTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChamberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChamberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here, because attaching is always deferred to the
    // explicit addView. Passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.chamber_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChamberListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each of the twenty-seven lookups, so a break always leaves the ID of
      // the view that was not found.
      id = R.id.btn_add;
      ImageView btnAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ImageView btnMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.details_show;
      LinearLayout detailsShow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsShow == null) {
        break missingId;
      }

      // Each weekday has two separate lookups, one for the Time view and one for the Txt view.
      // Either one missing stops binding, and the earlier of the pair is reported first.
      id = R.id.friTime;
      TextView friTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friTime == null) {
        break missingId;
      }

      id = R.id.friTxt;
      TextView friTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friTxt == null) {
        break missingId;
      }

      // The resource ID keeps its mixed case as ll_DocInfo while the field is llDocInfo. Renaming
      // the ID in the layout means changing this reference too.
      id = R.id.ll_DocInfo;
      LinearLayout llDocInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDocInfo == null) {
        break missingId;
      }

      id = R.id.monTime;
      TextView monTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monTime == null) {
        break missingId;
      }

      id = R.id.monTxt;
      TextView monTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monTxt == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.satTime;
      TextView satTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (satTime == null) {
        break missingId;
      }

      id = R.id.satTxt;
      TextView satTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (satTxt == null) {
        break missingId;
      }

      id = R.id.sunTime;
      TextView sunTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunTime == null) {
        break missingId;
      }

      id = R.id.sunTxt;
      TextView sunTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunTxt == null) {
        break missingId;
      }

      id = R.id.thuTime;
      TextView thuTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thuTime == null) {
        break missingId;
      }

      id = R.id.thuTxt;
      TextView thuTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thuTxt == null) {
        break missingId;
      }

      // time and txTime are distinct IDs looked up separately, and both must exist in the layout.
      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tueTime;
      TextView tueTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tueTime == null) {
        break missingId;
      }

      id = R.id.tueTxt;
      TextView tueTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tueTxt == null) {
        break missingId;
      }

      id = R.id.txAddress1;
      TextView txAddress1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txAddress1 == null) {
        break missingId;
      }

      id = R.id.txChamber1;
      TextView txChamber1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txChamber1 == null) {
        break missingId;
      }

      id = R.id.txFee;
      TextView txFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txFee == null) {
        break missingId;
      }

      id = R.id.txFee1;
      TextView txFee1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txFee1 == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txTime;
      TextView txTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.wedTime;
      TextView wedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wedTime == null) {
        break missingId;
      }

      id = R.id.wedTxt;
      TextView wedTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wedTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds. A root of another
      // class throws ClassCastException here, not the missing-view exception.
      return new ChamberListBinding((LinearLayout) rootView, btnAdd, btnMap, day, detailsShow,
          friTime, friTxt, llDocInfo, monTime, monTxt, more, satTime, satTxt, sunTime, sunTxt,
          thuTime, thuTxt, time, tueTime, tueTxt, txAddress1, txChamber1, txFee, txFee1, txNote,
          txTime, wedTime, wedTxt);
    }
    // The numeric ID is turned into its resource name, so a layout missing wedTxt gives a message
    // ending in that name. A missing view earlier in the sequence would be reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
