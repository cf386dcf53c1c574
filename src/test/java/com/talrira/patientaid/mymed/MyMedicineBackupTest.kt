package com.talrira.patientaid.mymed

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.login
import com.talrira.patientaid.loginScreen
import com.talrira.patientaid.online
import com.talrira.patientaid.otp
import com.talrira.patientaid.resetRoom
import com.talrira.patientaid.waitClock
import app.network.api.ApiClient
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.talrira.patientaid.app.core.background.worker.DeleteBookmarkWorker
import com.talrira.patientaid.app.core.background.worker.SaveBookmarkWorker
import com.talrira.patientaid.app.main.PatientAid
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.idle
import com.talrira.patientaid.row
import com.talrira.patientaid.start
import com.talrira.patientaid.text
import com.talrira.patientaid.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** P03: a premium user's login restores each family profile's online medicine list; switch, back up, delete a profile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyMedicineBackupTest {
    @Before
    fun emptyRoom() = resetRoom()

    private fun loginPremium() {
        val home = start(MainActivity::class.java)
        online()
        val login = loginScreen(home)
        login.login("1700000001", "premium123")
        login.otp()
        waitFor { login.prefManager.isLoginUser }
    }

    @Test
    fun loginRestoresSwitchesBacksUpAndDeletesProfiles() {
        val app = RuntimeEnvironment.getApplication() as PatientAid
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        loginPremium()
        // The server holds Feverol 500 ("After meals") in Default and Metfo 500 in "Father".
        // The restore runs on after login returns home; wait until both bookmarks are stored.
        val dao = DrugsDBRoom.getInstance(RuntimeEnvironment.getApplication()).getSettingsDao()
        waitFor { runBlocking(Dispatchers.IO) { dao.getAll() }.size >= 2 }
        val open = Intent(RuntimeEnvironment.getApplication(), MyMedicineActivity::class.java).putExtra("alarm", false)
        var a = start(MyMedicineActivity::class.java, open)
        var rows = a.binding.listView
        waitFor { rows.adapter?.count == 1 }
        assertEquals("Feverol 500", text(rows.adapter.getView(0, null, rows), R.id.tv_brand_name))
        assertEquals("Note : After meals", text(rows.adapter.getView(0, null, rows), R.id.tvNote))
        a.binding.tvProfile.performClick()
        idle()
        val profiles = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<RecyclerView>(R.id.profile_list_rv) }.last()
        waitFor { profiles.adapter?.itemCount == 2 }
        val father = (0 until 2).first { text(row(profiles, it), R.id.tvName) == "Father" }
        row(profiles, father).performClick()
        waitFor { PrefManager(a).bookmarkProfileName == "Father" }
        a = start(MyMedicineActivity::class.java, open)
        rows = a.binding.listView
        waitFor { (rows.adapter?.count ?: 0) >= 1 } // the server keeps what an earlier run in this JVM backed up
        assertEquals("Metfo 500", text(rows.adapter.getView(0, null, rows), R.id.tv_brand_name))
        assertEquals("Father", a.binding.tvProfile.text.toString())
        // A medicine added to "Father" goes to the server with the sync button.
        a = add(a, "azi", "Azicin 500")
        a.binding.ivSyncBookmark.performClick()
        val key = PrefManager(a).key!!
        // The upload is a SaveBookmarkWorker; start it as the platform's job scheduler would.
        val wm = WorkManagerImpl.getInstance(app)
        var upload: WorkInfo? = null
        waitFor { upload = wm.getWorkInfosByTag(SaveBookmarkWorker::class.java.name).get().singleOrNull(); upload != null }
        wm.workTaskExecutor.executeOnTaskThread { wm.processor.startWork(StartStopToken(WorkGenerationalId(upload!!.id.toString(), 0))) }
        waitClock { runBlocking(Dispatchers.IO) { ApiClient.get().getBookmarkList(key, "1").body()!!.data }.any { it.item_id == 6 && it.profile_id == 2 } }
        // Deleting "Father" falls back to Default; the next sync deletes it on the server.
        a.binding.tvProfile.performClick()
        idle()
        val again = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<RecyclerView>(R.id.profile_list_rv) }.last()
        waitFor { again.adapter?.itemCount == 2 }
        row(again, (0 until 2).first { text(row(again, it), R.id.tvName) == "Father" }).findViewById<View>(R.id.ivDelete).performClick()
        waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        waitFor { PrefManager(a).bookmarkProfileName == "Default" }
        a = start(MyMedicineActivity::class.java, open)
        idle()
        a.binding.ivSyncBookmark.performClick()
        waitClock { runBlocking(Dispatchers.IO) { ApiClient.get().getBookmarkProfileList(key, 1).body()!!.data }.single { it.profile_id == 2 }.deleted_at != null }
    }

    /** A medicine added and deleted before it was ever backed up: the sync's delete finds it on no server and drops the local row. */
    @Test
    fun syncDropsAMedicineDeletedBeforeItsBackup() {
        val app = RuntimeEnvironment.getApplication() as PatientAid
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        loginPremium()
        val dao = DrugsDBRoom.getInstance(app).getSettingsDao()
        waitFor { runBlocking(Dispatchers.IO) { dao.getAll() }.size >= 2 }
        val open = Intent(app, MyMedicineActivity::class.java).putExtra("alarm", false)
        var a = start(MyMedicineActivity::class.java, open)
        waitFor { a.binding.listView.adapter?.count == 1 }
        a = add(a, "fever", "Feverol")
        val rows = a.binding.listView
        waitClock { rows.adapter?.count == 2 }
        val at = (0 until 2).first { text(rows.adapter.getView(it, null, rows), R.id.tv_brand_name) == "Feverol" }
        rows.adapter.getView(at, null, rows).findViewById<View>(R.id.iv_chamber).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        waitClock { rows.adapter.count == 1 }
        a.binding.ivSyncBookmark.performClick()
        val wm = WorkManagerImpl.getInstance(app)
        var delete: WorkInfo? = null
        waitFor { delete = wm.getWorkInfosByTag(DeleteBookmarkWorker::class.java.name).get().firstOrNull(); delete != null }
        wm.workTaskExecutor.executeOnTaskThread { wm.processor.startWork(StartStopToken(WorkGenerationalId(delete!!.id.toString(), 0))) }
        waitClock { wm.getWorkInfoById(delete!!.id).get()!!.state == WorkInfo.State.SUCCEEDED }
        // Only Feverol 500, still saved, is left in Default.
        assertEquals(listOf(true), runBlocking(Dispatchers.IO) { dao.getAll() }.filter { it.profile_id == 1 }.map { it.isActive })
    }
}
