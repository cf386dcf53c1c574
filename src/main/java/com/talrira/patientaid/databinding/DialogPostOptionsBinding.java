/*
 * Wraps the post-options dialog, a CardView root with three text views. The inflate overloads
 * inflate R.layout.dialog_post_options and pass the root to bind, which finds all three and keeps
 * them in final fields. A missing one makes bind throw instead of returning.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogPostOptionsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CardView, and returned by getRoot.
     */
    private final CardView rootView;

    public final TextView tvCopyPost;

    public final TextView tvDeletePost;

    public final TextView tvEditPost;

    /**
     * All three view arguments are TextView, so swapping two of them compiles but binds the wrong
     * text. The order must match bind.
     */
    private DialogPostOptionsBinding(CardView rootView, TextView tvCopyPost, TextView tvDeletePost,
            TextView tvEditPost) {
        this.rootView = rootView;
        this.tvCopyPost = tvCopyPost;
        this.tvDeletePost = tvDeletePost;
        this.tvEditPost = tvEditPost;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static DialogPostOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then calls addView when attachToParent is true. A null parent
     * in that case fails at addView.
     */
    public static DialogPostOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_post_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPostOptionsBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups go copy, delete, edit, and id keeps the one that failed. If delete and edit are
        // both missing, delete is reported.
        missingId: {
            id = R.id.tvCopyPost;
            TextView tvCopyPost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCopyPost == null) {
                break missingId;
            }

            id = R.id.tvDeletePost;
            TextView tvDeletePost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeletePost == null) {
                break missingId;
            }

            id = R.id.tvEditPost;
            TextView tvEditPost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEditPost == null) {
                break missingId;
            }

            // The cast to CardView happens only after all three lookups pass.
            return new DialogPostOptionsBinding((CardView) rootView, tvCopyPost, tvDeletePost,
                    tvEditPost);
        }
        // The message carries the full resource name of the failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
