/*
 * Base dialog fragment that connects OtpDialogFragment to Hilt. It uses a lazily built component
 * manager, a wrapped host context, a wrapped layout inflater and Hilt's default ViewModel factory.
 * On first attach it only casts the component to OtpDialogFragmentEntryPoint and this object to
 * OtpDialogFragment.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtpDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until an initialization runs with a host context; after that the same wrapper is
     * returned for the rest of the fragment's life.
     */
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;
    /**
     * Checked once without the lock and again inside it, so only one manager is created even if
     * threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Set before the component lookup, so a repeated onAttach, such as the Context overload
     * reaching the Activity one, skips it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment reattached to a new activity would keep a wrapper over the old
        // activity, so this check fails at once instead.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The entry point declares no members; only the component and fragment types are checked.
            OtpDialogFragmentEntryPoint entryPoint = (OtpDialogFragmentEntryPoint) generatedComponent();
            OtpDialogFragment fragment = (OtpDialogFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The entry point declares no members; only the component and fragment types are checked.
            OtpDialogFragmentEntryPoint entryPoint = (OtpDialogFragmentEntryPoint) generatedComponent();
            OtpDialogFragment fragment = (OtpDialogFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    /**
     * Reads the wrapper and the fix flag from the host context only on the first call; later calls
     * change nothing.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null, so null is returned unless the fix flag was
        // set, in which case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels marked for Hilt get their dependencies from this
        // fragment's component, and all others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
