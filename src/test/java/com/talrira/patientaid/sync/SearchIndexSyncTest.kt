package com.talrira.patientaid.sync

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import androidx.appsearch.app.SearchSpec
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.PatientAid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandInServer

/** P15: after home's data sync, the drug search index (AppSearch) is rebuilt from the synced tables. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchIndexSyncTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as PatientAid

    private fun waitWork(tag: String): WorkInfo {
        val wm = WorkManager.getInstance(app)
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            val info = wm.getWorkInfosByTag(tag).get().firstOrNull() ?: continue
            if (info.state.isFinished) return info
        }
        throw AssertionError("$tag did not finish: ${wm.getWorkInfosByTag(tag).get()}")
    }

    @Test
    fun syncRebuildsSearchIndexWithSyncedBrand() {
        app.applicationInfo.processName = app.packageName // the platform's default; WorkManager runs work only in it
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100))
        AppDatabase(app).close() // copies the shipped database; brand 6 comes only from the server
        SQLiteDatabase.openDatabase(app.getDatabasePath(AppDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.execSQL("DELETE FROM t_drug_brand WHERE brand_id = 6") }

        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(R.id.btn_ok_dialogue_data_sync) }.single().performClick()
        assertEquals(WorkInfo.State.SUCCEEDED, waitWork("DataSyncWorker").state)
        assertEquals(WorkInfo.State.SUCCEEDED, waitWork("DrugSearchSyncWorker").state)

        val hits = runBlocking { app.drugSearchManager.searchDocuments("azicin", SearchSpec.Builder().build()) }
        assertEquals(listOf("Azicin 500"), hits.map { it.genericDocument.getPropertyString("brandName") })
        val generics = runBlocking {
            app.drugSearchManager.searchDocuments("metformin", SearchSpec.Builder().addFilterSchemas("GenericSearchDocument").build())
        }
        assertEquals(listOf("Metformin Hydrochloride"), generics.map { it.genericDocument.getPropertyString("genericName") })
    }
}
