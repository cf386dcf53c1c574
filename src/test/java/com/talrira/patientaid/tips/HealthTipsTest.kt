package com.talrira.patientaid.tips

import android.content.Intent
import android.os.Looper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.TipFragment
import com.talrira.patientaid.activities.healthTips.Khaddo
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryDetailsActivity
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.online
import com.talrira.patientaid.row
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.text
import com.talrira.patientaid.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** P10: health tips from the home Menu tab, posts from the stand-in WordPress server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HealthTipsTest {
    private fun titles(rv: RecyclerView): List<String> {
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        return (0 until rv.adapter!!.itemCount).map { text(row(rv, it), R.id.title) }
    }

    /** Menu tab -> Health tips lists the tips categories' posts; the Food tab lists its own category's. */
    private fun openFoodTab(): PostCategoryActivity {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.btn_health_tips).performClick()
        // the app-wide click lock is released a second after a launch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val tips = start(PostHealthTipsActivity::class.java, started(main, PostHealthTipsActivity::class.java))
        assertEquals(listOf("Breastfeeding in the first six months", "Signs of dengue", "পোড়ার প্রাথমিক চিকিৎসা", "পর্যাপ্ত পানি পান করুন",
            "Eat seasonal fruit", "Drink enough water"), titles(tips.binding.recyclerViewHome))
        val food = tips.binding.tabLayout.getTabAt(0)!!.customView!!.findViewById<View>(R.id.tab_lyt)
        assertTrue(onScreen(food) && onScreen(tips.binding.recyclerViewHome))
        food.performClick()
        return start(PostCategoryActivity::class.java, started(tips, PostCategoryActivity::class.java))
    }

    @Test
    fun categoryTabsListServerPosts() {
        assertEquals(listOf("পর্যাপ্ত পানি পান করুন"), titles(openFoodTab().binding.recyclerViewHome))
    }

    @Test
    fun openPostShowsTitleAndContent() {
        val cat = openFoodTab()
        val rv = cat.binding.recyclerViewHome
        titles(rv)
        row(rv, 0).findViewById<View>(R.id.list_cells).performClick()
        val intent: Intent = started(cat, PostCategoryDetailsActivity::class.java)
        val post = start(PostCategoryDetailsActivity::class.java, intent)
        val body = post.binding.lytMainContent
        waitFor { body.category.text.isNotEmpty() }
        assertEquals("পর্যাপ্ত পানি পান করুন", body.category.text.toString())
        assertTrue(shadowOf(body.content).lastLoadDataWithBaseURL.data.contains("দুই লিটার পানি"))
    }

    /** A category screen opened offline without a category: retry once online stops the spinner, no crash. */
    @Test
    fun retryWithoutCategoryStopsSpinner() {
        online(false)
        val cat = start(PostCategoryActivity::class.java)
        online()
        cat.binding.lytFailedHome.failedRetry.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, cat.binding.lytFailedHome.root.visibility)
        assertTrue(!cat.binding.swipeRefreshLayoutHome.isRefreshing)
    }

    /** The older tips screen (TipFragment): the বাংলা switch shows the Bangla categories, worded, on screen; রোগ ব্যাধি opens its tips (key 13). */
    @Test
    fun olderTipsScreenBanglaCategoryOpensItsTips() {
        val tips = start(TipFragment::class.java, Intent(RuntimeEnvironment.getApplication(), TipFragment::class.java).putExtra("activity", "0"))
        tapOn(tips.findViewById(R.id.txBangla))
        val rog = tips.findViewById<android.widget.Button>(R.id.btnRog)
        assertEquals("রোগ ব্যাধি", rog.text.toString())
        tapOn(rog)
        val open = started(tips, Khaddo::class.java)
        assertEquals(13, open.getIntExtra("searchKey", 0))
        assertEquals("রোগ ব্যাধি ", open.getStringExtra("tipsName"))
    }
}
