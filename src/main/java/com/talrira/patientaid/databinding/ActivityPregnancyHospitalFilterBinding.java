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
import com.talrira.patientaid.activities.IndexableListView;

/**
 * Binding for a RelativeLayout root with search inputs, a tag bar, an IndexableListView and a
 * no-result text; every field is non-null once bind() returns.
 */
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

  public final IndexableListView listView;

  public final RelativeLayout main;

  public final LinearLayout nameLayout;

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
    // The parent only supplies layout params; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(2131558472, parent, false);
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

  public static ActivityPregnancyHospitalFilterBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in this order, and the first null result ends the bind with that id in the
      // message.
      id = 2131362012;
      ImageView advanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (advanceSearch == null) {
        break missingId;
      }

      id = 2131362013;
      TextView advanceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (advanceSearchButton == null) {
        break missingId;
      }

      id = 2131362042;
      TextView areaTag = ViewBindings.findChildViewById(rootView, id);
      if (areaTag == null) {
        break missingId;
      }

      id = 2131362354;
      TextView disTag = ViewBindings.findChildViewById(rootView, id);
      if (disTag == null) {
        break missingId;
      }

      id = 2131362405;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = 2131362410;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = 2131362617;
      ImageView indication = ViewBindings.findChildViewById(rootView, id);
      if (indication == null) {
        break missingId;
      }

      id = 2131362620;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131362755;
      // The layout must declare IndexableListView, or a subclass, under this id. A plain ListView
      // would fail this assignment with ClassCastException.
      IndexableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // main is the root itself, cast without a lookup, so it never triggers the exception. It is
      // the same object as rootView, and the cast fails if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = 2131362926;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131363032;
      LinearLayout popupWindow = ViewBindings.findChildViewById(rootView, id);
      if (popupWindow == null) {
        break missingId;
      }

      id = 2131363139;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = 2131363277;
      LinearLayout tagBar = ViewBindings.findChildViewById(rootView, id);
      if (tagBar == null) {
        break missingId;
      }

      // The title and toolbar ids are the same ones looked up by the other activity bindings here.
      // Renaming them in one layout breaks the bind of every layout that still expects them.
      id = 2131363348;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363363;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363431;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The views are passed by position, and several share a type (EditText, TextView,
      // LinearLayout). A reordering would still compile and put views in the wrong fields.
      return new ActivityPregnancyHospitalFilterBinding((RelativeLayout) rootView, advanceSearch,
          advanceSearchButton, areaTag, disTag, etArea, etDistrict, indication, inputLayout,
          listView, main, nameLayout, popupWindow, search, tagBar, title, toolbar, tvNoResult);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
