/*
 * Binds the views of R.layout.activity_my_drug to typed fields. The inflate methods inflate that
 * layout and pass the result to bind. bind checks app_bar_layout, body, fab, title and toolbar in
 * that order and builds the object only when all five are found. The root itself, cast to
 * ConstraintLayout, fills both rootView and myActivity. A missing view makes bind throw
 * NullPointerException naming the first id not found.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrira.patientaid.R;
import com.talrira.patientaid.textview.MyriadProRegular;

public final class ActivityMyDrugBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout body;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * Not looked up by id: bind assigns the root here, so this field equals getRoot().
     */
    @NonNull
    public final ConstraintLayout myActivity;

    /**
     * Typed as MyriadProRegular, so the view under R.id.title must be that class or a subclass of
     * it; anything else fails the cast in bind.
     */
    @NonNull
    public final MyriadProRegular title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Called only from bind; arguments must stay in parameter order, since the two
     * ConstraintLayout parameters besides the root could be swapped without a compile error.
     */
    private ActivityMyDrugBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppBarLayout appBarLayout,
            @NonNull final ConstraintLayout body,
            @NonNull final FloatingActionButton fab,
            @NonNull final ConstraintLayout myActivity,
            @NonNull final MyriadProRegular title,
            @NonNull final Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.body = body;
        this.fab = fab;
        this.myActivity = myActivity;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ActivityMyDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDrugBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // Passing false keeps the returned view as the layout root; attaching, if asked for, is
        // done separately below.
        final var root = inflater.inflate(R.layout.activity_my_drug, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityMyDrugBinding bind(@NonNull View rootView) {
        var id = R.id.app_bar_layout;
        final var appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.body;
            final var body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = R.id.fab;
                final var fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                if (fab != null) {
                    // The root is cast after three lookups. If it is not a ConstraintLayout,
                    // ClassCastException is thrown here rather than the missing-view error. id is
                    // left unchanged because nothing is searched at this step.
                    final var myActivity = (ConstraintLayout) rootView;
                    id = R.id.title;
                    final var title = (MyriadProRegular) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.toolbar;
                        final var toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new ActivityMyDrugBinding(
                                    (ConstraintLayout) rootView,
                                    appBarLayout,
                                    body,
                                    fab,
                                    myActivity,
                                    title,
                                    toolbar
                            );
                        }
                    }
                }
            }
        }

        // Example: if both body and title are absent, the check for body fails first, so id is
        // R.id.body and the later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
