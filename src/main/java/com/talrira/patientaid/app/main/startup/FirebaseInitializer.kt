/*
 * Initializes the default FirebaseApp through App Startup. Having no dependencies lets it run
 * first, before the analytics and ads initializers that list it.
 */
package com.talrira.patientaid.app.main.startup

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.FirebaseApp

import logging.AppLog

class FirebaseInitializer: Initializer<Unit>  {
    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)
        // The tag is shared with the other startup initializers so their log lines appear
        // together.
        AppLog.tag("AppOpenInitializer")
        AppLog.info("FirebaseInitializer")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
