package com.talrira.patientaid.app.main;

import android.view.View;

import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * One object serves as view builder and application component supplier, and both roles share the
 * single view field (the view-with-fragment builder is ViewWithFragmentCBuilder).
 */
public final class HiltComponentBuilder
        implements ViewComponentBuilder,
        ComponentSupplier {
    // Holds the view given to the builder, or the application when used as a component supplier.
    public Object view;

    @Override
    public ViewComponentBuilder view(View view) {
        Objects.requireNonNull(view);
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        Preconditions.checkBuilderRequirement((View) view, View.class);
        return new DaggerPatientAid_HiltComponents_SingletonC$ViewCImpl();
    }

    @Override
    public Object get() {
        // Casts view to Hilt_PatientAid, so in the supplier role the field must hold the
        // application or this throws ClassCastException. Each call builds a new singleton
        // component.
        return new DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl(new ApplicationContextModule((Hilt_PatientAid) view));
    }
}
