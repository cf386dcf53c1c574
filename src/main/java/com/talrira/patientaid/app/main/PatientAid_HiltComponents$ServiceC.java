/*
 * Abstract service-scoped Hilt component type whose only app-specific interface is the entry point
 * for the Firebase messaging service.
 */
package com.talrira.patientaid.app.main;

import com.talrira.patientaid.app.core.notification.MyFirebaseMessagingServiceEntryPoint;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
public abstract class PatientAid_HiltComponents$ServiceC
    implements
        MyFirebaseMessagingServiceEntryPoint,
        ServiceComponent,
        GeneratedComponent {
}
