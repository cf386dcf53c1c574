package com.talrira.patientaid.ads

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.feature_calculator.ChartFragment
import com.talrira.patientaid.app.feature_home.ui.ImageSliderView
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.PatientAid
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandInServer

/** P16: AdMob loads answer no-fill (stand-in) and the app falls back to its own sponsored ads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication() as PatientAid

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    @Before
    fun online() {
        StandInServer.shared()
        app.applicationInfo.processName = app.packageName // the platform's default; WorkManager runs work only in it
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    /** The calculator hub, opened as the home Menu tab's shortcut opens it. */
    private fun calculatorHub(): ChartFragment = Robolectric.buildActivity(ChartFragment::class.java,
        Intent(app, ChartFragment::class.java).putExtra("last", true).putExtra("activity", "1")).setup().get().also { idle() }

    /** Home's first-run sync brings the sponsored ads (and their images) from the server. */
    private fun syncFromHome(): MainActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View>(R.id.btn_ok_dialogue_data_sync) }.single().performClick()
        waitFor("sync") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncViewModel.SYNC_WORK_NAME).get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED
        }
        return home
    }

    /** Calculator hub, non-premium: the native ad gets no fill, its slot goes; the synced sponsored ad shows
     * from the image the sync stored in internal storage, and its click opens its link. */
    @Test
    fun calculatorHubNoFillShowsSponsoredAd() {
        syncFromHome()
        assertTrue(java.io.File(app.filesDir, "Omepra_20_3_bng.jpg").exists()) // the sync stored the ad's image
        val hub = calculatorHub()
        waitFor("sponsored ad") { hub.binding.chatAdsView.hasOnClickListeners() }
        assertEquals(View.VISIBLE, hub.binding.chatAdsView.visibility)
        assertEquals(View.GONE, hub.binding.myTemplate.visibility)
        while (shadowOf(hub).nextStartedActivity != null) Unit
        hub.binding.chatAdsView.performClick()
        val open = shadowOf(hub).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(StandInServer.shared().hostUrl + "/ads/3", open.dataString)
    }

    /** A premium account (logged in through the drawer with its OTP) gets neither the AdMob request nor the sponsored ad. */
    @Test
    fun premiumUserGetsNoAds() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        idle()
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.phoneEd.setText("1700000001")
        login.binding.passwordEd.setText("premium123")
        login.binding.login.performClick()
        waitFor("OTP dialog") { login.otpDialog?.isAdded == true }
        idle()
        (login.otpDialog as OtpDialogFragment).binding.etOtp.setText("123456")
        (login.otpDialog as OtpDialogFragment).binding.tvSubmit.performClick()
        waitFor("premium") { SubscriptionUtil.isPremiumUserSsl(app) }
        ShadowLog.clear()
        val hub = calculatorHub()
        assertEquals(View.GONE, hub.binding.myTemplate.visibility)
        assertFalse(hub.binding.chatAdsView.hasOnClickListeners())
        assertEquals(listOf<ShadowLog.LogItem>(), ShadowLog.getLogsForTag("NativeAd"))
    }

    /** Home slider: the shipped database's home-slider ad is shown to a non-premium user; a tap opens its link. */
    @Test
    fun homeSliderAdOpensItsLink() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.talrira.patientaid.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val slider = activity.findViewById<ImageSliderView>(R.id.home_pager)
        val pager = slider.findViewById<ViewPager2>(R.id.viewPager)
        waitFor("slider") { slider.visibility == View.VISIBLE && pager.adapter?.itemCount == 1 }
        @Suppress("UNCHECKED_CAST")
        val adapter = pager.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val item = adapter.createViewHolder(pager.getChildAt(0) as RecyclerView, 0).also { adapter.bindViewHolder(it, 0) }.itemView
        idle()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        item.performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("http://127.0.0.1/ads/2", open.dataString)
    }

    /** Home popup: hidden on a fresh start; once the last popup is over 30 minutes old the synced popup ad shows, and closes. */
    @Test
    fun homePopupShowsSyncedAdWhenDue() {
        val first = syncFromHome()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, first.findViewById<View>(R.id.lyt_popup).visibility)
        PrefManager(app).customHomeAdsShowTime = System.currentTimeMillis() - 31 * 60_000L
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val popup = activity.findViewById<View>(R.id.lyt_popup)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("popup") { popup.visibility == View.VISIBLE && popup.findViewById<ImageView>(R.id.ivPopupBanner).drawable != null }
        popup.findViewById<View>(R.id.ivClosePopup).performClick()
        assertEquals(View.GONE, popup.visibility)
    }
}
