/*
 * Gives typed access to the views of the activity_my_drug_details layout through one object whose
 * final fields point straight at them. The inflate overloads build the view tree from that layout
 * resource and pass it to bind. bind can also be called alone on a tree that already exists. bind
 * searches for each required view by ID in a fixed order and throws at the first one it cannot
 * find, so every binding it returns has all its fields set.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

/**
 * Every field is final and set once in the private constructor, so a binding keeps the same view
 * objects for its whole life.
 */
public final class ActivityMyDrugDetailsBinding implements ViewBinding {

          /**
           * Each public field holds the view found under the resource ID of the same name; for
           * example, body comes from R.id.body.
           */
          @NonNull public final ConstraintLayout body;
              @NonNull public final CardView cardView1;
              @NonNull public final CardView cardView2;
              @NonNull public final CardView cardView3;
              @NonNull public final CardView cardView4;
              @NonNull public final LinearLayout dd;
              @NonNull public final ImageView ivDelete;
    
              @NonNull public final ImageView ivEdit;
              @NonNull public final ImageView ivForm;
              @NonNull public final LinearLayout linearLayout6;
              @NonNull public final ListView listView4;
              /**
               * Not searched by ID: bind stores the root view itself here, so this field and
               * getRoot() return the same object.
               */
              @NonNull public final ConstraintLayout mainLayout;
                  public final TextView title;
                  @NonNull public final Toolbar toolbar;
                  public final TextView tvDate;
                  @NonNull public final TextView tvDate1;
                  @NonNull public final TextView tvDay;
                  @NonNull public final TextView tvDay1;
                  @NonNull public final TextView tvDuration;
                  @NonNull public final TextView tvDuration1;
                  @NonNull public final TextView tvName;
                  @NonNull public final TextView tvTime;
          @NonNull private final ConstraintLayout rootView;
              /**
               * Private, so bind is the only way to create an instance, and bind passes in only
               * views it has already checked for null.
               */
              private ActivityMyDrugDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body, @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull LinearLayout dd, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivForm, @NonNull LinearLayout linearLayout6, @NonNull ListView listView4, @NonNull ConstraintLayout mainLayout, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvDate, @NonNull TextView tvDate1, @NonNull TextView tvDay, @NonNull TextView tvDay1, @NonNull TextView tvDuration, @NonNull TextView tvDuration1, @NonNull TextView tvName, @NonNull TextView tvTime) {
            this.rootView = rootView;
            this.body = body;
            this.cardView1 = cardView1;
            this.cardView2 = cardView2;
            this.cardView3 = cardView3;
            this.cardView4 = cardView4;
            this.dd = dd;
            this.ivDelete = ivDelete;
            this.ivEdit = ivEdit;
            this.ivForm = ivForm;
            this.linearLayout6 = linearLayout6;
            this.listView4 = listView4;
            this.mainLayout = mainLayout;
            this.title = title;
            this.toolbar = toolbar;
            this.tvDate = tvDate;
            this.tvDate1 = tvDate1;
            this.tvDay = tvDay;
            this.tvDay1 = tvDay1;
            this.tvDuration = tvDuration;
            this.tvDuration1 = tvDuration1;
            this.tvName = tvName;
            this.tvTime = tvTime;
        }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
            return rootView;
        }

          @NonNull
      public static ActivityMyDrugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
          // With no parent, the inflated root gets no layout params derived from a parent and is
          // left unattached.
          return inflate(inflater, null, false);
      }
      @NonNull
      public static ActivityMyDrugDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, is used only to create layout
        // params for the inflated root, and the returned view is the layout's own root rather than
        // the parent, which is what bind must receive.
        View view = inflater.inflate(R.layout.activity_my_drug_details, parent, false);
        if (attachToParent) {
          // Attaching is done by hand after inflating. attachToParent true needs a non-null
          // parent, since a null parent throws NullPointerException here.
          parent.addView(view);
        }
      return bind(view);
      }
      @NonNull
      public static ActivityMyDrugDetailsBinding bind(@NonNull View rootView) {
          // Set to each ID just before its search, so after a failed search it still holds the ID
          // that was not found.
          int id;
// Labeled block: a failed search breaks out to the error code below the block, and full success
// returns from inside it. The error code therefore runs only when a view is missing.
missingId: {
            id = R.id.body;
            // findChildViewById searches the views below rootView. If a view with this ID exists
            // but is not a ConstraintLayout, the cast throws ClassCastException instead of
            // reaching the missing-view error.
            ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.cardView1;
            CardView cardView1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.cardView4;
            CardView cardView4 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.dd;
          LinearLayout dd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (dd== null) {
            break missingId;
          }

            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivForm;
            ImageView ivForm = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivForm == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
          LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (linearLayout6== null) {
            break missingId;
          }

            id = R.id.listView4;
            ListView listView4 = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listView4 == null) {
                break missingId;
            }

              // The root is cast rather than searched, so bind needs rootView to be a
              // ConstraintLayout. Any other root type throws ClassCastException at this point,
              // after the earlier searches have passed.
              ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDate1;
              TextView tvDate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvDate1 == null) {
                  break missingId;
              }

            id = R.id.tvDay;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay== null) {
                break missingId;
            }

              id = R.id.tvDay1;
              TextView tvDay1 = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvDay1== null) {
                  break missingId;
              }

            id = R.id.tvDuration;
            TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

              id = R.id.tvDuration1;
              TextView tvDuration1 = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvDuration1 == null) {
                  break missingId;
              }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
              TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (tvTime== null) {
                  break missingId;
              }
              // Reached only when every search above found its view; the same root object is
              // passed both as rootView and as mainLayout.
              return new ActivityMyDrugDetailsBinding((ConstraintLayout) rootView, body, cardView1, cardView2, cardView3, cardView4, dd, ivDelete, ivEdit, ivForm, linearLayout6, listView4, mainLayout, title, toolbar, tvDate, tvDate1, tvDay, tvDay1, tvDuration, tvDuration1, tvName, tvTime);
          }
          // Example: if no view carries R.id.cardView2, the block is left right after that search
          // with id equal to R.id.cardView2. The later views are never searched, and
          // getResourceName turns the ID into its full resource name for the message. The local
          // String can share the name missingId with the label because Java keeps labels and
          // variables in separate namespaces.
          String missingId = rootView.getResources().getResourceName(id);
          // A missing view is reported as NullPointerException, and only the first missing one in
          // search order is named, so adding it to the layout can expose the next.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
