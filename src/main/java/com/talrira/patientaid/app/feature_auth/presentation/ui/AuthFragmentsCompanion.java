package com.talrira.patientaid.app.feature_auth.presentation.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The (empty) companion object of AuthFragmentsHolder.
 */
public final class AuthFragmentsCompanion {
    public AuthFragmentsCompanion(DefaultConstructorMarker marker) {
    }
}
