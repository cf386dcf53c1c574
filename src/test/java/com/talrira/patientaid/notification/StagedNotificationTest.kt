package com.talrira.patientaid.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.notification.scheduledNotification.ScheduledNotificationWorker
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.feature_notification.NotificationFragment
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.PatientAid
import com.talrira.patientaid.host
import com.talrira.patientaid.row
import com.talrira.patientaid.start
import com.talrira.patientaid.text
import com.talrira.patientaid.waitFor
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** P14: the staged notifications home schedules (SN3, SN6, SN10, SN15). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StagedNotificationTest {

    /** Three days after install the staged worker sends SN3; the Notifications tab lists it and its button opens My Medicine. */
    @Test
    fun sn3IsListedAndOpensMyMedicine() {
        val app = RuntimeEnvironment.getApplication() as PatientAid
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        PrefManager(app).installedAt = LocalDate.now().minusDays(3).toString()
        val activity = start(MainActivity::class.java)
        val home = host(activity).childFragmentManager.primaryNavigationFragment as HomeFragment
        val pager = home.tabCoordinator!!.viewPager
        pager.setCurrentItem(3, false)
        val tab = home.childFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        waitFor { tab.prefManager.notificationDataChange && tab.binding!!.emptyInbox.visibility == View.VISIBLE }
        // The platform's job scheduler would start the enqueued daily work; start it as it does.
        val wm = WorkManagerImpl.getInstance(app)
        val staged = wm.getWorkInfosForUniqueWork("scheduled_notification_worker").get().single()
        wm.workTaskExecutor.executeOnTaskThread { wm.processor.startWork(StartStopToken(WorkGenerationalId(staged.id.toString(), 0))) }
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { nm.allNotifications.isNotEmpty() }
        assertEquals(MyMedicineActivity::class.java.name, shadowOf(nm.allNotifications.single().contentIntent).savedIntent.component?.className)
        assertTrue(PrefManager(app).isSN3Completed)
        // The row is stored to expire on the day it is sent, when the tab drops it; it lists it from the next day.
        waitFor { DataAdapter(activity).getNotifications().size == 1 }
        DataAdapter(activity).dbHelper.writableDatabase.execSQL("UPDATE notification_db SET expiry_date = ?", arrayOf(LocalDate.now().minusDays(1).toString()))
        pager.setCurrentItem(0, false)
        pager.setCurrentItem(3, false)
        val rv: RecyclerView = tab.binding!!.rvNotification
        waitFor { rv.adapter?.itemCount == 1 }
        val item = row(rv, 0)
        assertEquals("My Drugs", text(item, R.id.actionButton))
        item.findViewById<View>(R.id.actionButton).performClick()
        assertEquals(MyMedicineActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** A logged-in user gets no SN10 (sign up); when it falls due it counts as done at that time, from which SN15 is due five days later. */
    @Test
    fun sn10DueForALoggedInUserStartsSn15sWait() {
        val app = RuntimeEnvironment.getApplication() as PatientAid
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        val day = 24 * 60 * 60 * 1000L
        val prefs = PrefManager(app)
        prefs.installedAt = LocalDate.now().minusDays(12).toString()
        prefs.isSN3Completed = true
        prefs.sN3CompletedTime = System.currentTimeMillis() - 9 * day
        prefs.isSN6Completed = true
        prefs.sN6CompletedTime = System.currentTimeMillis() - 5 * day
        prefs.isLoginUser = true
        val wm = WorkManagerImpl.getInstance(app)
        val staged = OneTimeWorkRequest.from(ScheduledNotificationWorker::class.java)
        wm.enqueue(staged).result.get()
        val before = System.currentTimeMillis()
        wm.workTaskExecutor.executeOnTaskThread { wm.processor.startWork(StartStopToken(WorkGenerationalId(staged.id.toString(), 0))) }
        waitFor { wm.getWorkInfoById(staged.id).get()!!.state.isFinished }
        assertTrue(PrefManager(app).isSN10Completed)
        assertTrue(PrefManager(app).sN10CompletedTime >= before)
        assertTrue(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())
    }
}
