package com.talrira.patientaid.core

import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.online
import com.talrira.patientaid.start
import com.talrira.patientaid.waitFor
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import com.talrira.patientaid.app.feature_home.ui.screen.MedicineFragment
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.PatientAid
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/** P17: the language toggle (`togg`), the dark theme and the offline path, on the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoreTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun home(): HomeFragment {
        // WorkManager is a process singleton: this test's application gets its own (no sync work left from other tests).
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as PatientAid).workManagerConfiguration))
        return host(start(MainActivity::class.java)).childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private fun menuTab(home: HomeFragment): View =
        home.childFragmentManager.fragments.filterIsInstance<MedicineFragment>().single().requireView()

    /** The language toggle: Menu tab labels, page name and the drawer's login item follow `togg`. */
    @Test
    fun languageToggleSwitchesHomeTexts() {
        online()
        for ((togg, texts) in listOf(
            false to listOf("ঔষধ সার্চ", "পেশেন্ট এইড | মেনু", "লগ ইন"),
            true to listOf("Search Medicine", "Patient Aid | মেনু", "Login"),
        )) {
            PrefManager(app).togg = togg
            val home = home()
            val page = home.requireView().findViewById<TextView>(R.id.page_name).text.toString()
            val login = home.requireView().findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_logout).title.toString()
            assertEquals(texts, listOf(menuTab(home).findViewById<TextView>(R.id.tvSearch).text.toString(), page, login))
        }
    }

    /** The dark theme setting: the Menu tab takes its dark colours. */
    @Test
    fun darkThemeSettingApplies() {
        online()
        PrefManager(app).isDarkThemeEnabled = true
        val home = home()
        assertEquals(app.getColor(R.color.title_text_color_dark_theme),
            menuTab(home).findViewById<TextView>(R.id.tvSearch).currentTextColor)
    }

    /** Offline (no INTERNET capability): home says there is no internet instead of offering the sync. */
    @Test
    fun offlineHomeShowsNoInternet() {
        online(false)
        // Material's SnackbarManager is a process singleton: a snackbar an earlier test left showing would hold this one back.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        val home = home()
        val bar = { home.requireView().rootView.findViewById<TextView>(R.id.snackbar_text) }
        waitFor("snackbar") { bar() != null } // the network check runs off the main thread
        assertEquals(app.getString(R.string.error_no_internet_short_en), bar().text.toString())
    }
}
