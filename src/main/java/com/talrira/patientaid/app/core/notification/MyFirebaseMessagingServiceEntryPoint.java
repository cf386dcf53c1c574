/*
 * Hilt entry point installed in the service component. The base class casts the generated
 * component to this type during onCreate and calls inject on the service.
 */
package com.talrira.patientaid.app.core.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFirebaseMessagingService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface MyFirebaseMessagingServiceEntryPoint {

    /**
     * Fills the injectable fields of the given service instance.
     */
    void inject(MyFirebaseMessagingService service);
}
