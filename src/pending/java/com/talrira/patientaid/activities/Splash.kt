/*
 * Shows the splash screen, colours the status bar and starts startup checks in a background
 * coroutine tied to the activity's lifecycle. The checks run in three steps: a check, a value
 * computed on the IO dispatcher, and that value applied on the main thread. If any step throws,
 * scheduleNavigation posts a NavigationRunnable to the main-looper handler after 500 ms, and the
 * navigating flag keeps it from being posted twice. Separately, an unregistered user is subscribed
 * to a messaging topic, with a StartupCompleteListener receiving the result.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.google.firebase.messaging.FirebaseMessaging
import com.talrira.patientaid.R
import com.talrira.patientaid.connection.callbacks.CallbackDevice
import androidx.core.content.ContextCompat
import runnables.NavigationRunnable
import tasks.StartupCompleteListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import device.DeviceHelper
import retrofit2.Call
import checks.StartupChecks

class Splash : AppCompatActivity() {

    private lateinit var prefManager: PrefManager
    private lateinit var deviceHelper: DeviceHelper
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread even when
     * scheduleNavigation is called from the IO coroutine's catch block.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to true on the first scheduleNavigation call, which makes every later call return early.
     */
    private var navigating = false
    lateinit var  context: Context
    private var deviceCall: Call<CallbackDevice>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        prefManager  = PrefManager(this)
        deviceHelper = DeviceHelper(this)
        context = this


        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        // lifecycleScope cancels this job if the activity is destroyed, so the checks cannot
        // outlive the screen.
        lifecycleScope.launch(Dispatchers.IO) {
            runStartupChecks()
        }

        // The topic subscription happens only for unregistered users and runs in parallel with the
        // startup checks, with no ordering between them.
        if (prefManager.isUnregistered()) {
            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.topic_unregistered))
                .addOnCompleteListener(StartupCompleteListener(this))
        }

    }

    private suspend fun runStartupChecks() {
        try {
            // Runs on whatever dispatcher the caller uses, which is IO when launched from
            // onCreate.
            StartupChecks.check(this, this)
            val value = withContext(Dispatchers.IO) {
                StartupChecks.startupValue()
            }
            // The value is applied on the main thread, using the context field set in onCreate.
            withContext(Dispatchers.Main) {
                StartupChecks.applyStartupValue(context, value)
            }
        } catch (e: Exception) {
            scheduleNavigation()
            e.printStackTrace()
        }
    }

     private fun scheduleNavigation() {
         if (navigating) return
        navigating = true

         handler.postDelayed(NavigationRunnable(this, 2), 500L)
    }

    companion object {
        const val defaultInt = 0
    }

}
