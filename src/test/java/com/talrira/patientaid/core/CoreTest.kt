package com.talrira.patientaid.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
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

    private fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    private fun home(): HomeFragment {
        // WorkManager is a process singleton: this test's application gets its own (no sync work left from other tests).
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, (app as PatientAid).workManagerConfiguration))
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private fun menuTab(home: HomeFragment): View =
        home.childFragmentManager.fragments.filterIsInstance<MedicineFragment>().single().requireView()

    /** The language toggle: Menu tab labels, page name and the drawer's login item follow `togg`. */
    @Test
    fun languageToggleSwitchesHomeTexts() {
        online(true)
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
        online(true)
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
        var bar: TextView? = null
        repeat(100) { // the network check runs off the main thread
            bar = bar ?: home.requireView().rootView.findViewById(R.id.snackbar_text)
            if (bar == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(app.getString(R.string.error_no_internet_short_en), bar!!.text.toString())
    }
}
