/*
 * Collects typed references to the views of the activity_drug_store_details layout. The inflate
 * methods build the view tree from that resource and delegate to bind. bind checks each required
 * view under the root one after another and builds the binding only when all of them are present.
 * A missing view ends the sequence at once and surfaces as a NullPointerException carrying that
 * view's resource name. The root must be a RelativeLayout and is stored twice: as the value of
 * getRoot and in the public field mainLayoutDrugStoreDetailsActivity.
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
 * The only constructor is private, so an instance always comes from bind with every field
 * non-null.
 */
public final class ActivityDrugStoreDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same instance as mainLayoutDrugStoreDetailsActivity, because bind
   * casts one rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields with capitalised names such as this one keep the exact spelling of the ids they are
   * looked up by.
   */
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

  /**
   * Found through R.id.card_view; the field name drops the underscore, as myTemplate does for
   * my_template.
   */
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
   * Set by casting the root view rather than by an id lookup, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final RelativeLayout mainLayoutDrugStoreDetailsActivity;

  @NonNull
  public final RelativeLayout mapView;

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
   * Declared as plain View, so bind accepts any view class under R.id.view and no narrowing cast
   * can fail for it.
   */
  @NonNull
  public final View view;

  /**
   * Private and called only from bind once every view has been found. Each argument is copied into
   * the field of the same name.
   */
  private ActivityDrugStoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextView06, @NonNull TextView TextView08, @NonNull TextView TextView12,
      @NonNull TextView TextView22, @NonNull ImageView bookmark, @NonNull ImageView btnAdd,
      @NonNull ImageView btnMap, @NonNull CardView cardView, @NonNull ImageView closeButton,
      @NonNull CardView cvPopup, @NonNull ImageView ivBanner, @NonNull ImageView ivClosePopup,
      @NonNull ImageView ivPopupBanner, @NonNull LinearLayout mainLayout2,
      @NonNull RelativeLayout mainLayoutDrugStoreDetailsActivity, @NonNull RelativeLayout mapView,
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
    this.mainLayoutDrugStoreDetailsActivity = mainLayoutDrugStoreDetailsActivity;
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

  /**
   * The return type is narrowed to RelativeLayout; this is valid because bind refuses any root
   * that is not one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and layout parameters from a
   * container are not applied.
   */
  @NonNull
  public static ActivityDrugStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDrugStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout's own root. Attaching
    // afterwards gives the same placement without handing bind the parent instead.
    View root = inflater.inflate(R.layout.activity_drug_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated some other way, as long as its root is a RelativeLayout
   * containing every required id.
   */
  @NonNull
  public static ActivityDrugStoreDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The first absent view wins: if both tvArea and tvPhone are missing, the break at tvArea
    // leaves id equal to R.id.tvArea, and tvPhone is never searched for.
    missingId: {
      id = R.id.TextView06;
      // A view found under this id but of another class fails with ClassCastException here, not
      // with the missing-view exception below.
      TextView TextView06 = ViewBindings.findChildViewById(rootView, R.id.TextView06);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = ViewBindings.findChildViewById(rootView, R.id.TextView08);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView12;
      TextView TextView12 = ViewBindings.findChildViewById(rootView, R.id.TextView12);
      if (TextView12 == null) {
        break missingId;
      }

      id = R.id.TextView22;
      TextView TextView22 = ViewBindings.findChildViewById(rootView, R.id.TextView22);
      if (TextView22 == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, R.id.bookmark);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMap;
      ImageView btnMap = ViewBindings.findChildViewById(rootView, R.id.btnMap);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cvPopup;
      CardView cvPopup = ViewBindings.findChildViewById(rootView, R.id.cvPopup);
      if (cvPopup == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.ivBanner);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClosePopup;
      ImageView ivClosePopup = ViewBindings.findChildViewById(rootView, R.id.ivClosePopup);
      if (ivClosePopup == null) {
        break missingId;
      }

      id = R.id.ivPopupBanner;
      ImageView ivPopupBanner = ViewBindings.findChildViewById(rootView, R.id.ivPopupBanner);
      if (ivPopupBanner == null) {
        break missingId;
      }

      id = R.id.mainLayout2;
      LinearLayout mainLayout2 = ViewBindings.findChildViewById(rootView, R.id.mainLayout2);
      if (mainLayout2 == null) {
        break missingId;
      }

      // No lookup and no id update happen here, because the root is known to exist; a root of
      // another class throws ClassCastException at this cast.
      RelativeLayout mainLayoutDrugStoreDetailsActivity = (RelativeLayout) rootView;

      id = R.id.mapView;
      RelativeLayout mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, R.id.my_template);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, R.id.rlBanner);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, R.id.tvArea);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, R.id.tvDistrict);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, R.id.tvName1);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txReport;
      ImageView txReport = ViewBindings.findChildViewById(rootView, R.id.txReport);
      if (txReport == null) {
        break missingId;
      }

      id = R.id.view;
      // Since the target type is View, this lookup fails only when the id is absent entirely.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after every check passed; rootView is cast once more for the private field,
      // yielding the same instance as mainLayoutDrugStoreDetailsActivity.
      return new ActivityDrugStoreDetailsBinding((RelativeLayout) rootView, TextView06, TextView08,
          TextView12, TextView22, bookmark, btnAdd, btnMap, cardView, closeButton, cvPopup, ivBanner,
          ivClosePopup, ivPopupBanner, mainLayout2, mainLayoutDrugStoreDetailsActivity, mapView,
          myTemplate, rlBanner, scrollView, share, title, toolbar, tvAddress, tvArea, tvDistrict,
          tvName, tvName1, tvPhone, txReport, view);
    }
    // Converts the failing numeric id into its resource name for the message; an id unknown to
    // these resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
