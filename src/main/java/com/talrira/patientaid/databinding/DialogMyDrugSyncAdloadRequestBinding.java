/*
 * Binds the dialog_my_drug_sync_adload_request layout, a CardView root with an upload Button, a
 * close and a warning ImageView and title and body TextViews, to final fields. inflate expands
 * that layout and hands its root to bind. bind looks up each child by id and either builds the
 * binding or throws NullPointerException naming the first id it could not find. The ids and field
 * types match those used for dialog_my_drug_sync, but this class always inflates its own layout,
 * so that layout must declare every one of these ids.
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

public final class DialogMyDrugSyncAdloadRequestBinding implements ViewBinding {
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
     * ivClose and ivWarn share a type, as do the two TextViews, so their order here and in the
     * call from bind decides which view each field refers to.
     */
    private DialogMyDrugSyncAdloadRequestBinding(@NonNull CardView rootView,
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
    public static DialogMyDrugSyncAdloadRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyDrugSyncAdloadRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root; attaching, when requested,
        // is done by hand below.
        View root = inflater.inflate(R.layout.dialog_my_drug_sync_adload_request, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyDrugSyncAdloadRequestBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up id, so a missing view can be reported by name.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when more than one is
            // absent: only the first failing one reaches the exception.
            id = R.id.btn_upload_dialogue_data_sync;
            // Because the lookup is generic, a view with this id that is not a Button throws
            // ClassCastException on assignment instead of being treated as missing.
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

            // Reached only after all five lookups returned non-null views. Casting rootView here
            // means a root of another class fails only at this point.
            return new DialogMyDrugSyncAdloadRequestBinding((CardView) rootView,
                    btnUploadDialogueDataSync, ivClose, ivWarn, tvBodyDialogueDataSync,
                    tvTitleDialogueDataSync);
        }
        // id holds the value of the failed lookup. getResourceName converts it to a readable
        // resource name, which is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
