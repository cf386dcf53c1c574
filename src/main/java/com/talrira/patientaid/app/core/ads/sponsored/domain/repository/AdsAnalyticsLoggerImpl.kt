/*
 * Implements AdsAnalyticsLogger by passing each ad-view event straight to the shared
 * AnalyticsLogger.logAdView.
 */
package com.talrira.patientaid.app.core.ads.sponsored.domain.repository

import app.analytics.AnalyticsLogger

class AdsAnalyticsLoggerImpl : AdsAnalyticsLogger {

    override fun logAdViewEvent(
        title: String,
        location: String,
        company: String,
        generic: String,
        campaign: String
    ) {
        // Arguments are passed on in the same order they arrive.
        AnalyticsLogger.logAdView(title, location, company, generic, campaign)
    }
}
