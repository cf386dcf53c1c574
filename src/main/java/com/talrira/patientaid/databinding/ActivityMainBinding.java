/*
 * Binds the main layout's root and its single fragment container to typed fields. inflate inflates
 * R.layout.activity_main and passes the result to bind. bind needs only one lookup, because
 * myActivity is the root itself, and it throws NullPointerException naming the id if the container
 * is missing.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The same object as getRoot(): bind takes it from the root by casting, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout myActivity;

    /**
     * The only child that bind searches for.
     */
    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityMainBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout myActivity,
            @NonNull final FragmentContainerView navHostFragment
    ) {
        this.rootView = rootView;
        this.myActivity = myActivity;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // Inflates without attaching so that the inflated root, not parent, is returned. A true
        // attachToRoot then needs a non-null parent for the addView call.
        final var root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        final var myActivity = (ConstraintLayout) rootView;
        // With a single lookup, id can stay final and still name the view in the error message.
        final var id = R.id.nav_host_fragment;
        final var navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment != null) {
            return new ActivityMainBinding((ConstraintLayout) rootView, myActivity, navHostFragment);
        }

        // Reached only when nothing with R.id.nav_host_fragment is found under the root.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
