package com.talrira.patientaid.notification

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.notification.MyFirebaseMessagingService
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import com.talrira.patientaid.app.feature_notification.NotificationFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment
import com.talrira.patientaid.app.feature_notification.SwipeCallback
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.host
import com.talrira.patientaid.row
import com.talrira.patientaid.start
import com.talrira.patientaid.text
import com.talrira.patientaid.waitFor
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.WorkManagerImpl
import com.talrira.patientaid.app.main.PatientAid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** P14: the home Notifications tab lists a received message, opens its link on tap, deletes it on a left swipe. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationTabTest {

    @Test
    fun tabListsOpensAndSwipesAwayAMessage() {
        val activity = start(MainActivity::class.java)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val pager = home.tabCoordinator!!.viewPager
        pager.setCurrentItem(3, false)
        val tab = home.childFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        // The first visit moves the shipped rows over; all are older than its 7-day window.
        waitFor { tab.prefManager.notificationDataChange && tab.binding!!.emptyInbox.visibility == View.VISIBLE }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("x").setData(
                mapOf("title" to "Price update", "title_bng" to "দাম", "message" to "Feverol 500", "message_bng" to "ফিভারল",
                    "link" to "pa://dd?id=1", "button_string" to "View medicine")
            ).build()
        )
        waitFor { DataAdapter(activity).getNotifications().size == 1 }
        pager.setCurrentItem(0, false)
        pager.setCurrentItem(3, false)
        val rv: RecyclerView = tab.binding!!.rvNotification
        waitFor { rv.adapter?.itemCount == 1 }
        val item = row(rv, 0)
        assertEquals("Price update", text(item, R.id.titleTextView))
        assertEquals("Feverol 500", text(item, R.id.messageTextView))
        item.findViewById<View>(R.id.actionButton).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(R.id.homeDrugsFragment, open.getIntExtra("destinationId", 0))
        assertEquals("1", open.getStringExtra("brandId"))
        waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        SwipeCallback(tab).onSwiped(rv.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        assertEquals(0, tab.adapter!!.itemCount)
        pager.setCurrentItem(0, false)
        pager.setCurrentItem(3, false)
        waitFor { tab.binding!!.emptyInbox.visibility == View.VISIBLE }
    }

    /**
     * Home enqueues the daily reminder workers; the first run reminds an active user of drug search.
     * The reminder is stored to expire today, so the tab drops it, and only it: a message beside it stays.
     */
    @Test
    fun dailyReminderGoesOutAndTabDropsOnlyIt() {
        val app = RuntimeEnvironment.getApplication() as PatientAid
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = start(MainActivity::class.java)
        val home = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val pager = home.tabCoordinator!!.viewPager
        pager.setCurrentItem(3, false)
        val tab = home.childFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        waitFor { tab.prefManager.notificationDataChange }
        // The platform's job scheduler would start the enqueued daily work; start it as it does.
        val wm = WorkManagerImpl.getInstance(app)
        val daily = wm.getWorkInfosForUniqueWork("ScheduledNotificationManager").get().single()
        assertEquals(24 * 3600_000L, daily.periodicityInfo!!.repeatIntervalMillis)
        wm.workTaskExecutor.executeOnTaskThread { wm.processor.startWork(StartStopToken(WorkGenerationalId(daily.id.toString(), 0))) }
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { nm.allNotifications.isNotEmpty() }
        val n = nm.allNotifications.single()
        assertEquals("Find the right medicine", n.extras.getCharSequence("android.title").toString())
        // Its tap opens the drug search.
        val search = host(start(MainActivity::class.java, shadowOf(n.contentIntent).savedIntent)).childFragmentManager
        assertTrue(search.primaryNavigationFragment is SearchDrugFragment)
        Thread.sleep(1100) // serial ids are the time to the second
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("x").setData(mapOf("title" to "Price update", "message" to "Feverol 500")).build())
        waitFor { DataAdapter(activity).getNotifications().size == 2 }
        val rv: RecyclerView = tab.binding!!.rvNotification
        repeat(2) {
            pager.setCurrentItem(0, false)
            pager.setCurrentItem(3, false)
            waitFor { DataAdapter(activity).getNotifications().size == 1 && rv.adapter?.itemCount == 1 }
            assertEquals("Price update", text(row(rv, 0), R.id.titleTextView))
        }
    }
}
