/*
 * Empty marker interface that ties the PatientAid application class to the singleton component
 * through its annotations.
 */
package com.talrira.patientaid.app.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PatientAid.class
)
public interface PatientAidEntryPoint {
}
