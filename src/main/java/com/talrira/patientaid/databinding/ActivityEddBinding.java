/*
 * Connects the activity_edd layout to typed view fields. Both inflate overloads inflate the layout
 * without attaching, add the root to parent only when attachToParent is true, then delegate to
 * bind. bind checks 23 required children by id, in the same order as the fields. It either throws
 * NullPointerException naming the first absent one, or builds the object with the root standing in
 * as both rootView and myActivity. Once built, the object performs no further lookups.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, so every field refers to a view
 * that was present when bind ran.
 */
public final class ActivityEddBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; myActivity points at the same ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView adsLoadingTextView;

  public final LinearLayout adsProgressBar;

  public final Button btnCal;

  public final Button btnReset;

  public final ImageView chatAdsView;

  /**
   * Declared as TextView, so the view under R.id.etDate must be a TextView or a subclass of it; an
   * EditText there also passes the cast.
   */
  public final TextView etDate;

  public final ImageView imageCalander;

  public final LinearLayout llDays;

  public final LinearLayout llSelectDate;

  public final ConstraintLayout myActivity;

  public final LinearLayout resultPart;

  public final ScrollView scrollView1;

  public final Spinner spinner;

  public final LinearLayout takingPart;

  public final TextView textView12;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvEDD;

  public final TextView txresult;

  public final TextView txresult2;

  public final TextView txtDays;

  public final TextView txtHeader1;

  public final TextView txtHeader2;

  /**
   * Typed as plain View, so whatever widget carries R.id.view satisfies its cast; only its absence
   * makes bind fail.
   */
  public final View view;

  /**
   * Called only from bind, with arguments in field order; many parameters are TextView in a row,
   * so a mismatched order still compiles and silently puts views in the wrong fields.
   */
  private ActivityEddBinding(ConstraintLayout rootView, TextView adsLoadingTextView,
      LinearLayout adsProgressBar, Button btnCal, Button btnReset,
      ImageView chatAdsView, TextView etDate, ImageView imageCalander,
      LinearLayout llDays, LinearLayout llSelectDate, ConstraintLayout myActivity,
      LinearLayout resultPart, ScrollView scrollView1, Spinner spinner,
      LinearLayout takingPart, TextView textView12, TextView title,
      Toolbar toolbar, TextView tvEDD, TextView txresult, TextView txresult2,
      TextView txtDays, TextView txtHeader1, TextView txtHeader2, View view) {
    this.rootView = rootView;
    this.adsLoadingTextView = adsLoadingTextView;
    this.adsProgressBar = adsProgressBar;
    this.btnCal = btnCal;
    this.btnReset = btnReset;
    this.chatAdsView = chatAdsView;
    this.etDate = etDate;
    this.imageCalander = imageCalander;
    this.llDays = llDays;
    this.llSelectDate = llSelectDate;
    this.myActivity = myActivity;
    this.resultPart = resultPart;
    this.scrollView1 = scrollView1;
    this.spinner = spinner;
    this.takingPart = takingPart;
    this.textView12 = textView12;
    this.title = title;
    this.toolbar = toolbar;
    this.tvEDD = tvEDD;
    this.txresult = txresult;
    this.txresult2 = txresult2;
    this.txtDays = txtDays;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.view = view;
  }

  /**
   * Returns the same root object that bind received, typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attachToRoot stays false
    // so inflate returns the inflated root, which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.activity_edd, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException; the one-argument inflate passes null and false, so it never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view tree inflated elsewhere, as long as its root is a ConstraintLayout and all 23
   * required ids are present beneath it with compatible types.
   */
  public static ActivityEddBinding bind(View rootView) {
    // Holds the id currently being checked; it is updated just before each lookup so that on
    // failure it identifies the first absent view.
    int id;
    missingId: {
      id = R.id.adsLoadingTextView;
      // A null here, meaning no view with this id under rootView, ends the chain: every later if
      // is skipped and execution falls through to the throw.
      TextView adsLoadingTextView = ViewBindings.findChildViewById(rootView, R.id.adsLoadingTextView);
      if (adsLoadingTextView != null) {
        id = R.id.adsProgressBar;
        LinearLayout adsProgressBar = ViewBindings.findChildViewById(rootView, R.id.adsProgressBar);
        if (adsProgressBar != null) {
          id = R.id.btnCal;
          Button btnCal = ViewBindings.findChildViewById(rootView, R.id.btnCal);
          if (btnCal != null) {
            id = R.id.btnReset;
            Button btnReset = ViewBindings.findChildViewById(rootView, R.id.btnReset);
            if (btnReset != null) {
              id = R.id.chat_ads_view;
              ImageView chatAdsView = ViewBindings.findChildViewById(rootView, R.id.chat_ads_view);
              if (chatAdsView != null) {
                id = R.id.etDate;
                TextView etDate = ViewBindings.findChildViewById(rootView, R.id.etDate);
                if (etDate != null) {
                  id = R.id.imageCalander;
                  ImageView imageCalander = ViewBindings.findChildViewById(rootView, R.id.imageCalander);
                  if (imageCalander != null) {
                    id = R.id.llDays;
                    LinearLayout llDays = ViewBindings.findChildViewById(rootView, R.id.llDays);
                    if (llDays != null) {
                      id = R.id.llSelectDate;
                      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, R.id.llSelectDate);
                      if (llSelectDate != null) {
                        // The root itself becomes myActivity; the cast runs only after the nine
                        // lookups above succeed and throws ClassCastException if the root is
                        // another layout type.
                        ConstraintLayout myActivity = (ConstraintLayout) rootView;
                        id = R.id.result_part;
                        LinearLayout resultPart = ViewBindings.findChildViewById(rootView, R.id.result_part);
                        if (resultPart != null) {
                          id = R.id.scrollView1;
                          ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, R.id.scrollView1);
                          if (scrollView1 != null) {
                            id = R.id.spinner;
                            Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
                            if (spinner != null) {
                              id = R.id.takingPart;
                              LinearLayout takingPart = ViewBindings.findChildViewById(rootView, R.id.takingPart);
                              if (takingPart != null) {
                                id = R.id.textView12;
                                TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
                                if (textView12 != null) {
                                  id = R.id.title;
                                  TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                  if (title != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    if (toolbar != null) {
                                      id = R.id.tvEDD;
                                      TextView tvEDD = ViewBindings.findChildViewById(rootView, R.id.tvEDD);
                                      if (tvEDD != null) {
                                        id = R.id.txresult;
                                        TextView txresult = ViewBindings.findChildViewById(rootView, R.id.txresult);
                                        if (txresult != null) {
                                          id = R.id.txresult2;
                                          TextView txresult2 = ViewBindings.findChildViewById(rootView, R.id.txresult2);
                                          if (txresult2 != null) {
                                            id = R.id.txtDays;
                                            TextView txtDays = ViewBindings.findChildViewById(rootView, R.id.txtDays);
                                            if (txtDays != null) {
                                              id = R.id.txtHeader1;
                                              TextView txtHeader1 = ViewBindings.findChildViewById(rootView, R.id.txtHeader1);
                                              if (txtHeader1 != null) {
                                                id = R.id.txtHeader2;
                                                TextView txtHeader2 = ViewBindings.findChildViewById(rootView, R.id.txtHeader2);
                                                if (txtHeader2 != null) {
                                                  id = R.id.view;
                                                  View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                  if (view != null) {
                                                    // The only path out of bind without an exception; it
                                                    // needs all 23 lookups non-null, and the root is
                                                    // passed both as rootView and as myActivity.
                                                    return new ActivityEddBinding((ConstraintLayout) rootView, adsLoadingTextView,
                                                        adsProgressBar, btnCal, btnReset, chatAdsView, etDate, imageCalander,
                                                        llDays, llSelectDate, myActivity, resultPart, scrollView1, spinner,
                                                        takingPart, textView12, title, toolbar, tvEDD, txresult, txresult2,
                                                        txtDays, txtHeader1, txtHeader2, view);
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
    // Example: with btnReset missing, btnCal passes, id becomes R.id.btnReset, its lookup yields
    // null, and getResourceName turns the id into a name like com.talrira.patientaid:id/btnReset
    // for the message. Later checks such as spinner never run, so only the first missing view is
    // reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
