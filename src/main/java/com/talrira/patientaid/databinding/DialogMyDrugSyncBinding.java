/*
 * Gives typed access to the dialog_my_drug_sync layout: a CardView root containing an upload
 * Button, close and warning ImageViews and title and body TextViews. inflate expands the layout
 * and passes the root to bind. bind resolves each child by id in a fixed order and throws
 * NullPointerException for the first absent one, so any binding it returns has every field set.
 * The ids looked up are the same as for dialog_my_drug_sync_adload_request, but the layout
 * inflated here is dialog_my_drug_sync.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class DialogMyDrugSyncBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnUploadDialogueDataSync;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivWarn;

    @NonNull
    public final TextView tvBodyDialogueDataSync;

    @NonNull
    public final TextView tvTitleDialogueDataSync;

    /**
     * Fields are filled strictly by argument position, and same-typed pairs such as ivClose and
     * ivWarn are not distinguished by the compiler.
     */
    private DialogMyDrugSyncBinding(@NonNull CardView rootView,
            @NonNull Button btnUploadDialogueDataSync, @NonNull ImageView ivClose,
            @NonNull ImageView ivWarn, @NonNull TextView tvBodyDialogueDataSync,
            @NonNull TextView tvTitleDialogueDataSync) {
        this.rootView = rootView;
        this.btnUploadDialogueDataSync = btnUploadDialogueDataSync;
        this.ivClose = ivClose;
        this.ivWarn = ivWarn;
        this.tvBodyDialogueDataSync = tvBodyDialogueDataSync;
        this.tvTitleDialogueDataSync = tvTitleDialogueDataSync;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyDrugSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyDrugSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the layout root rather than parent, so bind
        // always searches from the CardView.
        View root = inflater.inflate(R.layout.dialog_my_drug_sync, parent, false);
        // Attachment needs a non-null parent; passing true with null throws NullPointerException
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyDrugSyncBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up id, so a missing view can be reported by name.
        int id;
        missingId: {
            // Each lookup stores its id before searching, so a failure always reports the view
            // that was just looked up.
            id = R.id.btn_upload_dialogue_data_sync;
            // A view with this id but of a class other than Button throws ClassCastException on
            // this line, because the generic lookup casts to the declared type.
            Button btnUploadDialogueDataSync = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadDialogueDataSync == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_warn;
            ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.tv_body_dialogue_data_sync;
            TextView tvBodyDialogueDataSync = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyDialogueDataSync == null) {
                break missingId;
            }

            id = R.id.tv_title_dialogue_data_sync;
            TextView tvTitleDialogueDataSync = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDialogueDataSync == null) {
                break missingId;
            }

            // Every local is non-null when control reaches here. The root cast happens only now,
            // so a non-CardView root surfaces as ClassCastException after the lookups.
            return new DialogMyDrugSyncBinding((CardView) rootView, btnUploadDialogueDataSync,
                    ivClose, ivWarn, tvBodyDialogueDataSync, tvTitleDialogueDataSync);
        }
        // Only reachable through a break; the resource name of the failed id is looked up through
        // the root's Resources for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
