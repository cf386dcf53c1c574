/*
 * Base class that attaches ProfileFragment to Hilt's fragment component. On the first attach it
 * wraps the host context and casts the component to ProfileFragmentInjector, and this check is the
 * whole injection step. The component manager is created lazily and shared by generatedComponent
 * and componentManager. getContext returns the single wrapper made by ensureContextWrapper, and
 * inflaters and the default ViewModel factory go through Hilt's fragment helpers.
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

public abstract class Hilt_ProfileFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager assigned under the lock is seen fully built by threads that read
     * it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;
    /**
     * Only the first creation of componentManager is synchronized on this object.
     */
    public final Object lock = new Object();
    /**
     * Keeps the component check to one run, because both onAttach overloads can run during a
     * single attach.
     */
    public boolean injected = false;
    /**
     * Made from the first attached context; every later getContext call returns this object.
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
            // Set before the cast, so a nested onAttach call skips it; if the component is not a
            // ProfileFragmentInjector, the ClassCastException escapes from onAttach with the flag
            // already true.
            injected = true;
            // ProfileFragment has no members to inject; only the component type is checked.
            ProfileFragmentInjector injector = (ProfileFragmentInjector)generatedComponent();
            ProfileFragment fragment = UnsafeCasts.<ProfileFragment>unsafeCast(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.wrappedContext;
        // When a wrapper already exists, its activity must be the one now passed; a first attach
        // has no wrapper and always passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // ProfileFragment has no members to inject; only the component type is checked.
            ProfileFragmentInjector injector = (ProfileFragmentInjector)generatedComponent();
            ProfileFragment fragment = UnsafeCasts.<ProfileFragment>unsafeCast(this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached, unless the context fix is disabled; then the wrapper from
        // the earlier attach is handed back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return wrappedContext;
    }

    public final void ensureContextWrapper() {
        // Runs only once, so contextFixDisabled is taken from the first context and never updated.
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a fresh Hilt wrapper, so views inflated by this fragment are
        // bound to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The stock factory becomes the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids the lock after setup; the check under the lock keeps two threads
        // that both saw null from creating two managers.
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
