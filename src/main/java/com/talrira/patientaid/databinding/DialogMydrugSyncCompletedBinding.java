/*
 * Wraps the sync-completed dialog, whose root is a MaterialCardView. The inflate overloads inflate
 * R.layout.dialog_mydrug_sync_completed and hand the root to bind. bind finds a button, an icon
 * and a title among the root's descendants and keeps them in final fields. If any one is absent,
 * bind throws instead of returning a partial binding.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.talrira.patientaid.R;

public final class DialogMydrugSyncCompletedBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to MaterialCardView and returned by getRoot.
     */
    private final MaterialCardView rootView;

    public final Button btnOkDialogueDatabaseUpdated;

    public final ImageView ivWarn;

    public final TextView tvTitleDialogueDatabaseUpdated;

    /**
     * Only bind calls this, and only after all three views were found, so none of these fields is
     * null.
     */
    private DialogMydrugSyncCompletedBinding(MaterialCardView rootView,
            Button btnOkDialogueDatabaseUpdated, ImageView ivWarn,
            TextView tvTitleDialogueDatabaseUpdated) {
        this.rootView = rootView;
        this.btnOkDialogueDatabaseUpdated = btnOkDialogueDatabaseUpdated;
        this.ivWarn = ivWarn;
        this.tvTitleDialogueDatabaseUpdated = tvTitleDialogueDatabaseUpdated;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static DialogMydrugSyncCompletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here. When attachToParent is true the root is added with
     * addView, which needs a non-null parent.
     */
    public static DialogMydrugSyncCompletedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mydrug_sync_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only descendants of rootView are searched, so the root itself cannot satisfy any of the
     * three IDs.
     */
    public static DialogMydrugSyncCompletedBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The three lookups run in field order. If ivWarn and the title are both missing, id still
        // holds ivWarn when the block breaks.
        missingId: {
            id = R.id.btnOkDialogueDatabaseUpdated;
            Button btnOkDialogueDatabaseUpdated = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOkDialogueDatabaseUpdated == null) {
                break missingId;
            }

            id = R.id.ivWarn;
            ImageView ivWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.tvTitleDialogueDatabaseUpdated;
            TextView tvTitleDialogueDatabaseUpdated = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDialogueDatabaseUpdated == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView passes the lookups and then throws
            // ClassCastException at this cast.
            return new DialogMydrugSyncCompletedBinding((MaterialCardView) rootView,
                    btnOkDialogueDatabaseUpdated, ivWarn, tvTitleDialogueDatabaseUpdated);
        }
        // The entry name comes from the ID left in id, not from a field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
