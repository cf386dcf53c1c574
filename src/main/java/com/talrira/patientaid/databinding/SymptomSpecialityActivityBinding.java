/*
 * Connects the views of the symptom_speciality_activity layout to typed fields so callers need no
 * lookups of their own. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which finds each required
 * child by id, casts it to its widget type and passes them all to the private constructor. If any
 * required child is absent, bind throws instead of returning a partly filled object, so every
 * public field of a returned instance is set. The root must be a ConstraintLayout, because bind
 * casts it to that type.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrira.patientaid.R;

public final class SymptomSpecialityActivityBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot; it is the inflated or passed-in root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaTag;

  @NonNull
  public final TextView disTag;

  @NonNull
  public final TextView hospitalTag;

  @NonNull
  public final FloatingActionButton ivAdv;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ListView lvDoctor;

  @NonNull
  public final ListView lvDoctor1;

  @NonNull
  public final ListView lvSpeciality;

  /**
   * Holds the same object as rootView, not a child view, because bind assigns it from the root
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout myActivity;

  @NonNull
  public final TextView specialtyTag;

  @NonNull
  public final LinearLayout tagBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor only stores the references.
   */
  private SymptomSpecialityActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areaTag, @NonNull TextView disTag, @NonNull TextView hospitalTag,
      @NonNull FloatingActionButton ivAdv, @NonNull ConstraintLayout layout1,
      @NonNull LinearLayout linearLayout5, @NonNull ListView lvDoctor, @NonNull ListView lvDoctor1,
      @NonNull ListView lvSpeciality, @NonNull ConstraintLayout myActivity,
      @NonNull TextView specialtyTag, @NonNull LinearLayout tagBar, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView titleShow, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.areaTag = areaTag;
    this.disTag = disTag;
    this.hospitalTag = hospitalTag;
    this.ivAdv = ivAdv;
    this.layout1 = layout1;
    this.linearLayout5 = linearLayout5;
    this.lvDoctor = lvDoctor;
    this.lvDoctor1 = lvDoctor1;
    this.lvSpeciality = lvSpeciality;
    this.myActivity = myActivity;
    this.specialtyTag = specialtyTag;
    this.tagBar = tagBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleShow = titleShow;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomSpecialityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params. Use
    // the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomSpecialityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater builds layout params of
    // the parent's kind without adding the view. The add happens below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.symptom_speciality_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomSpecialityActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. The checks
    // run in field order, so if both areaTag and tvNoResult are absent, only areaTag is reported.
    missingId: {
      id = R.id.areaTag;
      TextView areaTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaTag == null) {
        break missingId;
      }

      id = R.id.disTag;
      TextView disTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disTag == null) {
        break missingId;
      }

      id = R.id.hospitalTag;
      TextView hospitalTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hospitalTag == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      FloatingActionButton ivAdv = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lvDoctor;
      ListView lvDoctor = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvDoctor == null) {
        break missingId;
      }

      id = R.id.lvDoctor1;
      ListView lvDoctor1 = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvDoctor1 == null) {
        break missingId;
      }

      id = R.id.lvSpeciality;
      ListView lvSpeciality = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvSpeciality == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this view is taken by casting the root.
      // id is not updated for it.
      ConstraintLayout myActivity = (ConstraintLayout) rootView;

      id = R.id.specialtyTag;
      TextView specialtyTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialtyTag == null) {
        break missingId;
      }

      id = R.id.tagBar;
      LinearLayout tagBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleShow;
      TextView titleShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every constructor argument is
      // non-null.
      return new SymptomSpecialityActivityBinding((ConstraintLayout) rootView, areaTag, disTag,
          hospitalTag, ivAdv, layout1, linearLayout5, lvDoctor, lvDoctor1, lvSpeciality, myActivity,
          specialtyTag, tagBar, textView1, textView2, titleShow, toolbar, tvNoResult);
    }
    // Turns the saved numeric id into its resource name for the message; a missing tvNoResult
    // gives a name ending in id/tvNoResult.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
