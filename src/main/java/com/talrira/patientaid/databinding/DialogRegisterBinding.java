/*
 * Wraps the register dialog: a CardView root with an image, two text views and a button. The
 * inflate overloads inflate R.layout.dialog_register and pass the root to bind. bind finds all
 * four among the root's descendants and stores them in final fields, or throws when one is
 * missing.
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

public final class DialogRegisterBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CardView and returned by getRoot.
     */
    private final CardView rootView;

    public final Button btnDialog;

    public final ImageView a;

    public final TextView textDialog;

    public final TextView b;

    /**
     * Parameters run a, b, btnDialog, textDialog, which differs from the field order above. Button
     * is a TextView, so passing it in the b or textDialog slot still compiles; the call in bind
     * must keep this order.
     */
    private DialogRegisterBinding(CardView rootView, ImageView a, TextView b,
            Button btnDialog, TextView textDialog) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.btnDialog = btnDialog;
        this.textDialog = textDialog;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static DialogRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent gives LayoutParams, then adds the root only
     * when attachToParent is true; a null parent then fails at addView.
     */
    public static DialogRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById looks below rootView, not at it, so all four IDs must be descendants.
     */
    public static DialogRegisterBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups follow the constructor order a, b, btn_dialog, text_dialog, and id keeps
        // whichever failed. With b and text_dialog both absent, b is reported.
        missingId: {
            id = R.id.a;
            ImageView a = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (a == null) {
                break missingId;
            }

            id = R.id.b;
            TextView b = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.btn_dialog;
            Button btnDialog = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDialog == null) {
                break missingId;
            }

            id = R.id.text_dialog;
            TextView textDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDialog == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the field order.
            return new DialogRegisterBinding((CardView) rootView, a, b, btnDialog,
                    textDialog);
        }
        // The message shows the resource entry, for example btn_dialog or text_dialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
