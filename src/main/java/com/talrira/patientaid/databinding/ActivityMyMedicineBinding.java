/*
 * Holds typed references to the views of the activity_my_medicine layout: buttons, cards, a search
 * field, a list, progress bars and text views under a root ConstraintLayout. The three-argument
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and hands it
 * to bind. The one-argument form does the same with no parent. bind fetches the views one by one
 * in a fixed order and aborts with an exception naming the first absent ID, so a caller receives
 * either a complete binding or none at all.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

/**
 * Instances cannot be changed after construction: all fields are final and the constructor is
 * private, reachable only through bind.
 */
public final class ActivityMyMedicineBinding implements ViewBinding {

          /**
           * Field names follow their IDs with underscores dropped and the next letter capitalised;
           * for example, addImport comes from R.id.add_import and ivDuplicate from
           * R.id.iv_duplicate.
           */
          @NonNull public final LinearLayout addImport;
              @NonNull public final ImageView alarmList;
              @NonNull public final ConstraintLayout bodyLayout;
              @NonNull public final ImageView btnAdd;
              @NonNull public final ImageView btnShare;
              @NonNull public final MaterialCardView cardAdd;
              @NonNull public final MaterialCardView cardShare;
              @NonNull public final MaterialCardView cvTutorial;
              @NonNull public final EditText etCompanyName;
              /**
               * Declared as AppCompatImageView rather than ImageView, so the view under
               * R.id.iv_duplicate must be that class or a subclass for bind to succeed.
               */
              @NonNull public final AppCompatImageView ivDuplicate;
              @NonNull public final ImageView ivEdit;
              @NonNull public final ImageView ivSearchByCompany;
              @NonNull public final ImageView ivSyncBookmark;
              @NonNull public final LinearLayout laySearchByCompany;
              @NonNull public final ListView listView;
              @NonNull public final LinearLayout llNotFound;
              /**
               * The root view itself, set by bind without any search, and the same object getRoot
               * returns.
               */
              @NonNull public final ConstraintLayout mainLayout;
                  @NonNull public final TextView noticeText;
                  /**
                   * progress and progressBar are two separate views with separate IDs,
                   * R.id.progress and R.id.progressBar.
                   */
                  @NonNull public final ProgressBar progress;
                  @NonNull public final ProgressBar progressBar;
                  @NonNull public final ImageView searchIcon;
                  @NonNull public final LinearLayout sss;
                  @NonNull public final LinearLayout ssss;
                  @NonNull public final ImageView submit;
                  @NonNull public final TextView text1;
                  @NonNull public final TextView text2;
                  @NonNull public final TextView title;
                  @NonNull public final Toolbar toolbar;
                  @NonNull public final LinearLayout tutorial;
                  @NonNull public final TextView tvLastSyncTime;
                  /**
                   * Typed as AppCompatTextView, so bind fails with ClassCastException if the view
                   * under R.id.tvProfile is only a plain TextView.
                   */
                  @NonNull public final AppCompatTextView tvProfile;
                  @NonNull public final TextView txAdd;
                  @NonNull public final TextView txNoMedicine;
                  @NonNull public final TextView txShare;
          @NonNull private final ConstraintLayout rootView;
              /**
               * Takes the root first and then one argument per field in declaration order. bind
               * must pass them in this same order, since many neighbouring parameters share a type
               * and a swap would still compile.
               */
              private ActivityMyMedicineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addImport, @NonNull ImageView alarmList, @NonNull ConstraintLayout bodyLayout, @NonNull ImageView btnAdd, @NonNull ImageView btnShare, @NonNull MaterialCardView cardAdd, @NonNull MaterialCardView cardShare, @NonNull MaterialCardView cvTutorial, @NonNull EditText etCompanyName, @NonNull AppCompatImageView ivDuplicate, @NonNull ImageView ivEdit, @NonNull ImageView ivSearchByCompany, @NonNull ImageView ivSyncBookmark, @NonNull LinearLayout laySearchByCompany, @NonNull ListView listView, @NonNull LinearLayout llNotFound, @NonNull ConstraintLayout mainLayout, @NonNull TextView noticeText, @NonNull ProgressBar progress, @NonNull ProgressBar progressBar, @NonNull ImageView searchIcon, @NonNull LinearLayout sss, @NonNull LinearLayout ssss, @NonNull ImageView submit, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull LinearLayout tutorial, @NonNull TextView tvLastSyncTime, @NonNull AppCompatTextView tvProfile, @NonNull TextView txAdd, @NonNull TextView txNoMedicine, @NonNull TextView txShare) {
            this.rootView = rootView;
            this.addImport = addImport;
            this.alarmList = alarmList;
            this.bodyLayout = bodyLayout;
            this.btnAdd = btnAdd;
            this.btnShare = btnShare;
            this.cardAdd = cardAdd;
            this.cardShare = cardShare;
            this.cvTutorial = cvTutorial;
            this.etCompanyName = etCompanyName;
            this.ivDuplicate = ivDuplicate;
            this.ivEdit = ivEdit;
            this.ivSearchByCompany = ivSearchByCompany;
            this.ivSyncBookmark = ivSyncBookmark;
            this.laySearchByCompany = laySearchByCompany;
            this.listView = listView;
            this.llNotFound = llNotFound;
            this.mainLayout = mainLayout;
            this.noticeText = noticeText;
            this.progress = progress;
            this.progressBar = progressBar;
            this.searchIcon = searchIcon;
            this.sss = sss;
            this.ssss = ssss;
            this.submit = submit;
            this.text1 = text1;
            this.text2 = text2;
            this.title = title;
            this.toolbar = toolbar;
            this.tutorial = tutorial;
            this.tvLastSyncTime = tvLastSyncTime;
            this.tvProfile = tvProfile;
            this.txAdd = txAdd;
            this.txNoMedicine = txNoMedicine;
            this.txShare = txShare;
        }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
            return rootView;
        }

          @NonNull
      public static ActivityMyMedicineBinding inflate(@NonNull LayoutInflater inflater) {
          // Shorthand for inflating with no parent and no attaching.
          return inflate(inflater, null, false);
      }
      @NonNull
      public static ActivityMyMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to LayoutInflater only for layout params. attachToRoot stays false
        // so the call returns the layout's root, not the parent, and bind searches the right tree.
        View view = inflater.inflate(R.layout.activity_my_medicine, parent, false);
        if (attachToParent) {
          // A null parent with attachToParent true throws NullPointerException here, before any
          // binding is made.
          parent.addView(view);
        }
      return bind(view);
      }
      @NonNull
      public static ActivityMyMedicineBinding bind(@NonNull View rootView) {
          // Updated before every search so that, if the block is left early, it identifies the
          // view that was absent.
          int id;
// All searches sit inside this labeled block. A null result breaks out of it, skipping the
// remaining searches and the return, and falls through to the exception below.
missingId: {
            id = R.id.add_import;
          // findChildViewById looks among the descendants of rootView. A view with the right ID
          // but the wrong class makes the cast throw ClassCastException rather than reach the
          // missing-ID report.
          LinearLayout addImport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (addImport== null) {
            break missingId;
          }

            id = R.id.alarmList;
            ImageView alarmList = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alarmList == null) {
                break missingId;
            }

            id = R.id.body_layout;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.btn_add;
            ImageView btnAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_share;
            ImageView btnShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.cardAdd;
            // Needs a MaterialCardView from the Material Components library under R.id.cardAdd;
            // the same holds for cardShare and cvTutorial below.
            MaterialCardView cardAdd = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardAdd == null) {
                break missingId;
            }

            id = R.id.cardShare;
            MaterialCardView cardShare = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardShare == null) {
                break missingId;
            }

            id = R.id.cv_tutorial;
            MaterialCardView cvTutorial = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvTutorial == null) {
                break missingId;
            }

            id = R.id.etCompanyName;
            EditText etCompanyName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.iv_duplicate;
            AppCompatImageView ivDuplicate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDuplicate == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_search_by_company;
            ImageView ivSearchByCompany = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchByCompany == null) {
                break missingId;
            }

            id = R.id.ivSyncBookmark;
            ImageView ivSyncBookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSyncBookmark == null) {
                break missingId;
            }

            id = R.id.lay_search_by_company;
          LinearLayout laySearchByCompany = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (laySearchByCompany== null) {
            break missingId;
          }

            id = R.id.listView;
            ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.ll_not_found;
          LinearLayout llNotFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (llNotFound== null) {
            break missingId;
          }

              // Not searched: the root is cast directly. A root that is not a ConstraintLayout
              // ends bind with ClassCastException once the sixteen searches before it have passed.
              ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.noticeText;
            TextView noticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // A separate ID from R.id.progress above; both ProgressBar views must exist.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.sss;
          LinearLayout sss = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (sss== null) {
            break missingId;
          }

              // Order matters for reporting: if both R.id.sss and R.id.ssss are absent, the
              // message names sss because it is searched first.
              id = R.id.ssss;
            LinearLayout ssss = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ssss == null) {
                break missingId;
            }

            id = R.id.submit;
              ImageView submit = (ImageView) ViewBindings.findChildViewById(rootView, id);
              if (submit== null) {
                  break missingId;
              }

              id = R.id.text1;
              TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (text1== null) {
                  break missingId;
              }

              id = R.id.text2;
              TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (text2== null) {
                  break missingId;
              }

            // title is found wherever it sits below the root, including inside the toolbar if the
            // layout puts it there.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tutorial;
          LinearLayout tutorial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (tutorial== null) {
            break missingId;
          }

            id = R.id.tv_last_sync_time;
            TextView tvLastSyncTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastSyncTime == null) {
                break missingId;
            }

              id = R.id.tvProfile;
              AppCompatTextView tvProfile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
              if (tvProfile== null) {
                  break missingId;
              }

            id = R.id.txAdd;
              TextView txAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (txAdd== null) {
                  break missingId;
              }

              id = R.id.txNoMedicine;
              TextView txNoMedicine = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (txNoMedicine== null) {
                  break missingId;
              }

              id = R.id.txShare;
              TextView txShare = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (txShare== null) {
                  break missingId;
              }
              // Reached only after all searches succeed. The root is cast once more for the
              // private rootView field and also passed again as mainLayout.
              return new ActivityMyMedicineBinding((ConstraintLayout) rootView, addImport, alarmList, bodyLayout, btnAdd, btnShare, cardAdd, cardShare, cvTutorial, etCompanyName, ivDuplicate, ivEdit, ivSearchByCompany, ivSyncBookmark, laySearchByCompany, listView, llNotFound, mainLayout, noticeText, progress, progressBar, searchIcon, sss, ssss, submit, text1, text2, title, toolbar, tutorial, tvLastSyncTime, tvProfile, txAdd, txNoMedicine, txShare);
          }
          // Example: with no view under R.id.iv_edit, the block breaks there with id set to
          // R.id.iv_edit, and nothing after it is searched. getResourceName then expands the ID
          // into its full package:type/name form for the message.
          String missingId = rootView.getResources().getResourceName(id);
          // Thrown as NullPointerException naming one ID only, so several missing views are
          // reported one per run.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
