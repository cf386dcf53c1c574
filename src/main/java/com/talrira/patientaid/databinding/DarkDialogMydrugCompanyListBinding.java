/*
 * Binds the dark_dialog_mydrug_company_list layout, whose root card holds a nested card, two
 * images, a RecyclerView and three text views. inflate creates the tree and calls bind. bind
 * resolves the seven children in a fixed order and then builds the holder through the private
 * constructor. Some ids use underscores (cv_upgrade_dialogue_subscription_required, iv_close)
 * while their fields are camelCase, so renaming an id in the layout changes which R.id constant
 * bind must use.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DarkDialogMydrugCompanyListBinding implements ViewBinding {
  /**
   * The outer card of the dialog. bind obtains it by casting the view passed in, not by an id
   * lookup.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A separate CardView found by id among the root's children. It is a different object from
   * rootView, and both are exposed.
   */
  @NonNull
  public final CardView cvUpgradeDialogueSubscriptionRequired;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  /**
   * The list view is only bound here. No adapter or layout manager is set up in this class, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBody2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradePremiumPrompt;

  private DarkDialogMydrugCompanyListBinding(@NonNull CardView rootView,
      @NonNull CardView cvUpgradeDialogueSubscriptionRequired, @NonNull ImageView imageView3,
      @NonNull ImageView ivClose, @NonNull RecyclerView rv, @NonNull TextView tvBody2,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgradePremiumPrompt) {
    this.rootView = rootView;
    this.cvUpgradeDialogueSubscriptionRequired = cvUpgradeDialogueSubscriptionRequired;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvBody2 = tvBody2;
    this.tvTitle = tvTitle;
    this.tvUpgradePremiumPrompt = tvUpgradePremiumPrompt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkDialogMydrugCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left unattached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkDialogMydrugCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameter resolution. When attachToParent is true, the
    // next lines call addView on it, so it must be non-null then.
    View root = inflater.inflate(R.layout.dark_dialog_mydrug_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkDialogMydrugCompanyListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. After a break, it names the first view in field order
    // that was not found; for example, with rv missing, the message names rv even if later views
    // are also missing.
    missingId: {
      id = R.id.cv_upgrade_dialogue_subscription_required;
      CardView cvUpgradeDialogueSubscriptionRequired =
          (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeDialogueSubscriptionRequired == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The field ivClose is read from the iv_close id, unlike other dialogs that use an ivClose
      // id.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBody2;
      TextView tvBody2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgradePremiumPrompt;
      TextView tvUpgradePremiumPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremiumPrompt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, which is why every field can be marked
      // NonNull.
      return new DarkDialogMydrugCompanyListBinding((CardView) rootView,
          cvUpgradeDialogueSubscriptionRequired, imageView3, ivClose, rv, tvBody2, tvTitle,
          tvUpgradePremiumPrompt);
    }
    // Converts the failing id to its full resource name for the thrown exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
