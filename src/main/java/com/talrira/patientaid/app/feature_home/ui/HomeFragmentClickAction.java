/*
 * Handles ad clicks for HomeFragment. The argument is cast to a Pair and logged under the
 * HomeFragment tag, with a label picked by mode. It is then passed, with the fixed Advertise, to
 * the fragment's logAdAnalytics. Mode 0 labels it a slider click, and any other mode a home popup.
 */
package com.talrira.patientaid.app.feature_home.ui;

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise;

import callbacks.EventCallback;
import kotlin.Pair;
import kotlin.Unit;

import logging.AppLog;

public final class HomeFragmentClickAction implements EventCallback {

    public final HomeFragment fragment;
    public final Advertise advertise;
    public final int mode;

    public HomeFragmentClickAction(HomeFragment fragment, Advertise advertise, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.advertise = advertise;
    }

    @Override
    public Object invoke(Object o) {
        // Anything other than a Pair or null throws ClassCastException here.
        Pair sliderIndex = (Pair) o;
        switch (mode){
            case 0:
                AppLog.INSTANCE.tag("HomeFragment");
                AppLog.INSTANCE.debug("onSliderClick : " + sliderIndex);

                fragment.logAdAnalytics(sliderIndex, advertise);

                return Unit.INSTANCE;
            default:
                AppLog.INSTANCE.tag("HomeFragment");
                AppLog.INSTANCE.debug("HomePOPUP : " + sliderIndex);

                fragment.logAdAnalytics(sliderIndex, advertise);

                return Unit.INSTANCE;
        }
    }
}
