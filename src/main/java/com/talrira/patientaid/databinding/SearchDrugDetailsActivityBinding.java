/*
 * Gives typed, final-field access to the views of the search_drug_details_activity layout, so
 * callers reach them without repeated id lookups. The inflate methods build the view tree from the
 * layout and pass its root to bind; bind can also be called directly on a tree that already
 * exists. bind looks up every required child by id in a fixed order and wraps the lyt_popup
 * subtree in its own nested binding. It builds the object only when every lookup succeeds;
 * otherwise it throws, naming the first absent id. The root is used both as the object returned by
 * getRoot and as mainLayoutDrugDetails.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.talrira.patientaid.R;
import com.talrira.patientaid.app.feature_search.presentation.ui.component.CustomHorizontalScrollView;

public final class SearchDrugDetailsActivityBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is the same object as mainLayoutDrugDetails, because bind
   * fills both from the one rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout TopLayout;

  @NonNull
  public final LinearLayout antibioticBadgeContainer;

  @NonNull
  public final ImageView antibioticIcon;

  @NonNull
  public final TextView antibioticLabelText;

  @NonNull
  public final ImageView backHome;

  @NonNull
  public final TextView btnGeneric;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView ivForm;

  @NonNull
  public final ImageView ivRepost;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTemplateBanner;

  @NonNull
  public final LinearLayout layoutDrugDetail;

  @NonNull
  public final ConstraintLayout llTop3;

  /**
   * Holds a nested binding for the lyt_popup subtree rather than the raw view, so the popup's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ItemDrugAdsPopupLayoutBinding lytPopup;

  /**
   * Not a child found by id: it refers to the root itself, taken by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout mainLayoutDrugDetails;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDrugDetails;

  @NonNull
  public final CustomHorizontalScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvGeneric;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackUnitPrice;

  @NonNull
  public final TextView tvPackUnitPriceLavel;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView tvStrength1;

  @NonNull
  public final TextView txEnglish;

  @NonNull
  public final View view;

  /**
   * Private, and called only from bind after every lookup has returned a view, so none of the
   * fields is ever null once the object exists.
   */
  private SearchDrugDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout TopLayout, @NonNull LinearLayout antibioticBadgeContainer,
      @NonNull ImageView antibioticIcon, @NonNull TextView antibioticLabelText,
      @NonNull ImageView backHome, @NonNull TextView btnGeneric,
      @NonNull LinearLayout buttonContainer, @NonNull View headerLine, @NonNull ImageView ivForm,
      @NonNull ImageView ivRepost, @NonNull ImageView ivStar, @NonNull ImageView ivTemplateBanner,
      @NonNull LinearLayout layoutDrugDetail, @NonNull ConstraintLayout llTop3,
      @NonNull ItemDrugAdsPopupLayoutBinding lytPopup,
      @NonNull ConstraintLayout mainLayoutDrugDetails, @NonNull TemplateView myTemplate,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvDrugDetails,
      @NonNull CustomHorizontalScrollView scrollView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull Barrier topBarrier, @NonNull TextView tvCompany,
      @NonNull TextView tvForm, @NonNull TextView tvGeneric, @NonNull TextView tvName,
      @NonNull TextView tvPackUnitPrice, @NonNull TextView tvPackUnitPriceLavel,
      @NonNull TextView tvStrength, @NonNull TextView tvStrength1, @NonNull TextView txEnglish,
      @NonNull View view) {
    this.rootView = rootView;
    this.TopLayout = TopLayout;
    this.antibioticBadgeContainer = antibioticBadgeContainer;
    this.antibioticIcon = antibioticIcon;
    this.antibioticLabelText = antibioticLabelText;
    this.backHome = backHome;
    this.btnGeneric = btnGeneric;
    this.buttonContainer = buttonContainer;
    this.headerLine = headerLine;
    this.ivForm = ivForm;
    this.ivRepost = ivRepost;
    this.ivStar = ivStar;
    this.ivTemplateBanner = ivTemplateBanner;
    this.layoutDrugDetail = layoutDrugDetail;
    this.llTop3 = llTop3;
    this.lytPopup = lytPopup;
    this.mainLayoutDrugDetails = mainLayoutDrugDetails;
    this.myTemplate = myTemplate;
    this.progress = progress;
    this.rvDrugDetails = rvDrugDetails;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.topBarrier = topBarrier;
    this.tvCompany = tvCompany;
    this.tvForm = tvForm;
    this.tvGeneric = tvGeneric;
    this.tvName = tvName;
    this.tvPackUnitPrice = tvPackUnitPrice;
    this.tvPackUnitPriceLavel = tvPackUnitPriceLavel;
    this.tvStrength = tvStrength;
    this.tvStrength1 = tvStrength1;
    this.txEnglish = txEnglish;
    this.view = view;
  }

  /**
   * Returns the view the binding was built from, the same ConstraintLayout held in
   * mainLayoutDrugDetails.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere, and the layout_* attributes on the layout's
   * root element have no parent from which to build LayoutParams.
   */
  @NonNull
  public static SearchDrugDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static SearchDrugDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the call returning the layout root rather than parent, which is the tree
    // bind must search. parent still supplies the root's LayoutParams, and attaching is done by
    // hand below only when requested.
    View root = inflater.inflate(R.layout.search_drug_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree. It throws NullPointerException naming the first
   * required id that is absent, and ClassCastException if the root is not a ConstraintLayout or a
   * found view has a different type from its field.
   */
  @NonNull
  public static SearchDrugDetailsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // missing. Because the checks run in this fixed order, only the first absent view is reported
    // when several are missing; reordering the steps changes which id appears in the message.
    missingId: {
      id = R.id.TopLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view carries the id.
      RelativeLayout TopLayout = ViewBindings.findChildViewById(rootView, id);
      if (TopLayout == null) {
        break missingId;
      }

      id = R.id.antibiotic_badge_container;
      LinearLayout antibioticBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (antibioticBadgeContainer == null) {
        break missingId;
      }

      id = R.id.antibiotic_icon;
      ImageView antibioticIcon = ViewBindings.findChildViewById(rootView, id);
      if (antibioticIcon == null) {
        break missingId;
      }

      id = R.id.antibiotic_label_text;
      TextView antibioticLabelText = ViewBindings.findChildViewById(rootView, id);
      if (antibioticLabelText == null) {
        break missingId;
      }

      id = R.id.backHome;
      ImageView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.btnGeneric;
      TextView btnGeneric = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneric == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.ivForm;
      ImageView ivForm = ViewBindings.findChildViewById(rootView, id);
      if (ivForm == null) {
        break missingId;
      }

      id = R.id.ivRepost;
      ImageView ivRepost = ViewBindings.findChildViewById(rootView, id);
      if (ivRepost == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_template_banner;
      ImageView ivTemplateBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateBanner == null) {
        break missingId;
      }

      id = R.id.layoutDrugDetail;
      LinearLayout layoutDrugDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugDetail == null) {
        break missingId;
      }

      id = R.id.llTop3;
      ConstraintLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }

      id = R.id.lyt_popup;
      View lytPopup = ViewBindings.findChildViewById(rootView, id);
      if (lytPopup == null) {
        break missingId;
      }
      // The popup subtree is bound as soon as lyt_popup is found, before any later view here is
      // checked. If that call throws, the exception leaves bind at once instead of passing through
      // the missingId label.
      ItemDrugAdsPopupLayoutBinding binding_lytPopup = ItemDrugAdsPopupLayoutBinding.bind(lytPopup);

      // The root is the layout's main ConstraintLayout, so it is cast directly rather than looked
      // up; a search by id covers only descendants and would not match the root. The cast throws
      // ClassCastException for any other root type, but only after the lookups above have
      // succeeded.
      ConstraintLayout mainLayoutDrugDetails = (ConstraintLayout) rootView;

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvDrugDetails;
      RecyclerView rvDrugDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDrugDetails == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvForm;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tvGeneric;
      TextView tvGeneric = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneric == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPackUnitPrice;
      TextView tvPackUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvPackUnitPriceLavel;
      TextView tvPackUnitPriceLavel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackUnitPriceLavel == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.tvStrength1;
      TextView tvStrength1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength1 == null) {
        break missingId;
      }

      id = R.id.tx_english;
      TextView txEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txEnglish == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. binding_lytPopup is passed in place of the
      // raw lyt_popup view, which matches the lytPopup field type.
      return new SearchDrugDetailsActivityBinding((ConstraintLayout) rootView, TopLayout,
          antibioticBadgeContainer, antibioticIcon, antibioticLabelText, backHome, btnGeneric,
          buttonContainer, headerLine, ivForm, ivRepost, ivStar, ivTemplateBanner, layoutDrugDetail,
          llTop3, binding_lytPopup, mainLayoutDrugDetails, myTemplate, progress, rvDrugDetails,
          scrollView, title, toolbar, topBarrier, tvCompany, tvForm, tvGeneric, tvName,
          tvPackUnitPrice, tvPackUnitPriceLavel, tvStrength, tvStrength1, txEnglish, view);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/entry name. For
    // example, if the tvName lookup failed, the message ends in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so a caller never receives
    // a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
