/*
 * Immutable holder for one int ad id. The constructor fixes it and does no range check.
 */
package com.talrira.patientaid.retrofit.models;

import com.google.gson.annotations.SerializedName;

public final class DeleteAdValue {

    public final int getAdsId() {
        return adsId;
    }

    /**
     * Gson reads and writes this field under the key "ads_it", not under the field name.
     */
    @SerializedName("ads_it")
    private final int adsId;

    public DeleteAdValue(int adsId) {
        this.adsId = adsId;
    }
}
