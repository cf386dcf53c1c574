/*
 * Collects the two inputs a view-model component needs, a SavedStateHandle and a
 * ViewModelLifecycle, then builds the component against the singleton and activity-retained
 * components given at construction. Both setters must be called before build(), which rejects
 * either value left unset.
 */
package com.talrira.patientaid.app.main;

import dagger.internal.Preconditions;
import androidx.lifecycle.SavedStateHandle;

import java.util.Objects;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
                               DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Both inputs are checked, but only savedStateHandle is passed to the new component, together
     * with the two parent components.
     */
    @Override
    public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new DaggerPatientAid_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is rejected at once, so a missing handle fails here rather than at build(); a
        // second call replaces the stored value, and returning this allows chaining.
        Objects.requireNonNull(handle);
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Same rule as the handle: null fails immediately and a later call overwrites the earlier
        // lifecycle.
        Objects.requireNonNull(viewModelLifecycle);
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }
}
