package com.talrira.patientaid.app.main;

import android.view.View;

import java.util.Objects;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the view-with-fragment component; the view is required before build().
 */
public final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public Object view;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        Objects.requireNonNull(view);
        this.view = view;
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement((View) view, View.class);
        // The stored view is not passed to the component built here.
        return new DaggerPatientAid_HiltComponents_SingletonC$ViewWithFragmentCImpl();
    }
}
