/*
 * Connects the activity_drug_store_filter layout to typed view fields. inflate builds the view
 * tree, adds it to a parent only when asked, and passes the root to bind. bind fetches 28 required
 * children by R.id in declaration order, casts each to its field type, and stops at the first one
 * that is absent. On that failure it throws NullPointerException carrying the missing id's
 * resource name. Otherwise it hands every view, plus the root cast to ConstraintLayout, to the
 * private constructor, and the finished object holds only final references and makes no further
 * lookups.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances exist only through bind, and bind calls it only after
 * every lookup returned non-null; code holding an instance can read any field without a null
 * check.
 */
public final class ActivityDrugStoreFilterBinding implements ViewBinding {
  /**
   * This is the same object as main. It stays private and is exposed through getRoot, which
   * ViewBinding requires.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once to the view found under the root with the
   * matching R.id constant, whose spelling can differ from the field name: etDistrict comes from
   * R.id.et_district and tvNoResult from R.id.tv_noResult.
   */
  public final ImageView advanceSearch;

  public final TextView advanceSearchButton;

  public final RadioButton all;

  public final TextView areaTag;

  public final CardView cvPopup;

  public final TextView disTag;

  public final EditText etArea;

  public final EditText etChamber;

  public final EditText etDistrict;

  public final EditText etSpecialty;

  public final RadioButton female;

  public final TextView hospitalTag;

  public final RelativeLayout inputLayout;

  public final ImageView ivBannerDs;

  public final ImageView ivClosePopup;

  public final ImageView ivPopupBanner;

  public final LinearLayout linearLayout3;

  public final ListView listView;

  /**
   * Same object as rootView and getRoot, taken from the root itself in bind rather than from a
   * child lookup.
   */
  public final ConstraintLayout main;

  public final RadioButton male;

  public final LinearLayout nameLayout;

  public final LinearLayout popupWindow;

  public final RelativeLayout rlBannerDs;

  public final EditText search;

  public final TextView specialtyTag;

  public final LinearLayout tagBar;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvNoResult;

  /**
   * Parameters are positional and several share a type, such as the four EditText ones, so
   * swapping two arguments in the call from bind would compile and bind the wrong views; add or
   * reorder views in the parameter list, the assignments and that call together.
   */
  private ActivityDrugStoreFilterBinding(ConstraintLayout rootView,
      ImageView advanceSearch, TextView advanceSearchButton, RadioButton all,
      TextView areaTag, CardView cvPopup, TextView disTag, EditText etArea,
      EditText etChamber, EditText etDistrict, EditText etSpecialty,
      RadioButton female, TextView hospitalTag, RelativeLayout inputLayout,
      ImageView ivBannerDs, ImageView ivClosePopup, ImageView ivPopupBanner,
      LinearLayout linearLayout3, ListView listView, ConstraintLayout main,
      RadioButton male, LinearLayout nameLayout, LinearLayout popupWindow,
      RelativeLayout rlBannerDs, EditText search, TextView specialtyTag,
      LinearLayout tagBar, TextView title, Toolbar toolbar,
      TextView tvNoResult) {
    // Plain reference assignments configure nothing here, so each field is the live view inside
    // the inflated tree, and changes made through it show on screen.
    this.rootView = rootView;
    this.advanceSearch = advanceSearch;
    this.advanceSearchButton = advanceSearchButton;
    this.all = all;
    this.areaTag = areaTag;
    this.cvPopup = cvPopup;
    this.disTag = disTag;
    this.etArea = etArea;
    this.etChamber = etChamber;
    this.etDistrict = etDistrict;
    this.etSpecialty = etSpecialty;
    this.female = female;
    this.hospitalTag = hospitalTag;
    this.inputLayout = inputLayout;
    this.ivBannerDs = ivBannerDs;
    this.ivClosePopup = ivClosePopup;
    this.ivPopupBanner = ivPopupBanner;
    this.linearLayout3 = linearLayout3;
    this.listView = listView;
    this.main = main;
    this.male = male;
    this.nameLayout = nameLayout;
    this.popupWindow = popupWindow;
    this.rlBannerDs = rlBannerDs;
    this.search = search;
    this.specialtyTag = specialtyTag;
    this.tagBar = tagBar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use the root's layout-specific API
   * without a cast; it is the same object that was passed to bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDrugStoreFilterBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so layout_
    // attributes on the layout's root element are dropped and the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityDrugStoreFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the inflated root, and bind needs the root; passing parent still lets
    // the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_drug_store_filter, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    // Attaching comes before binding, so if a required view is missing, the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any inflated view, not only one from inflate; it must be a ConstraintLayout whose
   * subtree carries every required id.
   */
  public static ActivityDrugStoreFilterBinding bind(View rootView) {
    // Before each lookup, id is set to the id about to be checked, so when that lookup fails, id
    // still names the view for the exception message.
    int id;
    // Each nested if gates the next lookup; the first null skips all the remaining ones and
    // control drops out of this block to the throw, so the only successful exit is the return
    // inside.
    missingId: {
      id = R.id.advance_search;
      // findChildViewById returns null when no view with this id exists under rootView; its result
      // is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException here instead of reaching the null check.
      ImageView advanceSearch = ViewBindings.findChildViewById(rootView, R.id.advance_search);
      if (advanceSearch != null) {
        id = R.id.advanceSearchButton;
        TextView advanceSearchButton = ViewBindings.findChildViewById(rootView, R.id.advanceSearchButton);
        if (advanceSearchButton != null) {
          id = R.id.all;
          RadioButton all = ViewBindings.findChildViewById(rootView, R.id.all);
          if (all != null) {
            id = R.id.area_tag;
            TextView areaTag = ViewBindings.findChildViewById(rootView, R.id.area_tag);
            if (areaTag != null) {
              id = R.id.cvPopup;
              CardView cvPopup = ViewBindings.findChildViewById(rootView, R.id.cvPopup);
              if (cvPopup != null) {
                id = R.id.disTag;
                TextView disTag = ViewBindings.findChildViewById(rootView, R.id.disTag);
                if (disTag != null) {
                  id = R.id.etArea;
                  EditText etArea = ViewBindings.findChildViewById(rootView, R.id.etArea);
                  if (etArea != null) {
                    id = R.id.etChamber;
                    EditText etChamber = ViewBindings.findChildViewById(rootView, R.id.etChamber);
                    if (etChamber != null) {
                      id = R.id.et_district;
                      EditText etDistrict = ViewBindings.findChildViewById(rootView, R.id.et_district);
                      if (etDistrict != null) {
                        id = R.id.etSpecialty;
                        EditText etSpecialty = ViewBindings.findChildViewById(rootView, R.id.etSpecialty);
                        if (etSpecialty != null) {
                          id = R.id.female;
                          RadioButton female = ViewBindings.findChildViewById(rootView, R.id.female);
                          if (female != null) {
                            id = R.id.hospital_tag;
                            TextView hospitalTag = ViewBindings.findChildViewById(rootView, R.id.hospital_tag);
                            if (hospitalTag != null) {
                              id = R.id.input_layout;
                              RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.input_layout);
                              if (inputLayout != null) {
                                id = R.id.ivBannerDs;
                                ImageView ivBannerDs = ViewBindings.findChildViewById(rootView, R.id.ivBannerDs);
                                if (ivBannerDs != null) {
                                  id = R.id.ivClosePopup;
                                  ImageView ivClosePopup = ViewBindings.findChildViewById(rootView, R.id.ivClosePopup);
                                  if (ivClosePopup != null) {
                                    id = R.id.iv_popup_banner;
                                    ImageView ivPopupBanner = ViewBindings.findChildViewById(rootView, R.id.iv_popup_banner);
                                    if (ivPopupBanner != null) {
                                      id = R.id.linearLayout3;
                                      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
                                      if (linearLayout3 != null) {
                                        id = R.id.listView;
                                        ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
                                        if (listView != null) {
                                          // main needs no lookup because it is the root; the cast
                                          // throws ClassCastException if the root is not a
                                          // ConstraintLayout, and it runs only after the eighteen
                                          // lookups before it succeed.
                                          ConstraintLayout main = (ConstraintLayout) rootView;
                                          id = R.id.male;
                                          RadioButton male = ViewBindings.findChildViewById(rootView, R.id.male);
                                          if (male != null) {
                                            id = R.id.nameLayout;
                                            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, R.id.nameLayout);
                                            if (nameLayout != null) {
                                              id = R.id.popupWindow;
                                              LinearLayout popupWindow = ViewBindings.findChildViewById(rootView, R.id.popupWindow);
                                              if (popupWindow != null) {
                                                id = R.id.rlBannerDs;
                                                RelativeLayout rlBannerDs = ViewBindings.findChildViewById(rootView, R.id.rlBannerDs);
                                                if (rlBannerDs != null) {
                                                  id = R.id.search;
                                                  EditText search = ViewBindings.findChildViewById(rootView, R.id.search);
                                                  if (search != null) {
                                                    id = R.id.specialty_tag;
                                                    TextView specialtyTag = ViewBindings.findChildViewById(rootView, R.id.specialty_tag);
                                                    if (specialtyTag != null) {
                                                      id = R.id.tagBar;
                                                      LinearLayout tagBar = ViewBindings.findChildViewById(rootView, R.id.tagBar);
                                                      if (tagBar != null) {
                                                        id = R.id.title;
                                                        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                                        if (title != null) {
                                                          id = R.id.toolbar;
                                                          Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                          if (toolbar != null) {
                                                            id = R.id.tv_noResult;
                                                            TextView tvNoResult = ViewBindings.findChildViewById(rootView, R.id.tv_noResult);
                                                            if (tvNoResult != null) {
                                                              // Reached only when all 28 lookups succeed; rootView
                                                              // is cast again and passed alongside main, so both
                                                              // fields hold the same object.
                                                              return new ActivityDrugStoreFilterBinding((ConstraintLayout) rootView,
                                                                  advanceSearch, advanceSearchButton, all, areaTag, cvPopup, disTag,
                                                                  etArea, etChamber, etDistrict, etSpecialty, female, hospitalTag,
                                                                  inputLayout, ivBannerDs, ivClosePopup, ivPopupBanner, linearLayout3,
                                                                  listView, main, male, nameLayout, popupWindow, rlBannerDs, search,
                                                                  specialtyTag, tagBar, title, toolbar, tvNoResult);
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if etArea and search are both absent, etArea is checked first, so id is
    // R.id.etArea. getResourceName turns it into package:type/entry form, giving a message like
    // Missing required view with ID: com.talrira.patientaid:id/etArea. The search check never
    // runs, so each call reports only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
