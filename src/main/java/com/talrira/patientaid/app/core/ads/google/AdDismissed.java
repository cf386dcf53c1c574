/*
 * Callback with one hook for a dismissed ad and one for an unloaded ad.
 */
package com.talrira.patientaid.app.core.ads.google;

public interface AdDismissed {
    void doOnAdDismissed();
    void doOnAdNotLoaded();
}
