/*
 * Empty view component that stores no parent and defines no injection methods.
 */
package com.talrira.patientaid.app.main;

final class DaggerPatientAid_HiltComponents_SingletonC$ViewCImpl
        extends PatientAid_HiltComponents$ViewC {
    public DaggerPatientAid_HiltComponents_SingletonC$ViewCImpl() {}
}
