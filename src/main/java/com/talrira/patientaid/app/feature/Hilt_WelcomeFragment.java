package com.talrira.patientaid.app.feature;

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

@SuppressWarnings("nullness:initialization.fields.uninitialized")
public abstract class Hilt_WelcomeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** Holds a reference to the {@link FragmentComponentManager}. */
  public volatile FragmentComponentManager componentManager;

  /** A lock used for synchronizing the creation of {@link #componentManager}. */
  public final Object componentManagerLock = new Object();

  /** Whether to disable the Fragment#getContext() fix for this Fragment. */
  public boolean fragmentGetContextFixDisabled;

  /** The {@link ContextWrapper} for this Fragment or {@code null} if not yet created. */
  public ContextWrapper contextWrapper;

  /**
   * Never reset, so either onAttach overload injects at most once per instance.
   */
  public boolean injected = false;

  /**
   * {@inheritDoc}
   *
   * <p>Overridden to add Hilt-specific functionality.
   *
   * @param context The context
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper first, so injected code calling getContext() gets the wrapper, not null.
    initContextWrapper();
    if (injected) {
      return;
    }
    // Flag set before injection; a second attach returns above without injecting again.
    injected = true;
    // Cast holds only when the fragment component implements WelcomeFragmentEntryPoint.
    WelcomeFragmentEntryPoint entryPoint = (WelcomeFragmentEntryPoint) generatedComponent();
    // Check guaranteed to pass is the entry point matches the implementation.
    @SuppressWarnings("unchecked")
    WelcomeFragment fragment = (WelcomeFragment) this;
    entryPoint.injectWelcomeFragment(fragment);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Fails if the fragment is attached again to a different activity.
   *
   * @param activity The activity
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Passes on first attach with no wrapper; afterwards the new activity must be the one the
    // wrapper belongs to.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (injected) {
      return;
    }
    injected = true;
    WelcomeFragmentEntryPoint entryPoint = (WelcomeFragmentEntryPoint) generatedComponent();
    // Check guaranteed to pass is the entry point matches the implementation.
    @SuppressWarnings("unchecked")
    WelcomeFragment fragment = (WelcomeFragment) this;
    entryPoint.injectWelcomeFragment(fragment);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Without a host context, return null unless the getContext() fix is disabled.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the {@link FragmentComponentManager} for this fragment. */
  @Override
  public final FragmentComponentManager componentManager() {
    // Volatile plus the second check under the lock ensures exactly one manager and a safe
    // unlocked read once it is set.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    // Runs once; the wrapper and the fix flag are then fixed for this instance.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views see the wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
