/*
 * Base class that links RegistrationFragment to Hilt's fragment component. The first attach wraps
 * the host context, then casts the component to RegistrationFragmentInjector and injects the
 * fragment. A lazily created component manager backs generatedComponent, and getContext returns
 * the one wrapper built by ensureContextWrapper. Inflaters and the default ViewModel factory are
 * routed through Hilt's fragment helpers.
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

public abstract class Hilt_RegistrationFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;
    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Ensures a single injection, since both onAttach overloads can run for one attach.
     */
    public boolean injected = false;
    /**
     * Holds the wrapper made from the first attached context for reuse by getContext.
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
            // Set before inject, so a nested attach call skips injection; the flag stays true even
            // if inject throws.
            injected = true;
            ((RegistrationFragmentInjector)generatedComponent()).inject(UnsafeCasts.<RegistrationFragment>unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.wrappedContext;
        // An existing wrapper must belong to the activity now passed; a first attach has no
        // wrapper and always passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RegistrationFragmentInjector)generatedComponent()).inject(UnsafeCasts.<RegistrationFragment>unsafeCast(this));
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null unless the context fix is disabled; then the earlier
        // wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return wrappedContext;
    }

    public final void ensureContextWrapper() {
        // The null check lets the body run only once, so contextFixDisabled reflects the first
        // context.
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a Hilt wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the stock factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager is set; the inner check prevents a second
        // manager when two threads race past the first check.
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
