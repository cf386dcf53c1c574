/*
 * Empty component for views in fragments, with no parent references and no injection methods.
 */
package com.talrira.patientaid.app.main;

final class DaggerPatientAid_HiltComponents_SingletonC$ViewWithFragmentCImpl
        extends PatientAid_HiltComponents$ViewWithFragmentC {
    public DaggerPatientAid_HiltComponents_SingletonC$ViewWithFragmentCImpl() {}
}
