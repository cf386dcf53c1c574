package com.talrira.patientaid.retrofit.models;

import sa.b_2;

/**
 * Holds only the ad id, unlike the insert and update values.
 */
public final class DeleteAdValue {

    public final int getAdsId() {
        return adsId;
    }

    @b_2("ads_it")
    private final int adsId;

    public DeleteAdValue(int adsId) {
        this.adsId = adsId;
    }
}
