package com.talrira.patientaid.tips

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.AppDatabase
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryDetailsActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.row
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandInServer
import java.time.Duration

/** P10: health tips load more at the list's end (the server has no page 2), swipe-to-refresh, a post's link to a drug. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TipsPagingTest {
    @Test
    fun loadMoreEndsQuietlyAndRefreshReloads() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.btn_health_tips).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val tips = start(PostHealthTipsActivity::class.java, started(main, PostHealthTipsActivity::class.java))
        val b = tips.binding
        val count = { b.recyclerViewHome.adapter?.itemCount ?: 0 }
        waitFor { count() == 6 }
        // Reaching the end asks for page 2; WordPress answers 400 (no such page): paging ends, no error shows.
        b.recyclerViewHome.scrollBy(0, 2000)
        waitFor { !tips.isAdLoaded && !tips.postViewModel.isLoadingMoreFlow.value }
        assertEquals(6, count())
        assertEquals(View.VISIBLE, b.recyclerViewHome.visibility)
        assertEquals(View.GONE, b.lytFailedHome.root.visibility)
        // Pull to refresh: the first page again, not added to the old one; the spinner stops.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(b.swipeRefreshLayoutHome) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor { count() == 6 && !b.swipeRefreshLayoutHome.isRefreshing }
        assertEquals(View.VISIBLE, b.recyclerViewHome.visibility)
    }

    /** A post's sponsored banner (AdMob no-fill; ad row from the ads table) links a drug: a tap opens its details. */
    @Test
    fun postBannerOpensLinkedDrug() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        AppDatabase(app).close()
        val img = StandInServer.shared().hostUrl + "/media/ads/3_bn.png"
        SQLiteDatabase.openDatabase(app.getDatabasePath(AppDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("INSERT INTO advertisement_new (adsId, companyId, genericId, bngName, engName, campaign, type, typeText, " +
                "banglaImage, englishImage, url, createdAt, updatedAt, deletedAt) VALUES ('9', '2', '2', 'Omepra_20_9_bng', " +
                "'Omepra_20_9_bng', 'Campaign 9', '11', 'tips-bottom-2', ?, ?, 'pa://dd?id=3', '2024-06-01 10:00:00', '', '')", arrayOf(img, img))
        }
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.btn_health_tips).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val tips = start(PostHealthTipsActivity::class.java, started(main, PostHealthTipsActivity::class.java))
        waitFor { (tips.binding.recyclerViewHome.adapter?.itemCount ?: 0) > 0 }
        tips.binding.tabLayout.getTabAt(0)!!.customView!!.findViewById<View>(R.id.tab_lyt).performClick()
        val cat = start(PostCategoryActivity::class.java, started(tips, PostCategoryActivity::class.java))
        val rv = cat.binding.recyclerViewHome
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        row(rv, 0).findViewById<View>(R.id.list_cells).performClick()
        val post = start(PostCategoryDetailsActivity::class.java, started(cat, PostCategoryDetailsActivity::class.java))
        val banner = post.binding.ivTemplateBanner
        waitFor { banner.visibility == View.VISIBLE && banner.hasOnClickListeners() }
        banner.performClick()
        val drug = start(MainActivity::class.java, shadowOf(post).nextStartedActivity)
        val host = drug.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is SearchDrugDetailsFragment }
        assertEquals("3", host.childFragmentManager.primaryNavigationFragment!!.arguments?.getString("brandId"))
    }
}
