/*
 * Base for the messaging service that sets up dependency injection. It lazily creates a
 * ServiceComponentManager using double-checked locking, and it exposes that manager's generated
 * component. In onCreate it casts that component to the entry point and injects the concrete
 * MyFirebaseMessagingService before calling the parent onCreate.
 */
package com.talrira.patientaid.app.core.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that sees it non-null also sees a fully constructed manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single time even if onCreate runs again on the same instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so two racing threads cannot both create a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((MyFirebaseMessagingServiceEntryPoint)this.generatedComponent()).inject(((MyFirebaseMessagingService) UnsafeCasts.<MyFirebaseMessagingService>unsafeCast(this)));
        }
        // Runs after injection so the injected fields are already set when the parent's startup
        // logic runs.
        super.onCreate();
    }
}
