/*
 * Exposes one shared static AuthFragmentsCompanion, built once with a null argument.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui;

public abstract class AuthFragmentsHolder {
    public static final AuthFragmentsCompanion Companion = new AuthFragmentsCompanion(null);
    }
