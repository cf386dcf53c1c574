package com.talrira.patientaid.home

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.tick
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.host
import com.talrira.patientaid.idle
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.start
import com.talrira.patientaid.waitFor
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.worker.DataSyncWorker
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel
import com.talrira.patientaid.app.core_sync.worker.viewmodel.WorkInfoObserver
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.workDataOf
import java.util.UUID
import com.talrira.patientaid.app.feature_home.component.UserOccupationSelection
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.DrugSource
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** P01: the home shell: its tabs, the premium banner and trial prompt, the occupation picker, a notification opening a tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    private fun home(a: MainActivity) = host(a).childFragmentManager.primaryNavigationFragment as HomeFragment

    /** On a 360x640dp phone the drawer button, the tab bar and the idle Sync control lie inside the window; Sync starts a sync. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun homeControlsAreOnScreen() {
        val activity = start(MainActivity::class.java)
        val v = home(activity).requireView()
        val window = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        for (id in listOf(R.id.toolbar, R.id.tab_layout, R.id.cv_sync, R.id.syncText)) {
            val r = Rect().also { v.findViewById<View>(id).getGlobalVisibleRect(it) }
            assertTrue("${activity.resources.getResourceEntryName(id)} at $r", !r.isEmpty && window.contains(r))
        }
        v.findViewById<View>(R.id.cv_sync).performClick()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.syncProgressContainer).visibility)
    }

    /** A manual sync (the Sync button) hides the Sync card and shows the sync icon in its row while it runs; at the end the card is back. */
    @Test
    fun manualSyncShowsIconInSyncRow() {
        val a = start(MainActivity::class.java)
        val v = home(a).requireView()
        v.findViewById<View>(R.id.cv_sync).performClick()
        val observer = WorkInfoObserver(ViewModelProvider(a)[SyncViewModel::class.java], 1)
        observer.onChanged(WorkInfo(UUID.randomUUID(), WorkInfo.State.RUNNING, setOf(),
            progress = workDataOf(DataSyncWorker.PROGRESS to 40L, "REASON" to "MANUAL")))
        idle()
        assertEquals(View.GONE, v.findViewById<View>(R.id.cv_sync).visibility)
        assertTrue(v.findViewById<View>(R.id.tx_sync).isShown)
        observer.onChanged(WorkInfo(UUID.randomUUID(), WorkInfo.State.SUCCEEDED, setOf(), progress = workDataOf("REASON" to "MANUAL")))
        idle()
        assertTrue(v.findViewById<View>(R.id.cv_sync).isShown && !v.findViewById<View>(R.id.tx_sync).isShown)
    }

    /** Home shows the four tabs in order; tapping one shows its own page and titles it. */
    @Test
    fun homeShowsFourTabs() {
        val home = home(start(MainActivity::class.java))
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tab_layout)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title).text.toString() }
        assertEquals(listOf("মেনু", "ডিরেক্টরি", "লক্ষণ", "নোটিফিকেশন"), titles)
        for (i in listOf(1, 2, 3, 0)) {
            tabs.getTabAt(i)!!.view.performClick()
            tick()
            val pager = home.requireView().findViewById<ViewPager2>(R.id.pager)
            assertEquals(i, pager.currentItem)
            val shown = ((pager.getChildAt(0) as RecyclerView).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            assertEquals(i, shown)
            assertEquals("Patient Aid | " + titles[i], home.requireView().findViewById<TextView>(R.id.page_name).text.toString())
        }
    }

    /** Not logged in, premium on: the upgrade card and banner show (its button opens the plans, closed it stays away); 30+ days after the first run the trial dialog offers sign-up. */
    @Test
    fun premiumBannerAndTrialExpiredSignUp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PatientAid", 0).edit()
            .putString("last_login_date", "2020-01-01 10:00:00").commit()
        val activity = start(MainActivity::class.java)
        val nav = host(activity).navController
        val v = home(activity).requireView()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.cv_upgrade_premium).visibility)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.cvSubscriptionStatusBanner).visibility)
        v.findViewById<View>(R.id.cvSubscriptionStatusButton).performClick()
        idle()
        assertEquals(R.id.subscriptionFragment, nav.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        home(activity).requireView().findViewById<View>(R.id.ivCloseSubscriptionBanner).performClick()
        val trial = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.btn_register_trail_expired_dialogue) != null }
        trial.findViewById<View>(R.id.btn_register_trail_expired_dialogue).performClick()
        idle()
        assertEquals(R.id.registrationFragment, nav.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Closed within the day, the banner stays away when home is built again.
        assertEquals(View.GONE, home(activity).requireView().findViewById<View>(R.id.cvSubscriptionStatusBanner).visibility)
    }

    /** First run: a second after home opens, the occupation picker asks (title above the choices, Confirm on screen); the pick is stored. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun firstRunAsksForOccupation() {
        val home = home(start(MainActivity::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val picker = home.childFragmentManager.findFragmentByTag("UserOccupationSelection") as UserOccupationSelection
        val options = picker.requireView().findViewById<RadioGroup>(R.id.radioGroupOccupations)
        (options.getChildAt(1) as RadioButton).isChecked = true
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue("title first", onScreen(picker.tvOccupation) && y(picker.tvOccupation) < y(options))
        tapOn(picker.confirmButton)
        idle()
        val prefs = PrefManager(home.requireContext())
        assertEquals(2, prefs.occupation)
        assertTrue(prefs.lastOccupationDialogShowTime > 0)
        assertTrue(home.childFragmentManager.findFragmentByTag("UserOccupationSelection") == null)
    }

    /** A notification's intent (AppUtils.buildMainIntent: home, tab 3, source NOTIFICATION) opens home on the Notifications tab. */
    @Test
    fun notificationIntentOpensNotificationsTab() {
        val intent = AppUtils.buildMainIntent(RuntimeEnvironment.getApplication(), R.id.myFragment,
            mapOf("tab_pos" to 3, "source" to DrugSource.NOTIFICATION))
        val v = home(start(MainActivity::class.java, intent)).requireView()
        assertEquals(3, v.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertEquals(3, v.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
    }

    /** Home theming, light: the status bar and the toolbar take the status-bar colour. */
    @Test
    fun lightHomeColoursBars() {
        val a = start(MainActivity::class.java)
        assertEquals(a.getColor(R.color.statusBarColor), a.window.statusBarColor)
        assertEquals(a.getColor(R.color.statusBarColor), (a.findViewById<Toolbar>(R.id.toolbar).background as ColorDrawable).color)
    }

    /** Home theming, dark: the drawer, the sync bar and the toolbar are restyled, and the toolbar colour is published. */
    @Test
    fun darkHomeIsRestyled() {
        PrefManager(RuntimeEnvironment.getApplication()).isDarkThemeEnabled = true
        val a = start(MainActivity::class.java)
        assertEquals(a.getColor(R.color.mainBg), (a.findViewById<View>(R.id.nav_view).background as ColorDrawable).color)
        assertEquals(a.getColor(R.color.bgTertiary), (a.findViewById<View>(R.id.llSync).background as ColorDrawable).color)
        assertEquals(a.getColor(R.color.backgroundColor), (a.findViewById<Toolbar>(R.id.toolbar).background as ColorDrawable).color)
        assertEquals(R.color.bgTertiary, home(a).sharedViewModel.colorResId.value)
    }

    /** Used past the minimum days, home asks for an in-app review; the request fails (no Play Store here), so the store page opens. */
    @Test
    fun failedReviewRequestOpensStorePage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PatientAid", 0).edit().putString("INSTALLED_AT", "2020-01-01").commit()
        val a = start(MainActivity::class.java)
        val opened = mutableListOf<String?>()
        waitFor("store page") {
            generateSequence { shadowOf(a).nextStartedActivity }.forEach { opened += it.dataString }
            "market://details?id=${a.packageName}" in opened
        }
    }
}
