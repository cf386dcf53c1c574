package com.talrira.patientaid.app.main;

import android.view.View;

import androidx.datastore.preferences.protobuf.r0_2;

import java.util.Objects;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * One object serves as view builder, view-with-fragment builder and component supplier, and all
 * three roles share the single view field.
 */
public final class HiltComponentBuilder
        implements ViewComponentBuilder,
        ViewWithFragmentComponentBuilder,
        ComponentSupplier {
    // Holds the view given to the builder, or the application when used as a component supplier.
    public Object view;

    @Override
    public ViewWithFragmentComponent build_2() {
        r0_2.j((View) view, View.class);
        // The stored view is not passed to the component built here; case 353 likewise.
        return new DaggerPatientAid_HiltComponents_SingletonC$ViewWithFragmentCImpl();
    }

    @Override
    public ViewComponentBuilder view_2(View view) {
        Objects.requireNonNull(view);
        this.view = view;
        return this;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        Objects.requireNonNull(view);
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        r0_2.j((View) view, View.class);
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
