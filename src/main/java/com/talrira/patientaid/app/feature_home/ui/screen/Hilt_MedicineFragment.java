/*
 * Wires a fragment into Hilt. It resolves the fragment's component once on attach, serves a
 * Hilt-aware context wrapper from getContext and to the layout inflater, and routes default
 * ViewModel creation through Hilt's fragment factory. The component manager is created lazily and
 * shared. The context wrapper is built at most once per instance, by the first onAttach or
 * getContext call that finds it null. Both onAttach overloads run the same once-only resolution,
 * guarded by the injected flag.
 */
package com.talrira.patientaid.app.feature_home.ui.screen;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MedicineFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The fragment has no injected members; only the component is resolved.
            MedicineFragmentInjector component = (MedicineFragmentInjector) generatedComponent();
            MedicineFragment fragment = (MedicineFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        // Fails if a wrapper already exists for a different activity, because the cached wrapper
        // would otherwise keep pointing at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!injected) {
            injected = true;
            MedicineFragmentInjector component = (MedicineFragmentInjector) generatedComponent();
            MedicineFragment fragment = (MedicineFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the fix flag was read as disabled; in that case
        // it falls through to ensureContextWrapper and the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both values come from the base context at the time of this first call and are not
            // refreshed afterwards.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper context means views inflated through this fragment's inflater see
        // the wrapper rather than the plain base context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
