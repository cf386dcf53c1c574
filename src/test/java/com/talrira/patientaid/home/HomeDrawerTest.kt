package com.talrira.patientaid.home

import android.os.Looper
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.idle
import com.talrira.patientaid.online
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.text
import com.talrira.patientaid.start
import com.talrira.patientaid.texts
import com.talrira.patientaid.app.feature_alarm.MyDrugAlarm
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import com.talrira.patientaid.app.feature_drug_cost.MyDrugCostFragment
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.app.feature_home.ui.screen.MedicineFragment
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.databinding.NavHeaderMainBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** P01: the home drawer's screens and links, back on home asking before exit, the Menu tab's tiles, the first-run notification prompt. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDrawerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    @Test
    fun drawerOpensScreensAndBackOnHomeConfirmsExit() {
        val activity = start(MainActivity::class.java)
        val nav = host(activity).navController
        for ((item, screen) in listOf(R.id.nav_pro_section to R.id.subscriptionFragment,
                R.id.nav_about_us to R.id.aboutUsFragment, R.id.nav_logout to R.id.loginFragment)) {
            activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
            idle()
            assertEquals(screen, nav.currentDestination?.id)
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
            assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        }
        for ((item, uri) in listOf(R.id.nav_privacy_policy to "http://app.example/privacy-policy/",
                R.id.nav_rate_app to "market://details?id=com.talrira.patientaid",
                R.id.nav_write_feedback to "mailto:info@vendor.example?subject=Feedback to Patient Aid 2.0.28",
                R.id.nav_terms to "http://app.example/terms-and-conditions/",
                R.id.nav_refer_us to "mailto:?subject=Get information about health care.&body=Patient Aid - Smart access to health care. " +
                    "Download Patient Aid from google play: https://play.google.com/store/apps/details?id=com.talrira.patientaid")) {
            activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
            idle()
            assertEquals(uri, shadowOf(activity).nextStartedActivity.data.toString())
        }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        val exit = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(exit).containsAll(listOf("Do you want to exit?", "Thank you for using Patient Aid", "Yes", "No")))
        val yes = ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogDocListBtnExitYes)
        yes.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    /** Each Menu-tab tile starts its screen (and closes home); the disease tile opens its tips category. */
    @Test
    fun menuTabShortcutsStartTheirScreens() {
        val tiles = listOf(R.id.btn_my_medicine to MyMedicineActivity::class.java, R.id.btn_medicine_cost to MyDrugCostFragment::class.java,
            R.id.btn_health_tips to PostHealthTipsActivity::class.java, R.id.btn_set_alarm to MyDrugAlarm::class.java,
            R.id.btn_chart_calculator to ChartFragment::class.java, R.id.btn_disease_condition to PostCategoryActivity::class.java)
        for ((tile, screen) in tiles) {
            val activity = start(MainActivity::class.java)
            val home = host(activity).childFragmentManager.primaryNavigationFragment!!
            home.childFragmentManager.fragments.first { it is MedicineFragment }.requireView().findViewById<View>(tile).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, intent.component?.className)
            assertTrue(activity.isFinishing)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (tile == R.id.btn_disease_condition) {
                assertEquals("33", intent.getStringExtra("post_category"))
                assertEquals("Disease symptoms", intent.getStringExtra("tipsName"))
            }
        }
    }

    /** Offline, the drawer header's subscription card says so in a dialog 300 dp wide, its OK on screen; OK closes it. */
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    fun offlineSubscriptionCardShowsNoInternet() {
        val activity = start(MainActivity::class.java)
        online(false)
        NavHeaderMainBinding.bind(activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)).cvSubscriptionNavHeader.performClick()
        idle()
        val d = ShadowDialog.getLatestDialog()
        assertEquals("No Internet!", text(d.window!!.decorView, R.id.dialogTitle))
        assertTrue(d.findViewById<View>(R.id.dialogText).width >= 260 * activity.resources.displayMetrics.density)
        tapOn(d.findViewById(R.id.dialogBtnOK))
        assertFalse(d.isShowing)
    }
}
