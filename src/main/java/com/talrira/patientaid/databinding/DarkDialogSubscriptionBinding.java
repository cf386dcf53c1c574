/*
 * Holds typed references to the views of the dark_dialog_subscription layout, including a
 * RecyclerView, three MaterialTextView fields and a close icon. inflate creates the tree from the
 * layout and passes it to bind. bind resolves sixteen required children by id, one after another,
 * and constructs the object only if all of them are found. The root must be a ConstraintLayout;
 * the instance keeps it privately and returns it from getRoot. Nothing here sets adapters or text,
 * so callers fill the views after binding.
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

public final class DarkDialogSubscriptionBinding implements ViewBinding {
  /**
   * The root ConstraintLayout passed to bind; it is separate from constraintLayout3, which is a
   * child looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from a lookup in bind that had to succeed, so none is null after
   * construction.
   */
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
   * This class only finds the list and attaches no adapter to it; that is left to the caller.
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

  private DarkDialogSubscriptionBinding(@NonNull ConstraintLayout rootView,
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
  public static DarkDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout's own root, which bind requires. Attaching
    // is done afterwards by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dark_dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after any break, it still holds the id whose view
    // was not found.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This layout's close control uses the id ivClosePremiumPrompt rather than ivClose, so code
      // that binds this layout must use that field.
      id = R.id.ivClosePremiumPrompt;
      ImageView ivClosePremiumPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePremiumPrompt == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_subscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Lookup order follows the field order, not the numeric suffixes: textView28 is checked
      // before textView3.
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_feature1;
      MaterialTextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tv_feature2;
      MaterialTextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tv_feature3;
      MaterialTextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvPremiumDialogFooter;
      TextView tvPremiumDialogFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDialogFooter == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The cast fails only if the layout's root is not a ConstraintLayout; in that case a
      // ClassCastException replaces the missing-id error.
      return new DarkDialogSubscriptionBinding((ConstraintLayout) rootView, constraintLayout3,
          imageView, ivClosePremiumPrompt, linearLayout2, linearLayout3, linearLayout4,
          rvSubscriptions, textView, textView2, textView28, textView3, tvFeature1, tvFeature2,
          tvFeature3, tvPremiumDialogFooter, tvWebsite);
    }
    // Reached only through a break. The message carries the resource name, such as
    // com.talrira.patientaid:id/tvWebsite, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops construction outright, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
