/*
 * Turns a callback carrying a Pair into a debug log line and an ad analytics call for the held
 * Advertise, through SearchDrugDetailsFragment.logAdAnalytics.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise;

import callbacks.EventCallback;
import kotlin.Pair;
import logging.AppLog;

public final class DrugDetailsPopupAction implements EventCallback {

    public final int index;

    public final SearchDrugDetailsFragment fragment;

    public final Advertise advertise;

    public DrugDetailsPopupAction(final int index, final Advertise advertise, final SearchDrugDetailsFragment searchDrugDetailsFragment) {
        this.index = index;
        this.fragment = searchDrugDetailsFragment;
        this.advertise = advertise;
    }


    @Override // callbacks.EventCallback
    public final Object invoke(final Object obj) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Advertise advertise = this.advertise;
        final SearchDrugDetailsFragment searchDrugDetailsFragment = this.fragment;
        // The argument must be a kotlin Pair; any other type throws ClassCastException here,
        // before anything is logged.
        final Pair pair = (Pair) obj;
        // Every index value takes the same path: set the tag, log the pair, record analytics for
        // the advertise, and return Unit.
        switch (this.index) {
            case 0:
                AppLog.INSTANCE.tag("DrugDetails");
                AppLog.INSTANCE.debug("DRUG_DETAILS_POPUP : " + pair);
                searchDrugDetailsFragment.logAdAnalytics(pair, advertise);
                return unit;
            default:
                AppLog.INSTANCE.tag("DrugDetails");
                AppLog.INSTANCE.debug("DRUG_DETAILS_POPUP : " + pair);
                searchDrugDetailsFragment.logAdAnalytics(pair, advertise);
                return unit;
        }

    }
}
