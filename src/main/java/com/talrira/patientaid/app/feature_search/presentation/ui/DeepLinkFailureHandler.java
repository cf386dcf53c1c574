package com.talrira.patientaid.app.feature_search.presentation.ui;

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise;

import callbacks.NoArgCallback;
import kotlin.Unit;
import logging.AppLog;
import logging.Logger2;

/**
 * Failure callback for an Advertise deep link. All four action branches log the same error under
 * the "DeepLink" tag with the ad's URL.
 */
public final class DeepLinkFailureHandler implements NoArgCallback {
    public final Advertise advertise;
    public final int action;

    public DeepLinkFailureHandler(Advertise advertise, int i) {
        this.action = i;
        this.advertise = advertise;
    }

    @Override // callbacks.NoArgCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Advertise advertise = this.advertise;
        switch (this.action) {
            case 0:
                Logger2 logger2 = AppLog.logger;
                logger2.tag("DeepLink");
                // getUrl is read only when the callback runs, so a null advertise throws
                // NullPointerException here rather than at construction.
                logger2.error("Failed to handle deep link: " + advertise.getUrl());
                return unit;
            case 1:
                int i = SearchDrugDetailsFragment.defaultValue;
                Logger2 logger22 = AppLog.logger;
                logger22.tag("DeepLink");
                logger22.error("Failed to handle deep link: " + advertise.getUrl());
                return unit;
            case 2:
                Logger2 logger23 = AppLog.logger;
                logger23.tag("DeepLink");
                logger23.error("Failed to handle deep link: " + advertise.getUrl());
                return unit;
            default:
                Logger2 logger24 = AppLog.logger;
                logger24.tag("DeepLink");
                logger24.error("Failed to handle deep link: " + advertise.getUrl());
                return unit;
        }
    }
}
