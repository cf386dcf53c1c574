/*
 * Base class that links LoginFragment to Hilt's fragment component. On the first attach it wraps
 * the host context, then casts the component to LoginFragmentInjector and injects the fragment.
 * The component manager is created lazily and shared by generatedComponent and componentManager,
 * and getContext reuses the wrapper made once by ensureContextWrapper. Layout inflaters and the
 * default ViewModel factory are routed through Hilt's fragment helpers.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui;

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

public abstract class Hilt_LoginFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager set under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;
    /**
     * Guards only the first creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Makes injection run at most once, even though both onAttach overloads can run during one
     * attach.
     */
    public boolean injected = false;
    /**
     * Built from the first attached context and kept from then on; getContext hands out this
     * object.
     */
    public ContextWrapper wrappedContext;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before inject, so a nested onAttach call skips injection; if inject
            // throws, the flag stays true.
            injected = true;
            ((LoginFragmentInjector)generatedComponent()).inject(UnsafeCasts.<LoginFragment>unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.wrappedContext;
        // Once a wrapper exists, its activity must be the one now passed; the first attach always
        // passes because the wrapper is still null.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LoginFragmentInjector)generatedComponent()).inject(UnsafeCasts.<LoginFragment>unsafeCast(this));
        }
    }

    @Override
    public final Context getContext() {
        // When detached, null is returned unless the context fix is disabled, in which case the
        // wrapper from the earlier attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return wrappedContext;
    }

    public final void ensureContextWrapper() {
        // The body runs only once, so contextFixDisabled reflects the first context and is never
        // refreshed.
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a Hilt wrapper, so views inflated here get a
        // context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The stock factory is passed to Hilt as the delegate it builds on.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager is set; the second check stops two
        // threads that both saw null from making two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    }
