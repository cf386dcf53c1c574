/*
 * Uses the App Startup library to create the FirebaseAnalytics instance at launch, after
 * FirebaseInitializer has run because it is listed as a dependency.
 */
package com.talrira.patientaid.app.main.startup

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.analytics.FirebaseAnalytics

import logging.AppLog

class AnalyticsInitializer: Initializer<Unit> {
    override fun create(context: Context) {
        FirebaseAnalytics.getInstance(context)
        // The tag is set before logging so the debug line is grouped under the shared startup tag.
        AppLog.tag("AppOpenInitializer")
        AppLog.debug("Analytics initialized")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseInitializer::class.java)
    }

}
