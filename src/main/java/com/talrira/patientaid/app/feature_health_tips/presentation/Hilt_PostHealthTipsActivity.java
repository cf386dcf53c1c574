/*
 * Hilt base activity of the same shape, differing in that its ActivityInjector is built with type
 * 4. The component manager is created lazily once per activity, and ViewModels get Hilt's activity
 * factory. A SavedStateHandleHolder is taken in onCreate when the Application holds a Hilt
 * component, and released in onDestroy.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.hilt.entrypoints.ActivityInjector;

public abstract class Hilt_PostHealthTipsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the lock-free read in componentManager never sees a half-built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Serialises only the first creation of the component manager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Stays null unless the Application is a GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PostHealthTipsActivity() {
        // Registered here, before onCreate, so the injector runs as soon as the activity has a
        // context.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking on every call, and the second check inside the lock
        // ensures only one manager is ever assigned.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles injected ViewModels and delegates the rest to the default factory
        // passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Under a non-Hilt application no holder is fetched, and onDestroy then has nothing to
        // clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // A fresh holder lacks creation extras, so it receives the activity's defaults before
            // SavedStateHandles are created.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Guards the non-Hilt case, where onCreate left this field null.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
