package com.talrira.patientaid.sync

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import androidx.appsearch.app.SearchSpec
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.talrira.patientaid.R
import com.talrira.patientaid.online
import com.talrira.patientaid.ownWorkManager
import com.talrira.patientaid.start
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.PatientAid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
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
        ownWorkManager()
        online(validated = true)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100))
        AppDatabase(app).close() // copies the shipped database; brand 6 comes only from the server
        SQLiteDatabase.openDatabase(app.getDatabasePath(AppDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.execSQL("DELETE FROM t_drug_brand WHERE brand_id = 6") }

        start(MainActivity::class.java)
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
