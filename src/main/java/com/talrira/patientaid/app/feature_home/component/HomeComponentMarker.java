package com.talrira.patientaid.app.feature_home.component;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface HomeComponentMarker {
}
