package com.talrira.patientaid.search

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.loadedDetails
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.online
import com.talrira.patientaid.openSearch
import com.talrira.patientaid.start
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.waitClock
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugHistoryFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment
import com.talrira.patientaid.app.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Search, details and rewarded-ad screens on a 360x640dp phone: what each job needs is on screen, and its tap works. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchScreensTest {
    private lateinit var host: NavHostFragment

    @Before
    fun network() = online()

    private fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    private fun searchScreen(): SearchDrugFragment = start(MainActivity::class.java).let { host = host(it); openSearch(it) }

    private fun SearchDrugFragment.details(query: String): SearchDrugDetailsFragment {
        binding!!.etSearch.setText(query)
        waitClock("result") { binding!!.rvDrug.childCount > 0 }
        val row = binding!!.rvDrug.getChildAt(0)
        tapOn(row)
        return loadedDetails(this@SearchScreensTest.host)
    }

    @Test
    fun searchShowsHistoryAndAddMissingMedicine() {
        val search = searchScreen()
        val b = search.binding!!
        b.etSearch.setText("zzdrug")
        waitClock("add-missing row") { b.addMedicineLayout.visibility == View.VISIBLE }
        tapOn(b.tvAddMedicine)
        assertTrue("add-missing form", ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        tapOn(b.tvHistory)
        waitClock("history") { (current() as? SearchDrugHistoryFragment)?.view != null }
        assertTrue("history tabs and list", onScreen((current() as SearchDrugHistoryFragment).binding.selectTab))
    }

    @Test
    fun detailsShowNamePriceSectionsAndActions() {
        val b = searchScreen().details("omepra").binding!!
        waitClock("sections") { b.rvDrugDetails.childCount > 0 }
        listOf(b.tvName, b.tvPackUnitPrice, b.ivStar, b.ivRepost, b.txEnglish, b.rvDrugDetails.getChildAt(0))
            .forEachIndexed { i, v -> assertTrue("view $i on screen", onScreen(v)) }
        tapOn(b.txEnglish)
        assertTrue("language chooser", ShadowDialog.getLatestDialog().isShowing)
    }

    /** A basic Bangla reader at the limit: the rewarded-ad screen shows its choices; an ad that never comes gives the wide free-points dialog. */
    @Test
    fun rewardedAdScreenAndFreePointsDialog() {
        PrefManager(RuntimeEnvironment.getApplication()).apply {
            togg = false; lastBanglaDoesCheckDate = TimeUtils.getCurrentTime(); basicUserBanglaDetailsViewedCount = 29
        }
        val sections = searchScreen().details("azicin").binding!!.rvDrugDetails
        waitClock("sections") { sections.childCount > 0 }
        sections.getChildAt(0).findViewById<View>(R.id.resultsCard).performClick()
        waitClock("rewarded-ad screen") { (current() as? SearchRewardedAdFragment)?.view != null }
        val ad = (current() as SearchRewardedAdFragment).binding!!
        listOf(ad.tvBtnText, ad.cvSubscribe, ad.tvBtnAlreadySubscribed).forEach { assertTrue(onScreen(it)) }
        tapOn(ad.tvBtnText)
        repeat(16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val proceed = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnProceed)
        assertTrue("Proceed on screen", onScreen(proceed))
        assertTrue("dialog wide enough", proceed.rootView.width >= 280 * proceed.resources.displayMetrics.density)
    }
}
