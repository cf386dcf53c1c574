/*
 * Logs a failure to open an advertisement's deep link when called as a no-argument callback, and
 * returns Unit.INSTANCE from every branch.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise;

import callbacks.NoArgCallback;
import kotlin.Unit;
import logging.AppLog;

public final class DeepLinkFailureHandler implements NoArgCallback {
    public final Advertise advertise;
    /**
     * The action code picks a switch branch, but all four branches, including the default, do the
     * same logging, so any int behaves the same.
     */
    public final int action;

    public DeepLinkFailureHandler(Advertise advertise, int action) {
        this.action = action;
        this.advertise = advertise;
    }

    @Override // callbacks.NoArgCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Advertise advertise = this.advertise;
        switch (this.action) {
            case 0:
                // The tag call runs first; the message then reads advertise.getUrl(), so a null
                // advertise throws NullPointerException after the tag call and before anything
                // goes to error.
                AppLog.INSTANCE.tag("DeepLink");
                AppLog.INSTANCE.error("Failed to handle deep link: " + advertise.getUrl());
                return unit;
            case 1:
                AppLog.INSTANCE.tag("DeepLink");
                AppLog.INSTANCE.error("Failed to handle deep link: " + advertise.getUrl());
                return unit;
            case 2:
                AppLog.INSTANCE.tag("DeepLink");
                AppLog.INSTANCE.error("Failed to handle deep link: " + advertise.getUrl());
                return unit;
            default:
                AppLog.INSTANCE.tag("DeepLink");
                AppLog.INSTANCE.error("Failed to handle deep link: " + advertise.getUrl());
                return unit;
        }
    }
}
