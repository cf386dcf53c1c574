/*
 * Holds typed references to the views of the post list layout, a RelativeLayout root with eleven
 * required children. inflate builds R.layout.layout_post_list, optionally adds the result to a
 * parent, and hands the root to bind. bind looks up each child by id in a fixed order and
 * constructs the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once,
 * so a holder never changes which views it points to.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class LayoutPostListBinding implements ViewBinding {
  /**
   * The layout root handed to bind, returned by getRoot; its RelativeLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cvTab;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivQuestionRecent;

  @NonNull
  public final TextView notificationTabCount;

  @NonNull
  public final TextView notificationTabCountRecent;

  @NonNull
  public final LinearLayout tabOne;

  @NonNull
  public final TextView tabTitleOne;

  @NonNull
  public final TextView tabTitleTwo;

  @NonNull
  public final LinearLayout tabTwo;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null
   * views.
   */
  private LayoutPostListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cvTab,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivAdd,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivQuestionRecent,
      @NonNull TextView notificationTabCount, @NonNull TextView notificationTabCountRecent,
      @NonNull LinearLayout tabOne, @NonNull TextView tabTitleOne, @NonNull TextView tabTitleTwo,
      @NonNull LinearLayout tabTwo) {
    this.rootView = rootView;
    this.cvTab = cvTab;
    this.fragmentContainer = fragmentContainer;
    this.ivAdd = ivAdd;
    this.ivQuestion = ivQuestion;
    this.ivQuestionRecent = ivQuestionRecent;
    this.notificationTabCount = notificationTabCount;
    this.notificationTabCountRecent = notificationTabCountRecent;
    this.tabOne = tabOne;
    this.tabTitleOne = tabTitleOne;
    this.tabTitleTwo = tabTitleTwo;
    this.tabTwo = tabTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is built without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. The parent is still passed so its layout params apply to the root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_post_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is reported. For
    // example, if cv_tab is found and fragment_container is not, the block exits with id equal to
    // R.id.fragment_container and the message names that entry.
    missingId: {
      id = R.id.cv_tab;
      // findChildViewById searches below the root. A view with this id but another type makes the
      // cast throw ClassCastException instead of taking the missing-id path.
      LinearLayout cvTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvTab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question_recent;
      ImageView ivQuestionRecent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionRecent == null) {
        break missingId;
      }

      id = R.id.notificationTabCount;
      TextView notificationTabCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTabCount == null) {
        break missingId;
      }

      id = R.id.notificationTabCountRecent;
      TextView notificationTabCountRecent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTabCountRecent == null) {
        break missingId;
      }

      id = R.id.tab_one;
      LinearLayout tabOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tab_title_one;
      TextView tabTitleOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitleOne == null) {
        break missingId;
      }

      id = R.id.tab_title_two;
      TextView tabTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitleTwo == null) {
        break missingId;
      }

      id = R.id.tab_two;
      LinearLayout tabTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LayoutPostListBinding((RelativeLayout) rootView, cvTab, fragmentContainer, ivAdd,
          ivQuestion, ivQuestionRecent, notificationTabCount, notificationTabCountRecent, tabOne,
          tabTitleOne, tabTitleTwo, tabTwo);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means no caller can hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
