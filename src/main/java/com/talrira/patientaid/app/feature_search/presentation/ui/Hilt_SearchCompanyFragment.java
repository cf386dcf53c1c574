/*
 * Injection base for SearchCompanyFragment: on first attach it creates a context wrapper, then
 * casts the fragment component to SearchCompanyFragmentInjector and calls injectSearchCompany
 * once. The component manager is created on demand behind a lock and supplies the component used
 * for that injection. getContext and the inflater both expose the wrapped context, and ViewModels
 * are obtained through Hilt's fragment factory layered over the default one.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchCompanyFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the fast-path read in componentManager never sees a manager whose
   * construction is still in progress.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Flipped to true before injectSearchCompany runs, so a second onAttach overload on the same
   * instance skips injection.
   */
  public boolean injected = false;

  /**
   * Set alongside the wrapper and never recomputed; it controls whether getContext reports null
   * once detached.
   */
  public boolean fragmentGetContextFixDisabled;

  @Override

  public final void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SearchCompanyFragmentInjector) this.generatedComponent()).injectSearchCompany(UnsafeCasts.<SearchCompanyFragment>unsafeCast(this));
    }
  }

  @Override

  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On first attach the wrapper is null and the check passes; if a wrapper already belongs to
    // another activity, the fragment was reused across hosts and the check fails with this
    // message.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    this.ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SearchCompanyFragmentInjector) this.generatedComponent()).injectSearchCompany(UnsafeCasts.<SearchCompanyFragment>unsafeCast(this));
    }
  }

  /**
   * Creates the wrapper just once and records the fix flag at the same moment; it reads
   * super.getContext because this class's getContext calls back into here.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First read skips locking when the manager already exists; the repeat read inside the lock
    // keeps two racing threads from both constructing one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override

  public final Context getContext() {
    // A detached fragment with the fix active returns null; with the fix disabled it keeps
    // returning the wrapper made at first attach.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override

  public final LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper bound to this fragment, so inflated views get that instead
    // of the activity's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override

  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles injectable ViewModels and hands other requests to the
    // supplied default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
