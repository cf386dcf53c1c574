/*
 * Wraps the views of the dialog_image_full layout in typed final fields. Both inflate overloads
 * expand the layout and hand its root to bind. bind casts the root, finds each required child by
 * id and calls the private constructor only after every lookup has succeeded, so a binding never
 * holds a null field. cvPopup and the private root are the same CardView, so getRoot() and cvPopup
 * reach the same view.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrira.patientaid.R;

public final class DialogImageFullBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView: bind fills it by casting the root, not by searching for a child.
     */
    @NonNull
    public final CardView cvPopup;

    @NonNull
    public final CardView ivClosePopup;

    @NonNull
    public final ImageView ivFullImage;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    private DialogImageFullBinding(@NonNull CardView rootView, @NonNull CardView cvPopup,
            @NonNull CardView ivClosePopup, @NonNull ImageView ivFullImage,
            @NonNull ProgressBar progress, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.cvPopup = cvPopup;
        this.ivClosePopup = ivClosePopup;
        this.ivFullImage = ivFullImage;
        this.progress = progress;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, which is
        // what bind needs, while parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.dialog_image_full, parent, false);
        // When this is true, parent must not be null, because addView is called on it directly and
        // a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageFullBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up id, so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CardView fails here with
            // ClassCastException instead of the missing-view message.
            CardView cvPopup = (CardView) rootView;

            id = R.id.iv_close_popup;
            // findChildViewById is generic, so a view found under this id but of another class
            // fails with ClassCastException on this assignment rather than returning null.
            CardView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePopup == null) {
                break missingId;
            }

            id = R.id.iv_full_Image;
            ImageView ivFullImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFullImage == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            return new DialogImageFullBinding((CardView) rootView, cvPopup, ivClosePopup,
                    ivFullImage, progress, shimmer);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name for the message. The String local may share the label's name
        // because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
