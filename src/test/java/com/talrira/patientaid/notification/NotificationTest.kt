package com.talrira.patientaid.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.notification.MyFirebaseMessagingService
import com.talrira.patientaid.app.feature_ambulance.AmbulanceDetailsActivity
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsActivity
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsActivity
import com.talrira.patientaid.app.feature_notification.NotificationFragment
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsActivity
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.host
import com.talrira.patientaid.loadedDetails
import com.talrira.patientaid.row
import com.talrira.patientaid.start
import com.talrira.patientaid.text
import com.talrira.patientaid.texts
import com.talrira.patientaid.waitClock
import com.talrira.patientaid.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/** P14: a push message becomes a notification whose button opens its link; the Notifications tab's badge; the FCM token. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationTest {
    private val nm get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Sends a push titled [title] with [link] and returns its notification once posted. */
    private fun push(title: String, link: String?, message: String = "Feverol 500"): Notification {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("x").setData(
            mapOf("title" to title, "title_bng" to "দাম", "message" to message, "message_bng" to "ফিভারল", "button_string" to "Open")
                + (link?.let { mapOf("link" to it) } ?: emptyMap())).build())
        waitFor(title) { nm.allNotifications.any { it.extras.getCharSequence("android.title").toString() == title } }
        return nm.allNotifications.first { it.extras.getCharSequence("android.title").toString() == title }
    }

    private fun home(a: MainActivity) = host(a).childFragmentManager.primaryNavigationFragment as HomeFragment

    /** Each link's button opens its screen; a push with no link, and a tap on any push's body, open home's Notifications tab. */
    @Test
    fun pushLinksOpenTheirScreens() {
        start(MainActivity::class.java, online = true)
        val dd = push("Price update", "pa://dd?id=1")
        assertEquals("Feverol 500", dd.extras.getCharSequence("android.text").toString())
        val details = loadedDetails(host(start(MainActivity::class.java, shadowOf(dd.actions[0].actionIntent).savedIntent)))
        assertEquals("1", details.arguments?.getString("brandId"))
        fun shows(name: String): (Activity) -> Boolean = { name in texts(it.window.decorView) }
        fun lists(name: String, rv: (Activity) -> RecyclerView): (Activity) -> Boolean = { a ->
            val list = rv(a)
            (0 until (list.adapter?.itemCount ?: 0)).any { text(row(list, it), R.id.title) == name }
        }
        val screens = listOf(
            Triple("pa://fd?id=1", DrugStoreDetailsActivity::class.java, shows("Test Pharmacy Dhanmondi")),
            Triple("pa://ad?id=1", AmbulanceDetailsActivity::class.java, shows("Dhaka Test Ambulance Service")),
            Triple("pa://bd?id=1", BloodDetailsActivity::class.java, shows("Dhaka Test Blood Bank")),
            Triple("pa://hd?id=1", HospitalDetailsActivity::class.java, shows("Dhaka Test General Hospital")),
            Triple("pa://dc?id=1", DoctorDetailsActivity::class.java, shows("Dr. Test Doctor Rahim")),
            Triple("pa://cc?id=1", ChartFragment::class.java, shows("বিএমআই ক্যালকুলেটর")),
            Triple("pa://ht?id=33", PostCategoryActivity::class.java, lists("Signs of dengue") { (it as PostCategoryActivity).binding.recyclerViewHome }),
            Triple("pa://hl?id=1", PostHealthTipsActivity::class.java, lists("পোড়ার প্রাথমিক চিকিৎসা") { (it as PostHealthTipsActivity).binding.recyclerViewHome }))
        for ((link, screen, check) in screens) {
            val intent = shadowOf(push(link, link).actions[0].actionIntent).savedIntent
            assertEquals(link, screen.name, intent.component?.className)
            @Suppress("UNCHECKED_CAST")
            val a = start(screen as Class<Activity>, intent)
            waitClock(link) { check(a) }
        }
        val web = shadowOf(push("web", "pa://wb?=https://app.example/news").actions[0].actionIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://app.example/news", web.dataString)
        val plain = push("plain", null)
        for (open in listOf(plain.actions[0].actionIntent, plain.contentIntent)) {
            val pager = home(start(MainActivity::class.java, shadowOf(open).savedIntent)).tabCoordinator!!.viewPager
            assertEquals(3, pager.currentItem)
        }
    }

    /** An ambulance or hospital link whose entry is not in the local data yet opens its screen, the missing name hidden. */
    @Test
    fun linkNotInLocalDataOpensItsScreen() {
        start(MainActivity::class.java, online = true)
        for ((link, screen, name) in listOf(Triple("pa://ad?id=999", AmbulanceDetailsActivity::class.java, R.id.name),
            Triple("pa://hd?id=999", HospitalDetailsActivity::class.java, R.id.nameText))) {
            val intent = shadowOf(push(link, link).actions[0].actionIntent).savedIntent
            assertEquals(View.GONE, start(screen, intent).findViewById<View>(name).visibility)
        }
    }

    /** Two pushes that come before the Notifications tab is first opened: the badge counts them, the tab lists them, and once shown the badge goes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun pushesBeforeTheFirstVisitAreCountedListedAndRead() {
        val home = home(start(MainActivity::class.java))
        val badge = home.tabCoordinator!!.tabLayout.getTabAt(3)!!.customView!!.findViewById<TextView>(R.id.count)
        push("Price update", "pa://dd?id=1")
        Thread.sleep(1100) // serial ids are the time to the second
        push("New doctor", "pa://dc?id=1", "Dr. Test Doctor Rahim")
        waitFor("badge 2") { badge.visibility == View.VISIBLE && badge.text.toString() == "2" }
        home.tabCoordinator!!.tabLayout.getTabAt(3)!!.select()
        val tab = home.childFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        waitFor("listed") { (tab.binding?.rvNotification?.adapter as RecyclerView.Adapter<*>?)?.itemCount == 2 }
        waitFor("badge gone") { badge.visibility != View.VISIBLE }
    }

    /** A new FCM token (the one Firebase Messaging holds) is sent to the server as the guest's. */
    @Test
    fun newTokenReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        start(MainActivity::class.java)
        // Firebase Messaging hands out the token it stored when it received it (default app, sender 100000000001);
        // its store is the process's: made with the first context handed to getStore, which ignores later ones.
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toString()
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(store, "", "100000000001", "fcm-token-1", version)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-1")
        waitFor("token sent") { StandInServer.shared().received.any { it.startsWith("saveguestfcm") && "fcm-token-1" in it } }
        // The store outlives this test's app: the tests after it start with no token, as before.
        store.javaClass.getMethod("deleteToken", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(store, "", "100000000001")
    }
}
