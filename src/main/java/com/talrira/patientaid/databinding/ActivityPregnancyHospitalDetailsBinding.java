/*
 * Binds the activity_pregnancy_hospital_details layout, whose root is a LinearLayout, to 26 typed
 * view fields. The inflate overloads create the tree and pass it to bind. bind fetches each view
 * by id in the order the fields are declared and calls the private constructor only when all 26
 * are present; the constructor copies them into final public fields. Any absent view aborts with a
 * NullPointerException naming the first missing id, so a binding that exists has no null view
 * fields.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.talrira.patientaid.R;

public final class ActivityPregnancyHospitalDetailsBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot, whose return type narrows ViewBinding's
   * View to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The fields keep the capitalised view names as given. TextView02 is filled from id textView02,
   * whose case differs, so a rename on either side must keep that pair in step.
   */
  public final TextView TextView02;

  public final TextView TextView06;

  public final TextView TextView08;

  public final TextView TextView11;

  public final TextView TextView12;

  public final TextView TextView13;

  public final TextView TextView22;

  public final ImageView bookmark;

  public final ImageView btnAdd;

  public final CardView cardAdd;

  public final CardView cardView;

  public final ScrollView scrollView;

  public final ImageView share;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvAddress;

  public final TextView tvArea;

  public final TextView tvDistrict;

  public final TextView tvName;

  public final TextView tvName1;

  public final TextView tvPhone;

  public final TextView tvSpecialty;

  public final TextView tvTypes;

  public final TextView tvWeb;

  public final TextView txAdd;

  /**
   * This is declared as an ImageView even though its tx prefix matches the TextView txAdd. The
   * lookup in bind uses this type, so the layout must hold an ImageView under this id.
   */
  public final ImageView txReport;

  /**
   * This is shortcut for a detached inflate with no parent; the caller must add getRoot to a
   * container itself.
   */
  public static ActivityPregnancyHospitalDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPregnancyHospitalDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout root that bind casts.
    // Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_pregnancy_hospital_details, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private  ActivityPregnancyHospitalDetailsBinding(LinearLayout rootView, TextView TextView02,
      TextView TextView06, TextView TextView08, TextView TextView11, TextView TextView12,
      TextView TextView13, TextView TextView22, ImageView bookmark, ImageView btnAdd,
      CardView cardAdd, CardView cardView, ScrollView scrollView, ImageView share, TextView title,
      Toolbar toolbar, TextView tvAddress, TextView tvArea, TextView tvDistrict, TextView tvName,
      TextView tvName1, TextView tvPhone, TextView tvSpecialty, TextView tvTypes, TextView tvWeb,
      TextView txAdd, ImageView txReport) {
    this.rootView = rootView;
    this.TextView02 = TextView02;
    this.TextView06 = TextView06;
    this.TextView08 = TextView08;
    this.TextView11 = TextView11;
    this.TextView12 = TextView12;
    this.TextView13 = TextView13;
    this.TextView22 = TextView22;
    this.bookmark = bookmark;
    this.btnAdd = btnAdd;
    this.cardAdd = cardAdd;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.share = share;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvDistrict = tvDistrict;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvSpecialty = tvSpecialty;
    this.tvTypes = tvTypes;
    this.tvWeb = tvWeb;
    this.txAdd = txAdd;
    this.txReport = txReport;
  }

  /**
   * rootView must be a LinearLayout that contains every listed id. A view from a different layout
   * fails either with the first id not found or with a ClassCastException.
   */
  public static ActivityPregnancyHospitalDetailsBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the path after the block reports exactly the view
      // that was missing. For example, with only tvWeb absent, 23 lookups succeed and the message
      // names tvWeb.
      id = R.id.textView02;
      // The generic result is cast to TextView on assignment, so a view of another class under
      // this id throws ClassCastException before the null check.
      TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView11;
      TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
      if (TextView11 == null) {
        break missingId;
      }

      id = R.id.TextView12;
      TextView TextView12 = ViewBindings.findChildViewById(rootView, id);
      if (TextView12 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView TextView13 = ViewBindings.findChildViewById(rootView, id);
      if (TextView13 == null) {
        break missingId;
      }

      id = R.id.TextView22;
      TextView TextView22 = ViewBindings.findChildViewById(rootView, id);
      if (TextView22 == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cardAdd;
      CardView cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Views nested inside scrollView are still found, because the search walks the whole subtree
      // below the root.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSpecialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tvTypes;
      TextView tvTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypes == null) {
        break missingId;
      }

      id = R.id.tvWeb;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.txAdd;
      TextView txAdd = ViewBindings.findChildViewById(rootView, id);
      if (txAdd == null) {
        break missingId;
      }

      id = R.id.txReport;
      ImageView txReport = ViewBindings.findChildViewById(rootView, id);
      if (txReport == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout. The argument order must match the
      // constructor exactly, because many arguments share the type TextView and a swap would
      // compile without error.
      return new ActivityPregnancyHospitalDetailsBinding((LinearLayout) rootView, TextView02,
          TextView06, TextView08, TextView11, TextView12, TextView13, TextView22, bookmark, btnAdd,
          cardAdd, cardView, scrollView, share, title, toolbar, tvAddress, tvArea, tvDistrict,
          tvName, tvName1, tvPhone, tvSpecialty, tvTypes, tvWeb, txAdd, txReport);
    }
    // This is reached only through break; getResourceName turns the id into package:id/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers that don't catch it crash at inflate time with
    // the view name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
