/*
 * Binds the question_replay_layout tree to one object holding its LinearLayout root and typed,
 * non-null references to seventeen views under it. Both inflate methods end in bind, and bind can
 * also take a tree inflated elsewhere. bind resolves every id in a fixed order and builds the
 * object only when all are found. Otherwise it throws, naming the first absent id, so an existing
 * instance never holds a null field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

public final class QuestionReplayLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the object bind received, cast, so every
   * other field points into the tree below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doctorDate;

  @NonNull
  public final LinearLayout doctorReplay;

  @NonNull
  public final TextView doctorReplayText;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivDoc2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvDocDesignation;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocQualification;

  @NonNull
  public final TextView tvDocSpecialty;

  @NonNull
  public final TextView tvUserAgeWeight;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView user;

  @NonNull
  public final TextView userDate;

  @NonNull
  public final RelativeLayout userReplay;

  @NonNull
  public final TextView userReplayText;

  /**
   * Private, so bind is the only caller and has already checked every argument; the constructor
   * stores them without checks of its own.
   */
  private QuestionReplayLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView doctorDate,
      @NonNull LinearLayout doctorReplay, @NonNull TextView doctorReplayText,
      @NonNull ImageView ivDoc, @NonNull ImageView ivDoc2, @NonNull LinearLayout ll,
      @NonNull LinearLayout llMsg, @NonNull TextView tvDocDesignation,
      @NonNull TextView tvDocName, @NonNull TextView tvDocQualification,
      @NonNull TextView tvDocSpecialty, @NonNull TextView tvUserAgeWeight,
      @NonNull TextView tvUserName, @NonNull ImageView user, @NonNull TextView userDate,
      @NonNull RelativeLayout userReplay, @NonNull TextView userReplayText) {
    this.rootView = rootView;
    this.doctorDate = doctorDate;
    this.doctorReplay = doctorReplay;
    this.doctorReplayText = doctorReplayText;
    this.ivDoc = ivDoc;
    this.ivDoc2 = ivDoc2;
    this.ll = ll;
    this.llMsg = llMsg;
    this.tvDocDesignation = tvDocDesignation;
    this.tvDocName = tvDocName;
    this.tvDocQualification = tvDocQualification;
    this.tvDocSpecialty = tvDocSpecialty;
    this.tvUserAgeWeight = tvUserAgeWeight;
    this.tvUserName = tvUserName;
    this.user = user;
    this.userDate = userDate;
    this.userReplay = userReplay;
    this.userReplayText = userReplayText;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build layout
   * parameters from.
   */
  @NonNull
  public static QuestionReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build the root's layout parameters. Attaching is a
   * separate addView, so bind always receives the inflated root, not the parent. attachToParent
   * true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static QuestionReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its declared class. A null lookup leaves the labeled block, but a
   * view of another class under an id throws ClassCastException instead. A rootView that is not a
   * LinearLayout fails only at the final cast.
   */
  @NonNull
  public static QuestionReplayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that it still holds the failed id on exit. For
      // example, if doctor_replay_text is absent, the block exits after three assignments with id
      // equal to R.id.doctor_replay_text, and the remaining fourteen ids are never looked up.
      id = R.id.doctor_date;
      TextView doctorDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doctorDate == null) {
        break missingId;
      }

      id = R.id.doctor_replay;
      LinearLayout doctorReplay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (doctorReplay == null) {
        break missingId;
      }

      id = R.id.doctor_replay_text;
      TextView doctorReplayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doctorReplayText == null) {
        break missingId;
      }

      id = R.id.iv_doc;
      ImageView ivDoc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.iv_doc2;
      ImageView ivDoc2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDoc2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.tv_doc_designation;
      TextView tvDocDesignation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocDesignation == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doc_qualification;
      TextView tvDocQualification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocQualification == null) {
        break missingId;
      }

      id = R.id.tv_doc_specialty;
      TextView tvDocSpecialty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_user_age_weight;
      TextView tvUserAgeWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgeWeight == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user;
      ImageView user = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_date;
      TextView userDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.user_replay;
      RelativeLayout userReplay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userReplay == null) {
        break missingId;
      }

      id = R.id.user_replay_text;
      TextView userReplayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userReplayText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, which is what lets every field be
      // declared non-null.
      return new QuestionReplayLayoutBinding((LinearLayout) rootView, doctorDate, doctorReplay,
          doctorReplayText, ivDoc, ivDoc2, ll, llMsg, tvDocDesignation, tvDocName,
          tvDocQualification, tvDocSpecialty, tvUserAgeWeight, tvUserName, user, userDate,
          userReplay, userReplayText);
    }
    // Turns the integer id into its package:type/entry resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
