/*
 * Ties the hospital details layout to typed, final references so an activity can reach its text
 * fields, buttons, banner, popup and ad template without its own lookups. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and then call bind. bind
 * resolves each required id under the root in a fixed order and constructs the instance only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find. The RelativeLayout root is exposed through getRoot and also stored as
 * mainLayoutHospitalActivity.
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

/**
 * Holds one reference per required view. The fields, their declared types and the lookups in bind
 * must match the activity_hospital_details layout, or binding fails at run time.
 */
public final class ActivityHospitalDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout. A root of another type throws ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView08;

  @NonNull
  public final TextView TextView11;

  @NonNull
  public final TextView TextView12;

  @NonNull
  public final TextView TextView13;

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
   * Filled from the root itself rather than an id lookup, so it is the same object returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout mainLayoutHospitalActivity;

  @NonNull
  public final RelativeLayout mapView;

  /**
   * The view found under myTemplate is cast to TemplateView, so the layout must declare that class
   * or a subclass there.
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
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvTypes;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final ImageView txReport;

  /**
   * Typed as plain View. bind does no cast for it, so any view class under this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already null-checked every child before
   * calling it.
   */
  private ActivityHospitalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextView02, @NonNull TextView TextView06, @NonNull TextView TextView08,
      @NonNull TextView TextView11, @NonNull TextView TextView12, @NonNull TextView TextView13,
      @NonNull TextView TextView22, @NonNull ImageView bookmark, @NonNull ImageView btnAdd,
      @NonNull ImageView btnMap, @NonNull CardView cardView, @NonNull ImageView closeButton,
      @NonNull CardView cvPopup, @NonNull ImageView ivBanner, @NonNull ImageView ivClosePopup,
      @NonNull ImageView ivPopupBanner, @NonNull LinearLayout mainLayout2,
      @NonNull RelativeLayout mainLayoutHospitalActivity, @NonNull RelativeLayout mapView,
      @NonNull TemplateView myTemplate, @NonNull RelativeLayout rlBanner,
      @NonNull ScrollView scrollView, @NonNull ImageView share, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvDistrict, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvPhone, @NonNull TextView tvSpecialty, @NonNull TextView tvTypes,
      @NonNull TextView tvWeb, @NonNull ImageView txReport, @NonNull View view) {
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
    this.btnMap = btnMap;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.cvPopup = cvPopup;
    this.ivBanner = ivBanner;
    this.ivClosePopup = ivClosePopup;
    this.ivPopupBanner = ivPopupBanner;
    this.mainLayout2 = mainLayout2;
    this.mainLayoutHospitalActivity = mainLayoutHospitalActivity;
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
    this.tvSpecialty = tvSpecialty;
    this.tvTypes = tvTypes;
    this.tvWeb = tvWeb;
    this.txReport = txReport;
    this.view = view;
  }

  /**
   * Returns the same RelativeLayout instance held in mainLayoutHospitalActivity.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent, so its layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityHospitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the call returns the inflated root itself rather than
    // the parent. The parent is still passed so the inflater can build layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_hospital_details, parent, false);
    // Adding the view by hand keeps bind working on the layout root whether or not it gets a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree contains all thirty-five looked-up ids. The lookup order fixes
   * which id is reported: if TextView02 through TextView13 are found but TextView22 is not, id
   * holds TextView22's id at the break, and later ids such as bookmark are never searched.
   */
  @NonNull
  public static ActivityHospitalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The block ends in a return, so the code after it runs only when a break left a failed
    // lookup's id in id.
    missingId: {
      // Each lookup searches the whole subtree under rootView, not only its direct children.
      id = R.id.TextView02;
      TextView TextView02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView11;
      TextView TextView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView11 == null) {
        break missingId;
      }

      id = R.id.TextView12;
      TextView TextView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView12 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView TextView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView13 == null) {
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

      id = R.id.btnAdd;
      ImageView btnAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_map;
      ImageView btnMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.card_view;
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

      id = R.id.ivBanner;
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

      id = R.id.mainLayout2;
      LinearLayout mainLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout2 == null) {
        break missingId;
      }

      // Needs no null check because it is the root view itself.
      RelativeLayout mainLayoutHospitalActivity = (RelativeLayout) rootView;

      id = R.id.mapView;
      RelativeLayout mapView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myTemplate;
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

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSpecialty;
      TextView tvSpecialty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tvTypes;
      TextView tvTypes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypes == null) {
        break missingId;
      }

      id = R.id.tvWeb;
      TextView tvWeb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.txReport;
      ImageView txReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (txReport == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept uncast because the field is typed as plain View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root is cast again here, and it is the same
      // object already held in mainLayoutHospitalActivity.
      return new ActivityHospitalDetailsBinding((RelativeLayout) rootView, TextView02, TextView06,
          TextView08, TextView11, TextView12, TextView13, TextView22, bookmark, btnAdd, btnMap,
          cardView, closeButton, cvPopup, ivBanner, ivClosePopup, ivPopupBanner, mainLayout2,
          mainLayoutHospitalActivity, mapView, myTemplate, rlBanner, scrollView, share, title,
          toolbar, tvAddress, tvArea, tvDistrict, tvName, tvName1, tvPhone, tvSpecialty, tvTypes,
          tvWeb, txReport, view);
    }
    // Turns the id of the failed lookup into its full resource name for the message. An id the
    // resources do not know would make this call throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout mismatch must catch NullPointerException, since this
    // method reports a missing view no other way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
