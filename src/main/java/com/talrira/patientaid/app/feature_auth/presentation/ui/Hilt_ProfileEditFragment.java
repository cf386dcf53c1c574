/*
 * Base class that links ProfileEditFragment to Hilt's fragment component. The first attach builds
 * a wrapped context, then casts the component to ProfileEditFragmentInjector and injects the
 * fragment. The component manager is created lazily under a lock and serves generatedComponent,
 * and getContext returns the single wrapper made by ensureContextWrapper. Inflaters and the
 * default ViewModel factory pass through Hilt's fragment helpers.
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

public abstract class Hilt_ProfileEditFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager set inside the synchronized block is seen fully built by threads
     * that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled;
    /**
     * Used only to serialize the first creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Allows only one injection, since both onAttach overloads may run during a single attach.
     */
    public boolean injected = false;
    /**
     * Created from the first attached context and reused for the rest of the fragment's life.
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
            // Set before inject, so a nested onAttach call skips it; an exception thrown by inject
            // still leaves this true.
            injected = true;
            ((ProfileEditFragmentInjector)generatedComponent()).inject(UnsafeCasts.<ProfileEditFragment>unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.wrappedContext;
        // With an existing wrapper, the activity it wraps must equal the one now passed; the first
        // attach has no wrapper and always passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileEditFragmentInjector)generatedComponent()).inject(UnsafeCasts.<ProfileEditFragment>unsafeCast(this));
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless the context fix is disabled; in that case the
        // wrapper kept from the earlier attach comes back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return wrappedContext;
    }

    public final void ensureContextWrapper() {
        // The guard lets this body run only once, so contextFixDisabled is read from the first
        // context only.
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call returns a clone whose context is a Hilt wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the stock factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The check outside the lock avoids locking once the manager is set; the check inside
        // stops two racing threads from each creating a manager.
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
