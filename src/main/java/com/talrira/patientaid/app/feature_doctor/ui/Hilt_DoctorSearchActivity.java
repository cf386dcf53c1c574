/*
 * Base activity that links DoctorSearchActivity to Hilt. Its constructor registers an injector to
 * run once a context exists, and componentManager lazily builds the single
 * ActivityComponentManager that later calls share. The SavedStateHandleHolder taken from that
 * manager in onCreate is cleared in onDestroy, and the default view-model factory is wrapped so
 * Hilt can supply view models.
 */
package com.talrira.patientaid.app.feature_doctor.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.hilt.entrypoints.ActivityInjector;

public abstract class Hilt_DoctorSearchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that a thread reading it outside the lock in componentManager sees
     * a fully constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DoctorSearchActivity() {
        // Injection runs once the context becomes available
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking: the unlocked check skips synchronization once the
        // manager exists, and the check inside the lock keeps two racing threads from creating two
        // managers.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a Hilt component holder, this block is skipped and the
        // holder stays null, which the null check in onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
