/*
 * Gives typed access to the five required child views and the CardView root of the
 * R.layout.dialog_sync_required layout. inflate builds the tree and passes its root to bind, which
 * can also wrap a tree inflated elsewhere. bind looks up each child by id, stops at the first
 * missing one, and otherwise hands them all to the private constructor. As a result, every public
 * final field of an instance is non-null.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogSyncRequiredBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a CardView.
     */
    private final CardView rootView;

    public final ImageView aLog;

    public final ImageView ivOkDialogueSyncRequired;

    public final TextView tvBody2DatabaseUpdateRequiredDialogue;

    public final TextView tvBodyDatabaseUpdateRequiredDialogue;

    public final TextView tvTitleDatabaseUpdateRequiredDialogue;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private DialogSyncRequiredBinding(CardView rootView, ImageView aLog,
            ImageView ivOkDialogueSyncRequired, TextView tvBody2DatabaseUpdateRequiredDialogue,
            TextView tvBodyDatabaseUpdateRequiredDialogue,
            TextView tvTitleDatabaseUpdateRequiredDialogue) {
        this.rootView = rootView;
        this.aLog = aLog;
        this.ivOkDialogueSyncRequired = ivOkDialogueSyncRequired;
        this.tvBody2DatabaseUpdateRequiredDialogue = tvBody2DatabaseUpdateRequiredDialogue;
        this.tvBodyDatabaseUpdateRequiredDialogue = tvBodyDatabaseUpdateRequiredDialogue;
        this.tvTitleDatabaseUpdateRequiredDialogue = tvTitleDatabaseUpdateRequiredDialogue;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching.
     */
    public static DialogSyncRequiredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSyncRequiredBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root rather than parent. The parent still lends
        // its layout params, and the next lines attach the root when asked.
        View root = inflater.inflate(R.layout.dialog_sync_required, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and the first miss ends the block, leaving id set to it.
     * Example: if a_log is absent, none of the other four are tried and the message names a_log.
     */
    public static DialogSyncRequiredBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.a_log;
            // A view with this id that is not an ImageView fails this cast with
            // ClassCastException.
            ImageView aLog = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aLog == null) {
                break missingId;
            }

            id = R.id.iv_ok_dialogue_sync_required;
            ImageView ivOkDialogueSyncRequired = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOkDialogueSyncRequired == null) {
                break missingId;
            }

            id = R.id.tv_body2_database_update_required_dialogue;
            TextView tvBody2DatabaseUpdateRequiredDialogue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBody2DatabaseUpdateRequiredDialogue == null) {
                break missingId;
            }

            id = R.id.tv_body_database_update_required_dialogue;
            TextView tvBodyDatabaseUpdateRequiredDialogue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBodyDatabaseUpdateRequiredDialogue == null) {
                break missingId;
            }

            id = R.id.tv_title_database_update_required_dialogue;
            TextView tvTitleDatabaseUpdateRequiredDialogue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDatabaseUpdateRequiredDialogue == null) {
                break missingId;
            }

            // The root is cast only once all five children are found, and throws
            // ClassCastException if it is not a CardView.
            return new DialogSyncRequiredBinding((CardView) rootView, aLog, ivOkDialogueSyncRequired,
                    tvBody2DatabaseUpdateRequiredDialogue, tvBodyDatabaseUpdateRequiredDialogue,
                    tvTitleDatabaseUpdateRequiredDialogue);
        }
        // getResourceName yields the package:type/name form of the id, so the message names the
        // layout entry that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and uncaught here, so it travels up through inflate as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
