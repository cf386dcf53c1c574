package com.talrira.patientaid.notification

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.notification.MyFirebaseMessagingService
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.start
import com.talrira.patientaid.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** P14: a push message becomes a notification whose button opens its link; the Notifications tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationTest {

    @Test
    fun pushShowsNotificationOpeningItsDrug() {
        start(MainActivity::class.java)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(
            RemoteMessage.Builder("x").setData(
                mapOf("title" to "Price update", "title_bng" to "দাম", "message" to "Feverol 500", "message_bng" to "ফিভারল",
                    "link" to "pa://dd?id=1", "button_string" to "View medicine")
            ).build()
        )
        val nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { nm.allNotifications.isNotEmpty() }
        val n = nm.allNotifications.last()
        assertEquals("Feverol 500", n.extras.getCharSequence("android.text").toString())
        val open = shadowOf(n.actions[0].actionIntent).savedIntent
        val activity = start(MainActivity::class.java, open)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is SearchDrugDetailsFragment }
        assertEquals("1", host.childFragmentManager.primaryNavigationFragment!!.arguments?.getString("brandId"))
    }

    @Test
    fun homeNotificationsTabShowsUnreadBadge() {
        val host = start(MainActivity::class.java).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        val badge = home.tabCoordinator!!.tabLayout.getTabAt(3)!!.customView!!.findViewById<TextView>(R.id.count)
        waitFor { badge.visibility == View.VISIBLE }
        assertEquals("1", badge.text.toString()) // the shipped database holds one unread row
    }
}
