/*
 * Binds the dialog_login_required layout, a CardView root holding an image, a title and body
 * TextView and two MaterialButtons, to public final fields. inflate expands the layout and
 * delegates to bind. bind finds each child by id and, if one is absent, throws
 * NullPointerException naming the first missing view; it builds the binding only when all of them
 * are present. None of the fields is the root itself, so getRoot() is the only way to reach the
 * CardView.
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

import com.google.android.material.button.MaterialButton;
import com.talrira.patientaid.R;

public final class DialogLoginRequiredBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView aLog;

    @NonNull
    public final MaterialButton btnLoginLoginRequiredDialogue;

    @NonNull
    public final MaterialButton btnSkipNowLoginRequiredDialogue;

    @NonNull
    public final TextView tvBodyLoginRequiredDialogue;

    @NonNull
    public final TextView tvTitleLoginRequiredDialogue;

    /**
     * The two MaterialButton parameters are interchangeable by type, and so are the two TextViews.
     * Only their order in the call from bind keeps the login and skip buttons, and the body and
     * title, from being swapped.
     */
    private DialogLoginRequiredBinding(@NonNull CardView rootView, @NonNull ImageView aLog,
            @NonNull MaterialButton btnLoginLoginRequiredDialogue,
            @NonNull MaterialButton btnSkipNowLoginRequiredDialogue,
            @NonNull TextView tvBodyLoginRequiredDialogue,
            @NonNull TextView tvTitleLoginRequiredDialogue) {
        this.rootView = rootView;
        this.aLog = aLog;
        this.btnLoginLoginRequiredDialogue = btnLoginLoginRequiredDialogue;
        this.btnSkipNowLoginRequiredDialogue = btnSkipNowLoginRequiredDialogue;
        this.tvBodyLoginRequiredDialogue = tvBodyLoginRequiredDialogue;
        this.tvTitleLoginRequiredDialogue = tvTitleLoginRequiredDialogue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginRequiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginRequiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; attaching
        // happens separately just below.
        View root = inflater.inflate(R.layout.dialog_login_required, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginRequiredBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up id, so a missing view can be reported by name.
        int id;
        missingId: {
            // The root is not cast until the constructor call. A root that is not a CardView is
            // detected only after all five lookups succeed, and it then fails as a
            // ClassCastException rather than with the missing-view message.
            id = R.id.aLog;
            ImageView aLog = ViewBindings.findChildViewById(rootView, id);
            if (aLog == null) {
                break missingId;
            }

            id = R.id.btn_login_loginRequiredDialogue;
            // A view under this id that is not a MaterialButton throws ClassCastException on this
            // assignment, because the generic lookup casts to the declared type.
            MaterialButton btnLoginLoginRequiredDialogue = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginLoginRequiredDialogue == null) {
                break missingId;
            }

            id = R.id.btn_skip_now_loginRequiredDialogue;
            MaterialButton btnSkipNowLoginRequiredDialogue = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipNowLoginRequiredDialogue == null) {
                break missingId;
            }

            id = R.id.tv_body_loginRequiredDialogue;
            TextView tvBodyLoginRequiredDialogue = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyLoginRequiredDialogue == null) {
                break missingId;
            }

            id = R.id.tv_title_loginRequiredDialogue;
            TextView tvTitleLoginRequiredDialogue = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLoginRequiredDialogue == null) {
                break missingId;
            }

            // At this point every child reference is known to be non-null, which satisfies the
            // @NonNull contract on each field.
            return new DialogLoginRequiredBinding((CardView) rootView, aLog,
                    btnLoginLoginRequiredDialogue, btnSkipNowLoginRequiredDialogue,
                    tvBodyLoginRequiredDialogue, tvTitleLoginRequiredDialogue);
        }
        // getResourceName resolves the last assigned id through the root's Resources, so the
        // message names the id as declared in the layout rather than as an int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
