/*
 * Base fragment that connects BookmarkFragment to Hilt dependency injection. On the first attach
 * it builds a context wrapper and looks up the fragment's component. It routes getContext, layout
 * inflation and the default ViewModel factory through Hilt. The component manager is created
 * lazily with double-checked locking, and the context wrapper is built once and then reused by
 * getContext and by both onAttach overloads. Both overloads share the injected flag, so the
 * component lookup runs at most once for each instance.
 */
package com.talrira.patientaid.app.feature_bookmark.presentation;

import clicks.SearchDialogClickListener;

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

public abstract class Hilt_BookmarkFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully published manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance = null;

    /**
     * Only guards the creation of componentManagerInstance.
     */
    public final Object lock = new Object();

    /**
     * Set by whichever onAttach overload runs first, so the component lookup is not repeated when
     * both overloads are called.
     */
    public boolean injected = false;

    /**
     * Read once from the host context in initContextWrapper. While it is false, getContext returns
     * null whenever the fragment has no host context.
     */
    public boolean getContextFixDisabled;

    /**
     * Built from the host context on first use and kept afterwards; onAttach(Activity) compares it
     * with a later activity.
     */
    public ContextWrapper contextWrapper = null;

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when initContextWrapper
        // builds the wrapper from it.
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;

            // The fragment has no members to inject; only the component and fragment types are checked.
            SearchDialogClickListener component = (SearchDialogClickListener) generatedComponent();
            BookmarkFragment fragment = (BookmarkFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;

        // The first attach passes because contextWrapper is still null. A later attach to a
        // different activity fails, because the cached wrapper would still belong to the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(
                        contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;
            // The fragment has no members to inject; only the component and fragment types are checked.
            SearchDialogClickListener component = (SearchDialogClickListener) generatedComponent();
            BookmarkFragment fragment = (BookmarkFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
       return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When there is no host context, null is returned unless the fix flag is disabled.
        // Otherwise callers get the Hilt wrapper instead of the raw host context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips synchronizing once the manager exists, and the locked check
        // stops two racing threads from each creating one.
        if(this.componentManagerInstance == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void initContextWrapper() {
        // Runs only once: later calls keep the first wrapper and flag even if the host context
        // changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated for this fragment get an inflater whose context is the Hilt wrapper,
        // not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
