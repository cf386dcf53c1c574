/*
 * Base fragment that attaches SSLTransactionsHistoryFragment to a lazily built
 * FragmentComponentManager and wraps its context for Hilt. On the first attach, through either
 * onAttach overload, it builds the context wrapper and sets the injected flag. It then casts the
 * generated component to SSLTransactionsHistoryFragmentEntryPoint and itself to
 * SSLTransactionsHistoryFragment. getContext, the layout inflater and the view-model factory all
 * use the same wrapper and component.
 */
package com.talrira.patientaid.app.feature_premium.presentation.ui;

import app.hilt.entrypoints.SSLTransactionsHistoryFragmentEntryPoint;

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

public abstract class Hilt_SSLTransactionsHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Guards the entry-point lookup so it happens once per instance; it is never reset.
   */
  public boolean injected = false;

  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before the component is resolved, so if a cast below throws, a later attach
    // does not retry it.
    if (!injected) {
      injected = true;
      // This cast throws ClassCastException when the component does not implement the entry point,
      // so a mismatch fails at attach time.
      SSLTransactionsHistoryFragmentEntryPoint entryPoint = (SSLTransactionsHistoryFragmentEntryPoint) generatedComponent();
      SSLTransactionsHistoryFragment fragment = (SSLTransactionsHistoryFragment) UnsafeCasts.<SSLTransactionsHistoryFragment>unsafeCast(this);
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper must resolve to the activity now attaching, else checkState throws with
    // this message. On first attach the wrapper is null and the check passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SSLTransactionsHistoryFragmentEntryPoint entryPoint = (SSLTransactionsHistoryFragmentEntryPoint) generatedComponent();
      SSLTransactionsHistoryFragment fragment = (SSLTransactionsHistoryFragment) UnsafeCasts.<SSLTransactionsHistoryFragment>unsafeCast(this);
      entryPoint.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix enabled (contextFixDisabled false), a detached fragment returns null instead of
    // the stale wrapper.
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
    // Only the first caller builds the manager under the lock; later callers read the volatile
    // field directly.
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
      // Created only once, so the wrapper and contextFixDisabled both reflect the context present
      // at first attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment's component instead of the plain
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
