/*
 * Holds typed references to the views of the activity_doctor_filter layout so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree from that layout
 * resource and hands its root to bind. bind looks up each required view by id under that root in a
 * fixed order and stops at the first one that is absent. When every lookup succeeds, bind passes
 * the found views to the private constructor, which stores them in final fields; otherwise it
 * throws a NullPointerException naming the missing id's resource name. The root must be a
 * ConstraintLayout, and it is kept both as the value of getRoot and as the public field main.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.talrira.patientaid.R;

/**
 * Instances can only come from bind, so every public field is filled and non-null once an object
 * is returned. The fields are final and cannot be reassigned after construction.
 */
public final class ActivityDoctorFilterBinding implements ViewBinding {
  /**
   * This is the same object as the public field main, since bind derives both from the one
   * rootView it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the resource id ad_container, whose underscored name differs from this field's;
   * myTemplate and my_template differ the same way.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView advanceSearch;

  @NonNull
  public final TextView advanceSearchButton;

  @NonNull
  public final RadioButton all;

  @NonNull
  public final TextView areaTag;

  @NonNull
  public final CardView cvInputLayout;

  @NonNull
  public final TextView disTag;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etChamber;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etSpecialty;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextView hospitalTag;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llAdv;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout popupWindow;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView specialtyTag;

  @NonNull
  public final LinearLayout tagBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdvIn;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Private, so only bind can call it, after bind has checked that each argument is non-null. The
   * arguments are stored one-to-one into the fields of the same name.
   */
  private ActivityDoctorFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView advanceSearch,
      @NonNull TextView advanceSearchButton, @NonNull RadioButton all, @NonNull TextView areaTag,
      @NonNull CardView cvInputLayout, @NonNull TextView disTag, @NonNull EditText etArea,
      @NonNull EditText etChamber, @NonNull EditText etDistrict, @NonNull EditText etSpecialty,
      @NonNull RadioButton female, @NonNull TextView hospitalTag,
      @NonNull RelativeLayout inputLayout, @NonNull ImageView ivBanner,
      @NonNull LinearLayout linearLayout3, @NonNull ListView listView,
      @NonNull LinearLayout llAdv, @NonNull ConstraintLayout main, @NonNull RadioButton male,
      @NonNull TemplateView myTemplate, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout popupWindow, @NonNull RelativeLayout rlBanner, @NonNull EditText search,
      @NonNull TextView specialtyTag, @NonNull LinearLayout tagBar, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdvIn, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.advanceSearch = advanceSearch;
    this.advanceSearchButton = advanceSearchButton;
    this.all = all;
    this.areaTag = areaTag;
    this.cvInputLayout = cvInputLayout;
    this.disTag = disTag;
    this.etArea = etArea;
    this.etChamber = etChamber;
    this.etDistrict = etDistrict;
    this.etSpecialty = etSpecialty;
    this.female = female;
    this.hospitalTag = hospitalTag;
    this.inputLayout = inputLayout;
    this.ivBanner = ivBanner;
    this.linearLayout3 = linearLayout3;
    this.listView = listView;
    this.llAdv = llAdv;
    this.main = main;
    this.male = male;
    this.myTemplate = myTemplate;
    this.nameLayout = nameLayout;
    this.popupWindow = popupWindow;
    this.rlBanner = rlBanner;
    this.search = search;
    this.specialtyTag = specialtyTag;
    this.tagBar = tagBar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAdvIn = tvAdvIn;
    this.tvNoResult = tvNoResult;
  }

  /**
   * Satisfies ViewBinding with a return type narrowed from View to ConstraintLayout, which holds
   * because bind casts the root before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityDoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation and, when attachToParent is true, is the
   * container the root is added to. It may be null only when attachToParent is false, because
   * parent.addView would otherwise throw a NullPointerException.
   */
  @NonNull
  public static ActivityDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps the returned view equal to the
    // layout's own top view. With true, LayoutInflater would return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_doctor_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view tree that is already inflated. Each required view is searched
   * for by id under rootView, and rootView itself must be a ConstraintLayout or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityDoctorFilterBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is written before each lookup, so a null result that breaks out leaves id holding the
    // failed id. For example, if etArea is absent, id equals R.id.etArea and the exception message
    // names that resource.
    missingId: {
      id = R.id.ad_container;
      // The found view is cast to the assignment's target type, so a view with the right id but
      // another class fails here with ClassCastException instead of producing null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.advanceSearch;
      ImageView advanceSearch = ViewBindings.findChildViewById(rootView, R.id.advanceSearch);
      if (advanceSearch == null) {
        break missingId;
      }

      id = R.id.advanceSearchButton;
      TextView advanceSearchButton = ViewBindings.findChildViewById(rootView, R.id.advanceSearchButton);
      if (advanceSearchButton == null) {
        break missingId;
      }

      id = R.id.all;
      RadioButton all = ViewBindings.findChildViewById(rootView, R.id.all);
      if (all == null) {
        break missingId;
      }

      id = R.id.areaTag;
      TextView areaTag = ViewBindings.findChildViewById(rootView, R.id.areaTag);
      if (areaTag == null) {
        break missingId;
      }

      id = R.id.cvInputLayout;
      CardView cvInputLayout = ViewBindings.findChildViewById(rootView, R.id.cvInputLayout);
      if (cvInputLayout == null) {
        break missingId;
      }

      id = R.id.disTag;
      TextView disTag = ViewBindings.findChildViewById(rootView, R.id.disTag);
      if (disTag == null) {
        break missingId;
      }

      id = R.id.etArea;
      EditText etArea = ViewBindings.findChildViewById(rootView, R.id.etArea);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etChamber;
      EditText etChamber = ViewBindings.findChildViewById(rootView, R.id.etChamber);
      if (etChamber == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, R.id.etDistrict);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etSpecialty;
      EditText etSpecialty = ViewBindings.findChildViewById(rootView, R.id.etSpecialty);
      if (etSpecialty == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, R.id.female);
      if (female == null) {
        break missingId;
      }

      id = R.id.hospitalTag;
      TextView hospitalTag = ViewBindings.findChildViewById(rootView, R.id.hospitalTag);
      if (hospitalTag == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.inputLayout);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.ivBanner);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llAdv;
      LinearLayout llAdv = ViewBindings.findChildViewById(rootView, R.id.llAdv);
      if (llAdv == null) {
        break missingId;
      }

      // Takes the root itself without a lookup, so id is left unchanged and the root cannot be
      // reported as missing. If rootView is not a ConstraintLayout, this throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, R.id.male);
      if (male == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, R.id.my_template);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, R.id.nameLayout);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.popupWindow;
      LinearLayout popupWindow = ViewBindings.findChildViewById(rootView, R.id.popupWindow);
      if (popupWindow == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, R.id.rlBanner);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.specialtyTag;
      TextView specialtyTag = ViewBindings.findChildViewById(rootView, R.id.specialtyTag);
      if (specialtyTag == null) {
        break missingId;
      }

      id = R.id.tagBar;
      LinearLayout tagBar = ViewBindings.findChildViewById(rootView, R.id.tagBar);
      if (tagBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdvIn;
      TextView tvAdvIn = ViewBindings.findChildViewById(rootView, R.id.tvAdvIn);
      if (tvAdvIn == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, R.id.tvNoResult);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only when no break happened, so every argument is non-null. rootView is cast again
      // for the private field, giving the same instance as main.
      return new ActivityDoctorFilterBinding((ConstraintLayout) rootView, adContainer, advanceSearch,
          advanceSearchButton, all, areaTag, cvInputLayout, disTag, etArea, etChamber, etDistrict,
          etSpecialty, female, hospitalTag, inputLayout, ivBanner, linearLayout3, listView, llAdv,
          main, male, myTemplate, nameLayout, popupWindow, rlBanner, search, specialtyTag, tagBar,
          title, toolbar, tvAdvIn, tvNoResult);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
