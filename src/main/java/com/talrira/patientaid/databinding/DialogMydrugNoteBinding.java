/*
 * Wraps the note dialog layout. The inflate overloads build the tree from
 * R.layout.dialog_mydrug_note and pass its root to bind. bind finds the six required children and
 * stores them, with the ConstraintLayout root, in final fields. The constructor is private and
 * only bind calls it, after every lookup has returned non-null, so a binding that is returned
 * holds no null view.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talrira.patientaid.R;

public final class DialogMydrugNoteBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
     * it.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton btnEdit;

    public final MaterialButton btnSave;

    public final EditText etNote;

    public final ImageView ivClose;

    public final TextView tvNote;

    public final TextView tvTitle;

    private DialogMydrugNoteBinding(ConstraintLayout rootView, MaterialButton btnEdit, MaterialButton btnSave,
            EditText etNote, ImageView ivClose, TextView tvNote, TextView tvTitle) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnSave = btnSave;
        this.etNote = etNote;
        this.ivClose = ivClose;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater does not turn the root's layout_ attributes into
     * LayoutParams, so use the three-argument form when a parent is known.
     */
    public static DialogMydrugNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent still supplies LayoutParams, then adds the
     * root by hand. A null parent with attachToParent true fails at addView.
     */
    public static DialogMydrugNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mydrug_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches the children of rootView, not rootView itself, so all six IDs
     * must sit below the root.
     */
    public static DialogMydrugNoteBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so after a break it still holds the ID that failed. With
        // btnSave and tvTitle both absent, the loop stops at btnSave and never reaches tvTitle.
        missingId: {
            id = R.id.btnEdit;
            MaterialButton btnEdit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnSave;
            MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etNote;
            EditText etNote = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            // The resource entry is iv_close though the field is ivClose, so an error for this
            // view shows iv_close.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvNote;
            TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root of the wrong type with all
            // children present throws ClassCastException instead of the missing-view error.
            return new DialogMydrugNoteBinding((ConstraintLayout) rootView, btnEdit, btnSave,
                    etNote, ivClose, tvNote, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
