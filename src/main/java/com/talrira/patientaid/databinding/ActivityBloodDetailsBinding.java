/*
 * Wraps the blood details layout so its thirty views are reachable as typed fields. Either inflate
 * overload builds the tree from R.layout.activity_blood_details and passes the root to bind. bind
 * looks up twenty-nine children by id in a fixed order, casting each to its field type, and takes
 * the root RelativeLayout itself as mainLayoutBloodDetailsActivity. The binding is created only
 * when every lookup succeeds. Otherwise the id of the first missing view is turned into its
 * resource name and reported through a NullPointerException. getRoot returns the same root view
 * that mainLayoutBloodDetailsActivity holds.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.talrira.patientaid.R;

public final class ActivityBloodDetailsBinding implements ViewBinding {
  /**
   * The root view given to bind; getRoot returns it, and mainLayoutBloodDetailsActivity refers to
   * the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView08;

  @NonNull
  public final TextView TextView12;

  @NonNull
  public final TextView TextView22;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView cvPopup;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClosePopup;

  @NonNull
  public final ImageView ivPopupBanner;

  @NonNull
  public final LinearLayout mainLayout2;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot() are always the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayoutBloodDetailsActivity;

  @NonNull
  public final RelativeLayout mapView;

  /**
   * Typed as the native ad TemplateView, so the view under my_template must be of that class or
   * the cast in bind fails.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ImageView txReport;

  /**
   * Declared as plain View, so bind accepts any view type under R.id.view and this is the one
   * lookup with no cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances are created only by bind, which passes a non-null view for every one of
   * these parameters.
   */
  private ActivityBloodDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextView06, @NonNull TextView TextView08, @NonNull TextView TextView12,
      @NonNull TextView TextView22, @NonNull ImageView bookmark, @NonNull ImageView btnAdd,
      @NonNull ImageView btnMap, @NonNull CardView cardView, @NonNull ImageView closeButton,
      @NonNull CardView cvPopup, @NonNull ImageView ivBanner, @NonNull ImageView ivClosePopup,
      @NonNull ImageView ivPopupBanner, @NonNull LinearLayout mainLayout2,
      @NonNull RelativeLayout mainLayoutBloodDetailsActivity, @NonNull RelativeLayout mapView,
      @NonNull TemplateView myTemplate, @NonNull RelativeLayout rlBanner,
      @NonNull ScrollView scrollView, @NonNull ImageView share, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvDistrict, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvPhone, @NonNull ImageView txReport, @NonNull View view) {
    this.rootView = rootView;
    this.TextView06 = TextView06;
    this.TextView08 = TextView08;
    this.TextView12 = TextView12;
    this.TextView22 = TextView22;
    this.bookmark = bookmark;
    this.btnAdd = btnAdd;
    this.btnMap = btnMap;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.cvPopup = cvPopup;
    this.ivBanner = ivBanner;
    this.ivClosePopup = ivClosePopup;
    this.ivPopupBanner = ivPopupBanner;
    this.mainLayout2 = mainLayout2;
    this.mainLayoutBloodDetailsActivity = mainLayoutBloodDetailsActivity;
    this.mapView = mapView;
    this.myTemplate = myTemplate;
    this.rlBanner = rlBanner;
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
    this.txReport = txReport;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from inflate, so it returns the layout's root rather than the
    // parent; attaching is done separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id, which names the missing view below.
    int id;
    // Lookups run top to bottom and stop at the first null, so if several views are missing only
    // the earliest one in this order is named.
    missingId: {
      id = R.id.TextView06;
      // A view present under this id but of another class throws ClassCastException here, which is
      // not converted into the missing-view message.
      TextView TextView06 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView12;
      TextView TextView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView12 == null) {
        break missingId;
      }

      id = R.id.TextView22;
      TextView TextView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView22 == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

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

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cv_popup;
      CardView cvPopup = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPopup == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_popup;
      ImageView ivClosePopup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopup == null) {
        break missingId;
      }

      id = R.id.iv_popup_banner;
      ImageView ivPopupBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPopupBanner == null) {
        break missingId;
      }

      id = R.id.main_layout_2;
      LinearLayout mainLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout2 == null) {
        break missingId;
      }

      // Taken from rootView directly instead of searched for, and cast without a check, so a
      // layout whose root is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout mainLayoutBloodDetailsActivity = (RelativeLayout) rootView;

      id = R.id.map_view;
      RelativeLayout mapView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_template;
      // Checked like the other children; a missing ad template stops binding just as a missing
      // text view would.
      TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txReport;
      ImageView txReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (txReport == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so only the absence of the id can fail this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned non-null; the root is cast once more
      // to RelativeLayout for the rootView field.
      return new ActivityBloodDetailsBinding((RelativeLayout) rootView, TextView06, TextView08,
          TextView12, TextView22, bookmark, btnAdd, btnMap, cardView, closeButton, cvPopup,
          ivBanner, ivClosePopup, ivPopupBanner, mainLayout2, mainLayoutBloodDetailsActivity,
          mapView, myTemplate, rlBanner, scrollView, share, title, toolbar, tvAddress, tvArea,
          tvDistrict, tvName, tvName1, tvPhone, txReport, view);
    }
    // Converts the id left by the failed step into its resource name. For example, if tv_area is
    // absent, the lookups through tv_address succeed, id stays R.id.tv_area and the name has the
    // form package:id/tv_area.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding never exists with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
