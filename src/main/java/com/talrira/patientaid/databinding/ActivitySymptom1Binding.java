/*
 * Holds typed references to the views of R.layout.activity_symptom_1, so the owning screen can
 * reach them through fields. inflate builds the tree and hands its root to bind, or bind can be
 * called on a tree inflated elsewhere. bind fetches each required view under the root in a fixed
 * order and throws with the resource name of the first absent one, so a returned binding never has
 * a null field. The root must be a ConstraintLayout; it is stored as rootView and also as
 * myActivity.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrira.patientaid.R;

public final class ActivitySymptom1Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView areaTag;

  public final TextView disTag;

  public final TextView hospitalTag;

  public final FloatingActionButton ivAdv;

  public final ConstraintLayout layout1;

  public final LinearLayout linearLayout4;

  public final LinearLayout llSs;

  /**
   * Bound from the id lv_doctor; the field name drops the underscore, so search the layout under
   * the underscored name.
   */
  public final ListView lvDoctor;

  /**
   * Bound from the id lv_doctor1, likewise without the underscore in the field name.
   */
  public final ListView lvDoctor1;

  public final ListView lvSpeciality;

  /**
   * Same object as rootView and getRoot(), taken by cast rather than by id.
   */
  public final ConstraintLayout myActivity;

  public final TextView specialtyTag;

  public final LinearLayout tagBar;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextView tvNoResult;

  /**
   * Called only from bind, with every argument non-null. The order must match the call there,
   * since several neighbours share the TextView or ListView type and a swap would still compile.
   */
  private ActivitySymptom1Binding(ConstraintLayout rootView, TextView areaTag,
      TextView disTag, TextView hospitalTag, FloatingActionButton ivAdv,
      ConstraintLayout layout1, LinearLayout linearLayout4,
      LinearLayout llSs, ListView lvDoctor, ListView lvDoctor1,
      ListView lvSpeciality, ConstraintLayout myActivity,
      TextView specialtyTag, LinearLayout tagBar, TextView textView1,
      TextView textView2, TextView titleText, Toolbar toolbar,
      TextView tvNoResult) {
    this.rootView = rootView;
    this.areaTag = areaTag;
    this.disTag = disTag;
    this.hospitalTag = hospitalTag;
    this.ivAdv = ivAdv;
    this.layout1 = layout1;
    this.linearLayout4 = linearLayout4;
    this.llSs = llSs;
    this.lvDoctor = lvDoctor;
    this.lvDoctor1 = lvDoctor1;
    this.lvSpeciality = lvSpeciality;
    this.myActivity = myActivity;
    this.specialtyTag = specialtyTag;
    this.tagBar = tagBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent layout parameters.
   */
  public static ActivitySymptom1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  public static ActivitySymptom1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout's root instead of the
    // parent; attaching is done below.
    View root = inflater.inflate(R.layout.activity_symptom_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the myActivity cast throws ClassCastException once the
   * lookups before it succeed.
   */
  public static ActivitySymptom1Binding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.areaTag;
      TextView areaTag = ViewBindings.findChildViewById(rootView, id);
      if (areaTag == null) {
        break missingId;
      }

      id = R.id.disTag;
      TextView disTag = ViewBindings.findChildViewById(rootView, id);
      if (disTag == null) {
        break missingId;
      }

      id = R.id.hospitalTag;
      TextView hospitalTag = ViewBindings.findChildViewById(rootView, id);
      if (hospitalTag == null) {
        break missingId;
      }

      id = R.id.ivAdv;
      FloatingActionButton ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llSs;
      LinearLayout llSs = ViewBindings.findChildViewById(rootView, id);
      if (llSs == null) {
        break missingId;
      }

      // Resource ids in this layout use underscores (lv_doctor, lv_doctor1, lv_speciality), while
      // the fields do not.
      id = R.id.lv_doctor;
      ListView lvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (lvDoctor == null) {
        break missingId;
      }

      id = R.id.lv_doctor1;
      ListView lvDoctor1 = ViewBindings.findChildViewById(rootView, id);
      if (lvDoctor1 == null) {
        break missingId;
      }

      id = R.id.lv_speciality;
      ListView lvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (lvSpeciality == null) {
        break missingId;
      }

      // The child search does not match the root itself, so the root is cast directly. id keeps
      // the previous value at this step.
      ConstraintLayout myActivity = (ConstraintLayout) rootView;

      id = R.id.specialtyTag;
      TextView specialtyTag = ViewBindings.findChildViewById(rootView, id);
      if (specialtyTag == null) {
        break missingId;
      }

      id = R.id.tagBar;
      LinearLayout tagBar = ViewBindings.findChildViewById(rootView, id);
      if (tagBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the constructor's
      // parameter order one for one.
      return new ActivitySymptom1Binding((ConstraintLayout) rootView, areaTag, disTag, hospitalTag,
          ivAdv, layout1, linearLayout4, llSs, lvDoctor, lvDoctor1, lvSpeciality, myActivity,
          specialtyTag, tagBar, textView1, textView2, titleText, toolbar, tvNoResult);
    }
    // Runs only after a break, and id names the first absent view in lookup order. For example, if
    // ivAdv and toolbar are both missing, the message ends with id/ivAdv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
