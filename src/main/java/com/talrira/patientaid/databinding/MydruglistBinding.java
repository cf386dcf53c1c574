/*
 * Inflates the mydruglist layout and binds ten child views to final fields, among them a
 * MaterialCardView, two images, six text views and a SwitchCompat. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and hand it to bind. bind looks the
 * ten ids up in a fixed order. It returns a binding only when all are present, and otherwise
 * throws NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrira.patientaid.R;

public final class MydruglistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView ivForm;
    @NonNull
    public final TextView tvDash;
    @NonNull
    public final TextView tvDaysValue;
    @NonNull
    public final TextView tvDurationValue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final SwitchCompat view3;

    @NonNull
    public static MydruglistBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment: the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MydruglistBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here, so the returned view is the layout's own root rather than the
        // parent. A given parent still supplies layout params, and addView attaches the root only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.mydruglist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private MydruglistBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
                              @NonNull ImageView imageView4, @NonNull ImageView ivForm,
                              @NonNull TextView tvDash, @NonNull TextView tvDaysValue,
                              @NonNull TextView tvDurationValue, @NonNull TextView tvName,
                              @NonNull TextView tvTime, @NonNull TextView tvTime1,
                              @NonNull SwitchCompat view3) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView4 = imageView4;
        this.ivForm = ivForm;
        this.tvDash = tvDash;
        this.tvDaysValue = tvDaysValue;
        this.tvDurationValue = tvDurationValue;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.view3 = view3;
    }

    @NonNull
    public static MydruglistBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The lookups run in a fixed order, from cardView down to view3, so only the first gap is
        // reported. For example, a layout lacking both tv_time and view3 produces a message naming
        // tv_time.
        missingId: {
            id = R.id.cardView;
            // This cast expects a MaterialCardView. If the view under cardView is of another type,
            // the cast throws ClassCastException rather than reaching the missing-view message.
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView4);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iv_form;
            ImageView ivForm = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_form);
            if (ivForm == null) {
                break missingId;
            }

            id = R.id.tv_dash;
            TextView tvDash = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dash);
            if (tvDash == null) {
                break missingId;
            }

            id = R.id.tv_days_value;
            TextView tvDaysValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_days_value);
            if (tvDaysValue == null) {
                break missingId;
            }

            id = R.id.tv_duration_value;
            TextView tvDurationValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_duration_value);
            if (tvDurationValue == null) {
                break missingId;
            }

            // The lookup uses the id exactly as written, tv_Name with a capital N.
            id = R.id.tv_Name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // tv_time_1 is a separate id from tv_time, and each lookup has its own null check.
            id = R.id.tv_time_1;
            TextView tvTime1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_1);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.view3;
            // The view under view3 must be a SwitchCompat for this cast to succeed.
            SwitchCompat view3 = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.view3);
            if (view3 == null) {
                break missingId;
            }

            // This is reached only when all ten lookups returned views. The root must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new MydruglistBinding((LinearLayout) rootView, cardView, imageView4, ivForm,
                    tvDash, tvDaysValue, tvDurationValue, tvName, tvTime, tvTime1, view3);
        }
        // id still holds the view that failed. getResourceName converts it to its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
