/*
 * Base fragment that connects SearchRewardedAdFragment to Hilt dependency injection. Both onAttach
 * overloads first build a wrapped context and then inject the fragment once, through
 * injectSearchRewardedAd on the SearchRewardedAdFragmentInjector entry point of a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out Hilt context wrappers, so
 * lookups and inflated views resolve through the fragment's component. ViewModel creation is
 * routed through Hilt's factory. The wrapper has to exist before injection runs, which is why
 * ensureContextWrapper comes ahead of generatedComponent in each attach path.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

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

public abstract class Hilt_SearchRewardedAdFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager, and volatile so the unlocked first check sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read from the Hilt flag when the wrapper is first made; getContext uses it once the base
     * context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Keeps injection to a single run even if onAttach fires again or both overloads are called.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchRewardedAdFragmentInjector) generatedComponent())
                    .injectSearchRewardedAd((SearchRewardedAdFragment) UnsafeCasts.<SearchRewardedAdFragment>unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching to an activity other than the one the existing wrapper belongs to fails
        // here, because the wrapper and the injected objects stay bound to the first activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchRewardedAdFragmentInjector) generatedComponent())
                    .injectSearchRewardedAd((SearchRewardedAdFragment) UnsafeCasts.<SearchRewardedAdFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the get-context fix is disabled
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper, so views this fragment inflates resolve through its
        // Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Builds the wrapper only on the first call; later calls keep that wrapper and flag even if
     * the base context changes.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's, so Hilt ViewModels get their dependencies and other
        // ViewModels still use the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
