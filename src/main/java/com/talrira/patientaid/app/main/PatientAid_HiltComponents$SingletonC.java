/*
 * Abstract root Hilt component type, scoped @Singleton, with no members; Hilt_PatientAid casts its
 * generated component to PatientAidEntryPoint, and its other interfaces let it build
 * activity-retained and service components and apply the fragment context fix.
 */
package com.talrira.patientaid.app.main;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;

@Singleton
public abstract class PatientAid_HiltComponents$SingletonC
    implements
        PatientAidEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
}
