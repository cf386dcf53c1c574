/*
 * Binds item_questions, a LinearLayout row, to its date text, clock and notification icons, the
 * rlIcon container, the title and the user name list text. inflate builds the tree, optionally
 * attaches it, and passes it to bind, which fetches all six children by id. The constructor only
 * stores what bind found. A failed lookup throws instead of returning a partly filled binding.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ItemQuestionsBinding implements ViewBinding {
  /**
   * The root LinearLayout; callers reach it only through getRoot.
   */
  private final LinearLayout rootView;

  public final TextView date;

  public final ImageView ivClock;

  public final ImageView ivNoti;

  public final RelativeLayout rlIcon;

  public final TextView tvQuesTitle;

  public final TextView tvUserNameList;

  private ItemQuestionsBinding(LinearLayout rootView, TextView date, ImageView ivClock,
      ImageView ivNoti, RelativeLayout rlIcon, TextView tvQuesTitle, TextView tvUserNameList) {
    this.rootView = rootView;
    this.date = date;
    this.ivClock = ivClock;
    this.ivNoti = ivNoti;
    this.rlIcon = rlIcon;
    this.tvQuesTitle = tvQuesTitle;
    this.tvUserNameList = tvUserNameList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemQuestionsBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container, nothing attached.
    return inflate(inflater, null, false);
  }

  public static ItemQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the view is added with
    // addView afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.item_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuestionsBinding bind(View rootView) {
    // When a view is missing, id holds the one that could not be found.
    int id;
    // Six lookups run in fixed order: date, ivClock, ivNoti, rlIcon, tvQuesTitle, tvUserNameList.
    // The id of the first one that returns null reaches the error below.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivNoti;
      ImageView ivNoti = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvQuesTitle;
      TextView tvQuesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuesTitle == null) {
        break missingId;
      }

      id = R.id.tvUserNameList;
      TextView tvUserNameList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ItemQuestionsBinding((LinearLayout) rootView, date, ivClock, ivNoti, rlIcon,
          tvQuesTitle, tvUserNameList);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
