/*
 * Mutable holder for one nullable Integer app id, null until setApp_id is called.
 */
package com.talrira.patientaid.retrofit.models;

public final class AdvertisementBody {
    private Integer app_id;

    public final Integer getApp_id() {
        return app_id;
    }

    public final void setApp_id(Integer integer) {
        app_id = integer;
    }

}
