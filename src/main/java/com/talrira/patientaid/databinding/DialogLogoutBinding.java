/*
 * Exposes the children of the dialog_logout layout, three ImageViews and two TextViews inside a
 * CardView root, as final fields. inflate expands the layout and passes the root to bind. bind
 * finds each child by id and stops with NullPointerException at the first one missing, so a
 * constructed binding always holds every view. getRoot() returns the CardView, which is not
 * repeated in any field.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView aLog;

    @NonNull
    public final TextView bLog;

    @NonNull
    public final ImageView ivCancelLog;

    @NonNull
    public final ImageView ivOkLog;

    @NonNull
    public final TextView textDialogLog;

    /**
     * aLog, ivCancelLog and ivOkLog are all ImageViews, and bLog and textDialogLog are both
     * TextViews. Argument order alone decides which view lands in which field, so reordering the
     * call in bind silently miswires them.
     */
    private DialogLogoutBinding(@NonNull CardView rootView, @NonNull ImageView aLog,
            @NonNull TextView bLog, @NonNull ImageView ivCancelLog,
            @NonNull ImageView ivOkLog, @NonNull TextView textDialogLog) {
        this.rootView = rootView;
        this.aLog = aLog;
        this.bLog = bLog;
        this.ivCancelLog = ivCancelLog;
        this.ivOkLog = ivOkLog;
        this.textDialogLog = textDialogLog;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent for layout params only; passing false keeps the returned
        // view equal to the inflated root that bind expects.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        // Callers asking for attachment must supply a non-null parent, since addView is invoked on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up id, so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups happen in this fixed sequence, and the first null ends the block. For
            // example, a layout lacking both ivCancelLog and textDialogLog is reported as missing
            // ivCancelLog.
            id = R.id.aLog;
            ImageView aLog = ViewBindings.findChildViewById(rootView, id);
            if (aLog == null) {
                break missingId;
            }

            id = R.id.bLog;
            TextView bLog = ViewBindings.findChildViewById(rootView, id);
            if (bLog == null) {
                break missingId;
            }

            id = R.id.ivCancelLog;
            ImageView ivCancelLog = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelLog == null) {
                break missingId;
            }

            id = R.id.ivOkLog;
            ImageView ivOkLog = ViewBindings.findChildViewById(rootView, id);
            if (ivOkLog == null) {
                break missingId;
            }

            id = R.id.textDialogLog;
            TextView textDialogLog = ViewBindings.findChildViewById(rootView, id);
            if (textDialogLog == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a non-CardView root throws
            // ClassCastException rather than the missing-view message.
            return new DialogLogoutBinding((CardView) rootView, aLog, bLog, ivCancelLog, ivOkLog,
                    textDialogLog);
        }
        // Only reachable through a break; the message names the id that failed, resolved to its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
