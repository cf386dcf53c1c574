package com.talrira.patientaid.sync

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import android.widget.TextView
import java.util.UUID
import com.talrira.patientaid.app.core_sync.worker.viewmodel.WorkInfoObserver
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.idle
import com.talrira.patientaid.online
import com.talrira.patientaid.ownWorkManager
import com.talrira.patientaid.start
import com.talrira.patientaid.texts
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core_sync.data.local.SyncDatabaseAdapter
import com.talrira.patientaid.app.core_sync.data.model.local.DoctorChamberData
import com.talrira.patientaid.app.core_sync.data.model.local.SymptomData
import com.talrira.patientaid.app.core_sync.data.helpers.safeApiCall
import com.talrira.patientaid.app.core_sync.data.repositories.safeApiCall as pagedSafeApiCall
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.core_sync.data.repositories.LocalSyncRepositoryImpl
import com.talrira.patientaid.app.core_sync.worker.DataSyncWorker
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncEvent
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.PatientAid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** The data sync: home's first-run sync dialog runs DataSyncWorker through the app's WorkManager. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataSyncTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as PatientAid
    private lateinit var db: SQLiteDatabase
    private lateinit var activity: MainActivity

    @Before
    fun localDb() {
        ownWorkManager()
        // The device is online (Robolectric's default network has no capabilities).
        online(validated = true)
        AppDatabase(app).close() // copies the shipped database
        db = SQLiteDatabase.openDatabase(app.getDatabasePath(AppDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READWRITE)
        db.execSQL("DELETE FROM t_drug_brand WHERE brand_id = 6")
        db.execSQL("UPDATE t_drug_brand SET price = '0.00' WHERE brand_id = 1")
        // An older install still holds antibiotics row 3, which the server has deleted since.
        db.execSQL("INSERT INTO t_antibiotics (id, generic_id, alert_status) VALUES (3, 1, 1)")
    }

    @After
    fun closeDb() = db.close()

    private fun openHome(): View {
        activity = start(MainActivity::class.java)
        return host(activity).childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /** First run: home offers the data sync; OK starts it. Waits until the worker has run once. */
    private fun syncFromHome(): WorkInfo {
        openHome()
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(R.id.btn_ok_dialogue_data_sync) }.single().performClick()
        val wm = WorkManager.getInstance(app)
        val end = System.currentTimeMillis() + 60_000
        var info: WorkInfo? = null
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            info = wm.getWorkInfosForUniqueWork(SyncViewModel.SYNC_WORK_NAME).get().singleOrNull() ?: continue
            if (info.state.isFinished || info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED) return info
        }
        throw AssertionError("sync did not run: $info")
    }

    private fun query(sql: String) = db.rawQuery(sql, null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun syncAppliesServerInsertsUpdatesAndDeletes() {
        assertEquals(WorkInfo.State.SUCCEEDED, syncFromHome().state)
        assertEquals(listOf("Azicin 500"), query("SELECT brand_name FROM t_drug_brand WHERE brand_id = 6"))
        assertEquals(listOf("1.20"), query("SELECT price FROM t_drug_brand WHERE brand_id = 1"))
        assertEquals(listOf<String>(), query("SELECT id FROM t_antibiotics WHERE id = 3"))
        val prefs = PrefManager(app)
        assertEquals("sync-key-0001", prefs.SyncKey)
        assertEquals(DateUtils.getDateString(), prefs.SYNC_FULL_UPDATE_DATE)
        assertTrue(prefs.isFirstLaunchAfterUpdateDb)
        val viewModel = ViewModelProvider(activity)[SyncViewModel::class.java]
        repeat(50) { if (viewModel.state.value !is SyncEvent.SyncCompleted) { Thread.sleep(100); idle() } }
        assertTrue("${viewModel.state.value}", viewModel.state.value is SyncEvent.SyncCompleted)
        // Home says so: the message, and the "database is up to date" dialog, once.
        assertTrue("Sync completed successfully" in texts(activity.window.decorView))
        val upToDate = { ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.tv_title_dialogue_database_updated) != null } }
        assertEquals(1, upToDate())
        assertTrue(prefs.isSyncCompleteDialogShown)
        WorkInfoObserver(viewModel, 1).onChanged(WorkInfo(UUID.randomUUID(), WorkInfo.State.SUCCEEDED, setOf()))
        idle()
        assertEquals(1, upToDate())
    }

    /** A deleted row the sync delivers goes by its own id: symptom 2 (category 18), and doctor 1's second chamber (row 7, at chamber 2). */
    @Test
    fun syncedDeletionsRemoveTheirOwnRows() {
        val local = LocalSyncRepositoryImpl(SyncDatabaseAdapter(app))
        val deleted = "2024-12-03 08:00:00"
        val secondChamber = DoctorChamberData(2, "2024-12-01 10:00:00", "", 1, 7, 600, "Serial by phone", "01700000101",
            200, 350, "", "Sat", "5 pm - 9 pm")
        runBlocking {
            local.updateSymptoms(listOf(SymptomData("বুকে ব্যথা", "2024-06-01 10:00:00", deleted, "Chest pain", 2, 18, "")))
            local.updateDoctorChamber(listOf(secondChamber))
            local.updateDoctorChamber(listOf(secondChamber.copy(deleted_at = deleted)))
        }
        assertEquals(listOf<String>(), query("SELECT id FROM data_symptom WHERE id = 2"))
        assertEquals(listOf("1"), query("SELECT id FROM data_symptom WHERE id = 1"))
        assertEquals(listOf("2"), query("SELECT id FROM dir_doctor_chamber_index WHERE id IN (2, 7)"))
    }

    /** The percent a running automatic sync reports (as its WorkInfo reaches the view model's observer) fills home's sync progress. */
    @Test
    fun runningSyncShowsWorkerProgress() {
        val v = openHome()
        val running = WorkInfo(UUID.randomUUID(), WorkInfo.State.RUNNING, setOf(),
            progress = workDataOf(DataSyncWorker.PROGRESS to 40L, "REASON" to "AUTO"))
        WorkInfoObserver(ViewModelProvider(activity)[SyncViewModel::class.java], 1).onChanged(running)
        idle()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.syncProgressContainer).visibility)
        // (The placeholder layout's syncProgressBar is the indeterminate kind, which keeps no percent.)
        assertEquals("Downloading Data : 40% completed", v.findViewById<TextView>(R.id.tvSyncProgress).text.toString())
    }

    @Test
    fun rejectedAppTokenKeepsDataAndRetries() {
        // getkey answers 401 to a wrong app token; the worker falls back to the saved key, which the tables reject too.
        val token = System.getProperty("patientaid.authToken")
        System.setProperty("patientaid.authToken", "wrong-token")
        PrefManager(app).saveSyncKey("stale-key")
        try {
            val info = syncFromHome()
            assertEquals(WorkInfo.State.ENQUEUED, info.state)
        } finally {
            System.setProperty("patientaid.authToken", token)
        }
        assertEquals(listOf("3"), query("SELECT id FROM t_antibiotics WHERE id = 3"))
        assertEquals(listOf<String>(), query("SELECT brand_id FROM t_drug_brand WHERE brand_id = 6"))
        assertEquals("stale-key", PrefManager(app).SyncKey)
        assertEquals("2024-11-17", PrefManager(app).SYNC_FULL_UPDATE_DATE)
    }

    @Test
    fun homeSchedulesDailySyncAfterFirstSync() {
        PrefManager(app).isFirstLaunchAfterUpdateDb = true
        openHome()
        val daily = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PeriodicDataSyncWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, daily.state)
        assertTrue(DataSyncWorker::class.java.name in daily.tags)
    }

    /** What a collector throws while handling Success reaches it as thrown, not as an Error emission. */
    @Test
    fun collectorFailureOnSuccessReachesTheCollector() {
        val boom = IllegalStateException("collector failed")
        for (call in listOf(safeApiCall { 1 }, flow<DataState<Int>> { pagedSafeApiCall(1L, 1, 1L) { 1 } }))
            assertSame(boom, runCatching { runBlocking { call.collect { if (it is DataState.Success) throw boom } } }.exceptionOrNull())
    }
}
