/*
 * Hilt application class that sets process-wide state at startup and gives WorkManager a Hilt
 * worker factory. On create it stores itself as the static instance, forces light mode, opens the
 * database helper, plants a debug logging tree and starts search-manager initialization on a
 * background scope. The injected fields are filled by the Hilt base class during super.onCreate,
 * so they can only be read after that call returns.
 */
package com.talrira.patientaid.app.main

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AppOpenAdManager
import com.talrira.patientaid.app.core_sync.data.local.SafeDatabaseHelper
import com.talrira.patientaid.app.core_sync_search.manager.DrugSearchManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
class PatientAid : Hilt_PatientAid(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var drugSearchManager: DrugSearchManager

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    // Create an application scope
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        instance = this
        isReady = true
        Timber.tag(TAG).d("onCreate - $isReady")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // One-time DB initialization
        SafeDatabaseHelper.getInstance(this)

        Timber.plant(Timber.DebugTree())

        // Initialize Search Manager
        appScope.launch {
            // Failures are caught and logged here, so a failing init cannot crash the process or
            // cancel the scope.
            try {
                drugSearchManager.init()
            } catch (e: Exception) {
                Timber.tag("App").e(e, "AppSearch init failed")
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        appScope.cancel()
    }

    companion object {

        @Volatile
        var isReady: Boolean = true
        /** True until the splash has run its app-open ad flow once in this process. */
        var showAdOnLaunch: Boolean = true
        private const val TAG = "PatientAid"

        /**
         * Set in onCreate, so reading it or calling getAppContext before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: PatientAid
            private set

        fun getAppContext(): Context {
            return instance.applicationContext
        }
    }

    /**
     * A new Configuration is built on each read, wrapping the injected factory so that workers can
     * receive Hilt-provided dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

}
