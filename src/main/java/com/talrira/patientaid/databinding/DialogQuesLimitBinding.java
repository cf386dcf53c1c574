/*
 * Wraps the question-limit dialog: a CardView root with a button, a warning icon, a message and a
 * title. The inflate overloads inflate R.layout.dialog_ques_limit and pass the root to bind. bind
 * finds all four descendants and stores them in final fields, or throws naming the first one it
 * cannot find.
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

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogQuesLimitBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to CardView; getRoot returns it.
     */
    private final CardView rootView;

    public final Button btnOk;

    public final ImageView ivWarn;

    public final TextView tvMsg;

    public final TextView tvTitle;

    /**
     * tvMsg and tvTitle are both TextView and are passed by position, so swapping them still
     * compiles. Keep the order in step with bind.
     */
    private DialogQuesLimitBinding(CardView rootView, Button btnOk, ImageView ivWarn, TextView tvMsg,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivWarn = ivWarn;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static DialogQuesLimitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams during inflation. The root is added with addView when
     * attachToParent is true, so parent must then be non-null.
     */
    public static DialogQuesLimitBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ques_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only descendants of rootView are searched. A non-ViewGroup root finds nothing, and btn_ok is
     * reported.
     */
    public static DialogQuesLimitBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Resource entries here are btn_ok, tv_msg and tv_title, so error messages use those
            // names, not the camel-case field names.
            id = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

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

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A wrong root type throws ClassCastException here, but only after all four lookups
            // succeed.
            return new DialogQuesLimitBinding((CardView) rootView, btnOk, ivWarn, tvMsg, tvTitle);
        }
        // id still holds the ID that failed, and its full resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
