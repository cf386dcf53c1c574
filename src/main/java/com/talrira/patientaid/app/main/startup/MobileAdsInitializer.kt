/*
 * Configures and starts the Mobile Ads SDK at launch through App Startup, and waits for
 * FirebaseInitializer because it is listed as a dependency.
 */
package com.talrira.patientaid.app.main.startup

import android.content.Context

import androidx.startup.Initializer

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

class MobileAdsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val testDeviceIds = listOf("B3EEABB8EE11C2BE770B684D95219ECB")
        val configuration =
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        // The request configuration is applied before initialize so the listed test devices
        // already hold for the first ad requests.
        MobileAds.setRequestConfiguration(configuration)
        // The completion callback is empty, so nothing waits for or reacts to the SDK finishing
        // its setup.
        MobileAds.initialize(context) { }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseInitializer::class.java)
    }
}
