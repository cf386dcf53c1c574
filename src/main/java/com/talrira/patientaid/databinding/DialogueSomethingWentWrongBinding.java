/*
 * Wraps an inflated error dialog layout whose root is a CardView, exposing its button, image and
 * two text views as final fields. Both inflate overloads funnel into bind, which looks up the four
 * children in a fixed order and only constructs the object when all are found, so no field is null
 * on a built instance.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class DialogueSomethingWentWrongBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given view to CardView, so any other root type
   * throws ClassCastException.
   */
  private final CardView rootView;

  public final Button btnOkDialogueSomethingWentWrong;

  public final ImageView ivWarn;

  public final TextView tvMsg;

  public final TextView tvTitleDialogueSomethingWentWrong;

  private DialogueSomethingWentWrongBinding(CardView rootView,
      Button btnOkDialogueSomethingWentWrong, ImageView ivWarn,
      TextView tvMsg, TextView tvTitleDialogueSomethingWentWrong) {
    this.rootView = rootView;
    this.btnOkDialogueSomethingWentWrong = btnOkDialogueSomethingWentWrong;
    this.ivWarn = ivWarn;
    this.tvMsg = tvMsg;
    this.tvTitleDialogueSomethingWentWrong = tvTitleDialogueSomethingWentWrong;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DialogueSomethingWentWrongBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogueSomethingWentWrongBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left false here and done below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialogue_something_went_wrong, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogueSomethingWentWrongBinding bind(View rootView) {
    // The first required child that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_ok_dialogue_something_went_wrong;
      Button btnOkDialogueSomethingWentWrong = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogueSomethingWentWrong == null) {
        break missingId;
      }

      // Checks run in declaration order: with both ivWarn and tv_msg absent, id still holds
      // R.id.ivWarn at the break, so only ivWarn is named in the message.
      id = R.id.ivWarn;
      ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_dialogue_something_went_wrong;
      TextView tvTitleDialogueSomethingWentWrong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogueSomethingWentWrong == null) {
        break missingId;
      }

      return new DialogueSomethingWentWrongBinding((CardView) rootView,
          btnOkDialogueSomethingWentWrong, ivWarn, tvMsg, tvTitleDialogueSomethingWentWrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
