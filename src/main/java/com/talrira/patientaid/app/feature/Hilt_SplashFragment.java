package com.talrira.patientaid.app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talrira.patientaid.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for SplashFragment: injects it once on first attach and wraps its context so lookups go
 * through the fragment component.
 */
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public abstract class Hilt_SplashFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** Holds a reference to the {@link FragmentComponentManager}. */
  public volatile FragmentComponentManager componentManager;

  /** A lock used for synchronizing the creation of {@link #componentManager}. */
  public final Object componentManagerLock = new Object();

  /** Whether to disable the Fragment#getContext() fix for this Fragment. */
  public boolean fragmentGetContextFixDisabled;

  /** The {@link ContextWrapper} for this Fragment or {@code null} if not yet created. */
  public ContextWrapper contextWrapper;

  /**
   * Never reset, so injection runs at most once per instance even across repeated attaches through
   * either onAttach overload.
   */
  public boolean injected = false;

  public Hilt_SplashFragment() {}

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
    // The wrapper is built before injection, so anything injected that calls getContext() receives
    // it.
    initContextWrapper();
    if (injected) {
      return;
    }
    // Set before injecting so a repeat attach returns early instead of injecting twice.
    injected = true;
    // The cast succeeds only if the fragment component implements SplashFragmentEntryPoint.
    SplashFragmentEntryPoint entryPoint = (SplashFragmentEntryPoint) generatedComponent();
    // Check guaranteed to pass is the entry point matches the implementation.
    @SuppressWarnings("unchecked")
    SplashFragment fragment = (SplashFragment) this;
    entryPoint.injectSplashFragment(fragment);
  }

  /** @param contentLayoutId ignored; the splash content layout is always used */
  public Hilt_SplashFragment(int contentLayoutId) {
    super(R.layout.fragment_splash);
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
    // A first attach has no wrapper and passes; a later one must come from the activity the
    // existing wrapper belongs to.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (injected) {
      return;
    }
    injected = true;
    SplashFragmentEntryPoint entryPoint = (SplashFragmentEntryPoint) generatedComponent();
    // Check guaranteed to pass is the entry point matches the implementation.
    @SuppressWarnings("unchecked")
    SplashFragment fragment = (SplashFragment) this;
    entryPoint.injectSplashFragment(fragment);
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
    // Wraps the default factory rather than replacing it, so it stays available to the returned
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the {@link FragmentComponentManager} for this fragment. */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock stops two threads from creating one each.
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
    // Built only once; later calls keep the first wrapper and flag, even after a new attach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the wrapped context, not the host's plain one.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
