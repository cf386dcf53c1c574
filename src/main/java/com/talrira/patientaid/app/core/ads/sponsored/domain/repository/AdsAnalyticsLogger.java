/*
 * Contract for recording one view of a sponsored ad as an analytics event, with every field passed
 * as a non-null string.
 */
package com.talrira.patientaid.app.core.ads.sponsored.domain.repository;

import androidx.annotation.NonNull;

public interface AdsAnalyticsLogger {

    void logAdViewEvent(
            @NonNull String adId,
            @NonNull String adCampaignId,
            @NonNull String adType,
            @NonNull String medicineGeneric,
            @NonNull String companyName);
}
