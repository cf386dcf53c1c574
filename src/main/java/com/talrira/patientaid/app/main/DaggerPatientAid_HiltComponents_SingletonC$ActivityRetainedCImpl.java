/*
 * Activity-retained component that holds one lifecycle object, built lazily and cached per
 * instance, and creates activity components that share this component and the singleton.
 */
package com.talrira.patientaid.app.main;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl
        extends PatientAid_HiltComponents$ActivityRetainedC {
    public final DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final Provider provideActivityRetainedLifecycleProvider;

    public DaggerPatientAid_HiltComponents_SingletonC$ActivityRetainedCImpl(
        DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // DoubleCheck makes every getActivityRetainedLifecycle call on this instance return the
        // same lifecycle object, created on the first call.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleFactory());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a new activity builder, but all of them point at this same retained
        // component and singleton.
        return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
