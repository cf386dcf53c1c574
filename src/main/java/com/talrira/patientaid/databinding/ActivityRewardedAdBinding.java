/*
 * Binds the views of the rewarded-ad layout to typed final fields. inflate inflates the layout
 * detached and passes the root to bind, and bind may also be called on a view that is already
 * inflated. bind resolves each required child by id in field order, stops at the first missing one
 * and throws with that id's resource name. Only when all lookups succeed does it build the
 * binding. The root doubles as mainLayout, so it must be a ConstraintLayout.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrira.patientaid.R;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * Fields are assigned once by the private constructor and point into one inflated tree.
 */
public final class ActivityRewardedAdBinding implements ViewBinding {
    public final MaterialCardView cvSubscribe;

    public final MaterialCardView cvWatchAD;

    /**
     * The root view itself, not a child found by id.
     */
    public final ConstraintLayout mainLayout;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvAlreadySubscribed;

    public final TextView tvBtnAlreadySubscribed;

    public final TextView tvBtnText;

    public final TextView tvSubscriptionNoticeNotSubscribed;

    public final TextView tvTitle;

    private final ConstraintLayout rootView;

    /**
     * Called only from bind once every lookup has succeeded, so none of the public fields are
     * null.
     */
    private ActivityRewardedAdBinding(ConstraintLayout rootView, MaterialCardView cvSubscribe,
            MaterialCardView cvWatchAD, ConstraintLayout mainLayout, TextView title,
            Toolbar toolbar, TextView tvAlreadySubscribed, TextView tvBtnAlreadySubscribed,
            TextView tvBtnText, TextView tvSubscriptionNoticeNotSubscribed,
            TextView tvTitle) {
        this.rootView = rootView;
        this.cvSubscribe = cvSubscribe;
        this.cvWatchAD = cvWatchAD;
        this.mainLayout = mainLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAlreadySubscribed = tvAlreadySubscribed;
        this.tvBtnAlreadySubscribed = tvBtnAlreadySubscribed;
        this.tvBtnText = tvBtnText;
        this.tvSubscriptionNoticeNotSubscribed = tvSubscriptionNoticeNotSubscribed;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent and false mean no container is used, so the root's layout_ attributes are not
     * applied against any parent.
     */
    public static ActivityRewardedAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRewardedAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is passed to the inflater so that it returns the layout's own root rather than the
        // parent; attaching happens by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_rewarded_ad, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRewardedAdBinding bind(View rootView) {
        int id;
        // Left early with the id of the first view that is missing
        missingId: {
            // Views are found in field order, and the first null breaks out. If both title and
            // tvTitle were absent, only title would be named.
            id = R.id.cvSubscribe;
            MaterialCardView cvSubscribe = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvSubscribe == null) {
                break missingId;
            }

            id = R.id.cvWatchAD;
            MaterialCardView cvWatchAD = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvWatchAD == null) {
                break missingId;
            }

            // No lookup and no null check. A root of another type fails this cast with
            // ClassCastException before any later lookup runs.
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

            // The id is tv_already_subscribed while the field is tvAlreadySubscribed; field names
            // do not always match the layout ids.
            id = R.id.tv_already_subscribed;
            TextView tvAlreadySubscribed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlreadySubscribed == null) {
                break missingId;
            }

            id = R.id.tvBtnAlreadySubscribed;
            TextView tvBtnAlreadySubscribed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtnAlreadySubscribed == null) {
                break missingId;
            }

            id = R.id.tvBtnText;
            TextView tvBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtnText == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionNoticeNotSubscribed;
            TextView tvSubscriptionNoticeNotSubscribed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionNoticeNotSubscribed == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityRewardedAdBinding((ConstraintLayout) rootView, cvSubscribe, cvWatchAD, mainLayout,
                    title, toolbar, tvAlreadySubscribed, tvBtnAlreadySubscribed, tvBtnText,
                    tvSubscriptionNoticeNotSubscribed, tvTitle);
        }
        // After a break, id still holds the id that was not found. getResourceName renders it in
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps a binding with null fields from ever reaching a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
