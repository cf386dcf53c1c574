/*
 * Binds the dialog_subscription layout, whose root must be a ConstraintLayout, to 16 typed fields
 * that all lie below that root. inflate builds the view tree and passes its root to bind. bind
 * looks up each of the 16 ids in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it, and calls the private constructor only when all are present. No
 * field refers to the root, so getRoot is the only way to reach it.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.talrira.patientaid.R;

public final class DialogSubscriptionBinding implements ViewBinding {
  /**
   * The root, reachable only through getRoot. It is a different object from constraintLayout3,
   * which is found by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClosePremiumPrompt;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Only located here. The binding sets no adapter or layout manager on it, so the caller must
   * supply them before any items can appear.
   */
  @NonNull
  public final RecyclerView rvSubscriptions;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final MaterialTextView tvFeature1;

  @NonNull
  public final MaterialTextView tvFeature2;

  @NonNull
  public final MaterialTextView tvFeature3;

  @NonNull
  public final TextView tvPremiumDialogFooter;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Private; the argument order must match the call at the end of bind, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private DialogSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView,
      @NonNull ImageView ivClosePremiumPrompt, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView rvSubscriptions, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView28, @NonNull TextView textView3,
      @NonNull MaterialTextView tvFeature1, @NonNull MaterialTextView tvFeature2,
      @NonNull MaterialTextView tvFeature3, @NonNull TextView tvPremiumDialogFooter,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imageView = imageView;
    this.ivClosePremiumPrompt = ivClosePremiumPrompt;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.rvSubscriptions = rvSubscriptions;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView28 = textView28;
    this.textView3 = textView3;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvPremiumDialogFooter = tvPremiumDialogFooter;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning a detached tree whose root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block: each lookup first stores its id, so a break leaves id naming the view that
    // was not found.
    missingId: {
      // Even this ConstraintLayout is searched for below the root by id, so it must be a
      // descendant and not the root itself.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close_premium_prompt;
      ImageView ivClosePremiumPrompt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClosePremiumPrompt == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_subscriptions;
      // A view with this id that is not a RecyclerView throws ClassCastException here rather than
      // counting as missing.
      RecyclerView rvSubscriptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // textView28 is checked before textView3, so if both are absent the message names
      // textView28.
      id = R.id.textView28;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The three feature texts must be MaterialTextView instances. A plain TextView with one of
      // these ids throws ClassCastException on the cast rather than giving the missing-view
      // message.
      id = R.id.tv_feature1;
      MaterialTextView tvFeature1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tv_feature2;
      MaterialTextView tvFeature2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tv_feature3;
      MaterialTextView tvFeature3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tv_premium_dialog_footer;
      TextView tvPremiumDialogFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDialogFooter == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned non-null, so every public field holds a view as
      // its annotation states.
      return new DialogSubscriptionBinding((ConstraintLayout) rootView, constraintLayout3, imageView,
          ivClosePremiumPrompt, linearLayout2, linearLayout3, linearLayout4, rvSubscriptions,
          textView, textView2, textView28, textView3, tvFeature1, tvFeature2, tvFeature3,
          tvPremiumDialogFooter, tvWebsite);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error names
    // the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
