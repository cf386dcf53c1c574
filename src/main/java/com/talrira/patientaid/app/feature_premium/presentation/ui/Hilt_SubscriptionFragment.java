/*
 * Base fragment that injects SubscriptionFragment through Hilt. The first onAttach, through either
 * overload, builds a context wrapper once, then calls injectSubscriptionFragment on the generated
 * component cast to SubscriptionFragmentEntryPoint. The component comes from a lazily built
 * FragmentComponentManager. getContext, the layout inflater and the view-model factory share that
 * wrapper and component.
 */
package com.talrira.patientaid.app.feature_premium.presentation.ui;

import app.hilt.entrypoints.SubscriptionFragmentEntryPoint;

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

public abstract class Hilt_SubscriptionFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set before injection, so a repeated onAttach never injects twice; it is never reset.
   */
  public boolean injected = false;

  public boolean contextFixDisabled;

  /**
   * Volatile so componentManager can read it without locking once it is built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection runs only after ensureContextWrapper, so the wrapper exists when injected code
    // calls getContext.
    if (!injected) {
      injected = true;
      ((SubscriptionFragmentEntryPoint) generatedComponent()).injectSubscriptionFragment((SubscriptionFragment) UnsafeCasts.<SubscriptionFragment>unsafeCast(this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException if an existing wrapper resolves to a different activity; on
    // first attach the wrapper is null and the check passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SubscriptionFragmentEntryPoint) generatedComponent()).injectSubscriptionFragment((SubscriptionFragment) UnsafeCasts.<SubscriptionFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A null base context with the fix enabled gives null; with it disabled, the earlier wrapper
    // is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: at most one manager is created even if several threads call this at
    // once.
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
      // Runs only while the wrapper is null, so both fields are fixed by the context seen at first
      // attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context lets views inflated for this fragment reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
