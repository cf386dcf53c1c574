/*
 * Binds the activity_pregnancy_hospital_filter layout, whose root is a RelativeLayout, to
 * seventeen typed fields, one of them the app's IndexableListView. The inflate overloads build the
 * tree and hand it to bind. bind looks up sixteen children by id in declaration order, takes main
 * from the root itself, and builds the binding only when none is missing. The first absent id
 * aborts binding with a NullPointerException that names it.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talrira.patientaid.R;
import com.talrira.patientaid.activities.IndexableListView;

public final class ActivityPregnancyHospitalFilterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView advanceSearch;

  public final TextView advanceSearchButton;

  public final TextView areaTag;

  public final TextView disTag;

  public final EditText etArea;

  public final EditText etDistrict;

  public final ImageView indication;

  public final TextInputLayout inputLayout;

  /**
   * This is typed as the app's IndexableListView, so the layout element with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  public final IndexableListView listView;

  /**
   * This points at the same RelativeLayout as rootView and getRoot; bind sets it from the root
   * rather than by id.
   */
  public final RelativeLayout main;

  public final LinearLayout nameLayout;

  /**
   * popupWindow is a LinearLayout inside this view tree, found and bound like any other child.
   */
  public final LinearLayout popupWindow;

  public final EditText search;

  public final LinearLayout tagBar;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvNoResult;

  public static ActivityPregnancyHospitalFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPregnancyHospitalFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. Attaching, when requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pregnancy_hospital_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private  ActivityPregnancyHospitalFilterBinding(RelativeLayout rootView, ImageView advanceSearch,
      TextView advanceSearchButton, TextView areaTag, TextView disTag, EditText etArea,
      EditText etDistrict, ImageView indication, TextInputLayout inputLayout, IndexableListView listView,
      RelativeLayout main, LinearLayout nameLayout, LinearLayout popupWindow, EditText search,
      LinearLayout tagBar, TextView title, Toolbar toolbar, TextView tvNoResult) {
    this.rootView = rootView;
    this.advanceSearch = advanceSearch;
    this.advanceSearchButton = advanceSearchButton;
    this.areaTag = areaTag;
    this.disTag = disTag;
    this.etArea = etArea;
    this.etDistrict = etDistrict;
    this.indication = indication;
    this.inputLayout = inputLayout;
    this.listView = listView;
    this.main = main;
    this.nameLayout = nameLayout;
    this.popupWindow = popupWindow;
    this.search = search;
    this.tagBar = tagBar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
  }

  /**
   * rootView must be this layout's RelativeLayout. A root of another class fails with
   * ClassCastException once the lookups reach the cast for main.
   */
  public static ActivityPregnancyHospitalFilterBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it holds the first missing one.
      // For example, with search and title both absent, the message names search.
      id = R.id.advanceSearch;
      ImageView advanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (advanceSearch == null) {
        break missingId;
      }

      id = R.id.advanceSearchButton;
      TextView advanceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (advanceSearchButton == null) {
        break missingId;
      }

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

      id = R.id.etArea;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.indication;
      ImageView indication = ViewBindings.findChildViewById(rootView, id);
      if (indication == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      IndexableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only below it; instead
      // rootView is cast and reused. This line fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.popupWindow;
      LinearLayout popupWindow = ViewBindings.findChildViewById(rootView, id);
      if (popupWindow == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tagBar;
      LinearLayout tagBar = ViewBindings.findChildViewById(rootView, id);
      if (tagBar == null) {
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

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Constructor arguments are positional, and several share a type such as TextView or
      // EditText. They must stay in field order, or views end up swapped without a compile error.
      return new ActivityPregnancyHospitalFilterBinding((RelativeLayout) rootView, advanceSearch,
          advanceSearchButton, areaTag, disTag, etArea, etDistrict, indication, inputLayout,
          listView, main, nameLayout, popupWindow, search, tagBar, title, toolbar, tvNoResult);
    }
    // This is reached only through break; it turns the id into a package:id/entry name for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
