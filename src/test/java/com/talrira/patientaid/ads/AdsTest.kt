package com.talrira.patientaid.ads

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.talrira.patientaid.R
import com.talrira.patientaid.calculatorHub
import com.talrira.patientaid.host
import com.talrira.patientaid.idle
import com.talrira.patientaid.login
import com.talrira.patientaid.loginScreen
import com.talrira.patientaid.online
import com.talrira.patientaid.otp
import com.talrira.patientaid.ownWorkManager
import com.talrira.patientaid.start
import com.talrira.patientaid.waitFor
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel
import com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel.AdPosition
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core_utils.DataState
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature.viewmodel.SharedMainViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrira.patientaid.app.core_sync.worker.viewmodel.SyncViewModel
import com.talrira.patientaid.app.feature_home.ui.ImageSliderView
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.main.PatientAid
import com.talrira.patientaid.app.main.di.AdsModule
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
import stubs.server.StandInServer

/** P16: AdMob loads answer no-fill (stand-in) and the app falls back to its own sponsored ads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication() as PatientAid

    @Before
    fun network() {
        ownWorkManager()
        online(validated = true)
    }

    /** Home's first-run sync brings the sponsored ads (and their images) from the server. */
    private fun syncFromHome(): MainActivity {
        val home = start(MainActivity::class.java)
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
        val login = loginScreen(start(MainActivity::class.java))
        login.login("1700000001", "premium123")
        login.otp()
        waitFor("premium") { SubscriptionUtil.isPremiumUserSsl(app) }
        ShadowLog.clear()
        val hub = calculatorHub()
        assertEquals(View.GONE, hub.binding.myTemplate.visibility)
        assertFalse(hub.binding.chatAdsView.hasOnClickListeners())
        assertEquals(listOf<ShadowLog.LogItem>(), ShadowLog.getLogsForTag("NativeAd"))
    }

    /** Home slider: the shipped database's home-slider ad is shown to a non-premium user; a tap records its analytics and opens its link. */
    @Test
    fun homeSliderAdOpensItsLink() {
        val activity = start(MainActivity::class.java)
        val slider = activity.findViewById<ImageSliderView>(R.id.home_pager)
        val pager = slider.findViewById<ViewPager2>(R.id.viewPager)
        waitFor("slider") { slider.visibility == View.VISIBLE && pager.adapter?.itemCount == 1 }
        @Suppress("UNCHECKED_CAST")
        val adapter = pager.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val item = adapter.createViewHolder(pager.getChildAt(0) as RecyclerView, 0).also { adapter.bindViewHolder(it, 0) }.itemView
        idle()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        item.performClick()
        // The tap records the ad's company and generic (looked up by id) with its analytics.
        waitFor("analytics") { ShadowLog.getLogsForTag("HomeFragment").map { it.msg }.dropWhile { it != "onSliderClick : (Meghna Pharma Ltd., Paracetamol)" }
            .contains("Logged ad analytics: company=Meghna Pharma Ltd., generic=Paracetamol") }
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://app.example/ads/2", open.dataString)
    }

    /** Home slider with no home-slider ads: the two default banners (assets/banner) show. */
    @Test
    fun homeSliderShowsDefaultBannersWithoutAds() {
        shippedDb { it.execSQL("DELETE FROM advertisement_new WHERE typeText = ?", arrayOf("home-slider")) }
        val activity = start(MainActivity::class.java)
        val pager = activity.findViewById<ImageSliderView>(R.id.home_pager).findViewById<ViewPager2>(R.id.viewPager)
        waitFor("default banners") { activity.findViewById<View>(R.id.home_pager).visibility == View.VISIBLE && pager.adapter?.itemCount == 2 }
        waitFor("banner image") { (pager.getChildAt(0) as RecyclerView).getChildAt(0)?.findViewById<ImageView>(R.id.image_view_home_slider_item)?.drawable != null }
    }

    /** Home slider: the ad's image (here served by the stand-in server) shows and its view is recorded with its company and generic. */
    @Test
    fun homeSliderRecordsAdView() {
        val media = StandInServer.shared().hostUrl + "/media/ads/2_"
        shippedDb { it.execSQL("UPDATE advertisement_new SET banglaImage = ?, englishImage = ? WHERE adsId = '2'", arrayOf(media + "bn.png", media + "en.png")) }
        ShadowLog.clear()
        start(MainActivity::class.java)
        waitFor("ad view") { ShadowLog.getLogsForTag("HomeFragment").any { it.msg.startsWith("Logged ad analytics") } }
    }

    /** Ads asked for by generic (the shipped home-slider ad, generic 1) come back as a list and through the single-ad refill. */
    @Test
    fun adsByGenericMatchTheirTypeAndGeneric() {
        val ads = SponsoredViewModel(AdsModule.provideAdsRepository(DataAdapter(app), DatabaseAdapter(app)))
        ads.getRandomAdvertisementList(3, "home-slider", "1", AdPosition.TOP)
        ads.getRandomAdvertisement(3, "home-slider", "1", AdPosition.BOTTOM)
        waitFor("ads") { ads.randomAdsList.value !is DataState.Loading && ads.randomAds.value !is DataState.Loading }
        assertEquals(listOf("2"), (ads.randomAdsList.value as? DataState.Success)?.result?.get(AdPosition.TOP)?.map { it.adsId })
        assertEquals("2", (ads.randomAds.value as DataState.Success).result[AdPosition.BOTTOM]?.adsId)
    }

    private fun shippedDb(edit: (SQLiteDatabase) -> Unit) {
        AppDatabase(app).close() // copies the shipped database
        SQLiteDatabase.openDatabase(app.getDatabasePath(AppDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READWRITE).use(edit)
    }

    /** Home popup: hidden on a fresh start; once the last popup is over 30 minutes old, home is left and
     * reached again (here by logging in) and the synced popup ad shows to a basic account, and closes;
     * a premium account gets none. */
    @Test
    fun homePopupShowsSyncedAdWhenDue() {
        val basic = popupAfterLogin("1700000002", "basic123")
        waitFor("popup") { basic.visibility == View.VISIBLE && basic.findViewById<ImageView>(R.id.ivPopupBanner).drawable != null }
        basic.findViewById<View>(R.id.ivClosePopup).performClick()
        assertEquals(View.GONE, basic.visibility)
    }

    @Test
    fun premiumUserGetsNoHomePopup() = heldBack(popupAfterLogin("1700000001", "premium123"))

    /** Within a minute of a drug-details popup ad, home shows none to a basic account either. */
    @Test
    fun noHomePopupWithinDrugAdCooldown() =
        heldBack(popupAfterLogin("1700000002", "basic123") { ViewModelProvider(it)[SharedMainViewModel::class.java].setDrugDetailPopupShown() })

    /** Home's popup check (HomePopupDelayer) has run and let no popup through. */
    private fun heldBack(popup: View) {
        waitFor("popup check") { ShadowLog.getLogsForTag("HomeFragment").any { it.msg.startsWith("canShowHomePopup=") } }
        assertEquals(listOf("canShowHomePopup=false"), ShadowLog.getLogsForTag("HomeFragment").map { it.msg }.filter { it.startsWith("canShowHomePopup=") }.distinct())
        assertEquals(View.GONE, popup.visibility)
    }

    private fun popupAfterLogin(phone: String, password: String, before: (MainActivity) -> Unit = {}): View {
        val home = syncFromHome()
        before(home)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, home.findViewById<View>(R.id.lyt_popup).visibility)
        PrefManager(app).customHomeAdsShowTime = System.currentTimeMillis() - 31 * 60_000L
        ShadowLog.clear()
        val login = loginScreen(home)
        login.login(phone, password)
        if (password == "premium123") login.otp()
        waitFor("home") { host(home).navController.currentDestination?.id == R.id.homeFragment && home.findViewById<View>(R.id.lyt_popup) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return home.findViewById(R.id.lyt_popup)
    }
}
