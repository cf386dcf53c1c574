package com.talrira.patientaid.app.main;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Set;

/**
 * Root component. Every provider below is built with this instance, and child components reach all
 * app-wide bindings through it.
 */
public final class DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl
        extends PatientAid_HiltComponents$SingletonC {
    public final DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    public final ApplicationContextModule applicationContextModule;

    public final Provider provider5;

    public final Provider provider4;

    public final Provider provider3;

    public final Provider provider2;

    public final Provider provider1;

    public final Provider provider7;

    public final Provider provider6;

    public final Provider prefManagerProvider;

    public final Provider provider8;

    public final Provider provider0;

    public final Provider provideSearchManagerProvider;

    public final Provider provider10;

    public final Provider provider13;

    public final Provider nativeAdManagerProvider;

    public final Provider provider16;

    public final Provider provider15;

    public final Provider appDatabaseRepositoryProvider;

    public final Provider adsAnalyticsLoggerProvider;

    public final Provider provider19;

    public final Provider bannerAdManagerProvider;

    public final Provider provider21;

    public final Provider interstitialAdManagerProvider;

    public final Provider provider23;

    public final Provider provider22;

    public final Provider provider24;

    public final Provider provider25;

    public final Provider provider26;

    public final Provider provideFcmApiProvider;

    public final Provider provider31;

    public final Provider provider30;

    public final Provider provider29;

    public final Provider provider28;

    public final Provider provider32;

    public final Provider provider34;

    public final Provider provider33;

    public final Provider provider36;

    public final Provider provider35;

    public final Provider provider38;

    public final Provider provider37;

    public final Provider provider39;

    public final Provider provider40;

    public DaggerPatientAid_HiltComponents_SingletonC$SingletonCImpl(
        ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The providers are told apart only by their integer id, the one argument that differs.
        // Each id must stay paired with the field that other components read.
        provider5 = androidx.recyclerview.widget.i.f(this, 5);
        provider4 = androidx.recyclerview.widget.i.f(this, 4);
        provider3 = androidx.recyclerview.widget.i.f(this, 3);
        provider2 = androidx.recyclerview.widget.i.f(this, 2);
        provider1 = androidx.recyclerview.widget.i.f(this, 1);
        provider7 = androidx.recyclerview.widget.i.f(this, 7);
        provider6 = androidx.recyclerview.widget.i.f(this, 6);
        // Ids are not in declaration order. For example, prefManagerProvider holds id 9 while
        // provider8 holds 8, and provideSearchManagerProvider holds 11.
        prefManagerProvider = androidx.recyclerview.widget.i.f(this, 9);
        provider8 = androidx.recyclerview.widget.i.f(this, 8);
        // Ids 0 and 10 are wrapped in single-check providers.
        SingletonSwitchingProvider switchingProvider0 = new SingletonSwitchingProvider(this, 0);
        // One shared sentinel marks both caches as empty. The first get() sees it, calls the
        // switching provider and stores the result.
        Object uninitialized = SingleCheck.UNINITIALIZED;
        // SingleCheck takes no lock. Two threads racing on the first get() may each build and
        // return their own instance.
        SingleCheck singleCheck0 = new SingleCheck();
        singleCheck0.instance = uninitialized;
        singleCheck0.provider = switchingProvider0;
        provider0 = singleCheck0;
        provideSearchManagerProvider = androidx.recyclerview.widget.i.f(this, 11);
        SingletonSwitchingProvider switchingProvider10 = new SingletonSwitchingProvider(this, 10);
        SingleCheck singleCheck10 = new SingleCheck();
        singleCheck10.instance = uninitialized;
        singleCheck10.provider = switchingProvider10;
        provider10 = singleCheck10;
        provider13 = androidx.recyclerview.widget.i.f(this, 13);
        nativeAdManagerProvider = androidx.recyclerview.widget.i.f(this, 12);
        provider16 = androidx.recyclerview.widget.i.f(this, 16);
        provider15 = androidx.recyclerview.widget.i.f(this, 15);
        appDatabaseRepositoryProvider = androidx.recyclerview.widget.i.f(this, 14);
        adsAnalyticsLoggerProvider = androidx.recyclerview.widget.i.f(this, 17);
        provider19 = androidx.recyclerview.widget.i.f(this, 19);
        bannerAdManagerProvider = androidx.recyclerview.widget.i.f(this, 18);
        provider21 = androidx.recyclerview.widget.i.f(this, 21);
        interstitialAdManagerProvider = androidx.recyclerview.widget.i.f(this, 20);
        provider23 = androidx.recyclerview.widget.i.f(this, 23);
        provider22 = androidx.recyclerview.widget.i.f(this, 22);
        provider24 = androidx.recyclerview.widget.i.f(this, 24);
        provider25 = androidx.recyclerview.widget.i.f(this, 25);
        provider26 = androidx.recyclerview.widget.i.f(this, 26);
        provideFcmApiProvider = androidx.recyclerview.widget.i.f(this, 27);
        provider31 = androidx.recyclerview.widget.i.f(this, 31);
        provider30 = androidx.recyclerview.widget.i.f(this, 30);
        provider29 = androidx.recyclerview.widget.i.f(this, 29);
        provider28 = androidx.recyclerview.widget.i.f(this, 28);
        provider32 = androidx.recyclerview.widget.i.f(this, 32);
        provider34 = androidx.recyclerview.widget.i.f(this, 34);
        provider33 = androidx.recyclerview.widget.i.f(this, 33);
        provider36 = androidx.recyclerview.widget.i.f(this, 36);
        provider35 = androidx.recyclerview.widget.i.f(this, 35);
        provider38 = androidx.recyclerview.widget.i.f(this, 38);
        provider37 = androidx.recyclerview.widget.i.f(this, 37);
        provider39 = androidx.recyclerview.widget.i.f(this, 39);
        provider40 = androidx.recyclerview.widget.i.f(this, 40);
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // A new empty immutable set comes back on each call, so callers cannot add entries.
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Retained and service components share one builder class, which holds only this
        // singleton.
        return new RetainedOrServiceCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new RetainedOrServiceCBuilder(singletonCImpl);
    }
}
