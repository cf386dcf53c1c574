package com.talrira.patientaid.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.loadedDetails
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.openSearch
import com.talrira.patientaid.row
import com.talrira.patientaid.online
import com.talrira.patientaid.start
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.text
import com.talrira.patientaid.texts
import com.talrira.patientaid.resetRoom
import com.talrira.patientaid.tick
import com.talrira.patientaid.waitClock
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugHistoryFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import searchhistory.HistoryBrandAdapter
import searchhistory.HistoryGenericAdapter
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.time.Duration

/** P02: search history, missing-drug request, My medicine star and the Bangla details limit, from the home search shortcut. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchExtrasTest {
    private lateinit var host: NavHostFragment
    private val prefs get() = PrefManager(RuntimeEnvironment.getApplication())

    @Before
    fun network() = online()

    private fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    private fun searchScreen(): SearchDrugFragment {
        val activity = start(MainActivity::class.java)
        host = host(activity)
        return openSearch(activity)
    }

    /** Types [query] on the search screen and taps the first result as a finger does, once it shows [name]. */
    private fun SearchDrugFragment.open(query: String, name: String, generic: Boolean = false) {
        if (generic) binding!!.selectTab.getTabAt(1)!!.select()
        binding!!.etSearch.setText(query)
        val rv = binding!!.rvDrug
        waitClock("results") { rv.childCount > 0 && texts(rv.getChildAt(0)).contains(name) }
        tapOn(rv.getChildAt(0))
    }

    private fun back(to: Class<*>) {
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        waitClock(to.simpleName) { to.isInstance(current()) && current()!!.view != null }
    }

    /** On a 360x640dp phone, History is tapped as a finger does; its tabs and list show. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun historyListsOpenedBrandsAndGenerics() {
        val search = searchScreen()
        search.open("omepra", "Omepra 20")
        loadedDetails(host)
        back(SearchDrugFragment::class.java)
        search.open("paracet", "Paracetamol", generic = true)
        waitClock("other brands") { current() is SearchDrugByOtherBrandFragment }
        back(SearchDrugFragment::class.java)
        tapOn(search.binding!!.tvHistory)
        waitClock("history") { current() is SearchDrugHistoryFragment && current()!!.view != null }
        val history = current() as SearchDrugHistoryFragment
        assertTrue("history tabs and list", onScreen(history.binding.selectTab))
        val brands = { history.requireView().findViewById<RecyclerView>(R.id.rv_history_activity)?.adapter as? HistoryBrandAdapter }
        waitClock("brand history") { (brands()?.itemCount ?: 0) > 0 }
        assertEquals("Omepra 20", brands()!!.differ.currentList.last().brandName) // newest, drawn on top (Room outlives a test)
        // A brand row opens that drug's details, a generic row its brands.
        val brandRows = history.requireView().findViewById<RecyclerView>(R.id.rv_history_activity)
        row(brandRows, brands()!!.itemCount - 1).performClick()
        assertEquals("Omepra 20", loadedDetails(host).binding!!.tvName.text.toString())
        back(SearchDrugHistoryFragment::class.java)
        val history2 = current() as SearchDrugHistoryFragment
        history2.binding.selectTab.getTabAt(1)!!.select()
        val generics = { history2.requireView().findViewById<RecyclerView>(R.id.rv_history)?.adapter as? HistoryGenericAdapter }
        waitClock("generic history") { (generics()?.itemCount ?: 0) > 0 }
        assertEquals("Paracetamol", generics()!!.differ.currentList.last().genericName)
        row(history2.requireView().findViewById(R.id.rv_history), generics()!!.itemCount - 1).performClick()
        waitClock("other brands") { current() is SearchDrugByOtherBrandFragment && current()!!.view != null }
        assertEquals("Paracetamol", current()!!.requireArguments().getString("generic_name"))
    }

    /** Logged in, no match: Add Missing Medicine, tapped on a 360x640dp phone, opens the form, which sends the request to the server; it thanks the user. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun missingDrugRequestReachesServer() {
        prefs.key = "user-key-basic-0002"
        val search = searchScreen()
        search.binding!!.etSearch.setText("zzdrug")
        waitClock("add-missing row") { search.binding!!.addMedicineLayout.visibility == View.VISIBLE }
        assertEquals("No drug found", search.binding!!.tvNoResult.text.toString())
        tapOn(search.binding!!.tvAddMedicine)
        val form = ShadowDialog.getLatestDialog()
        assertTrue("add-missing form", form.isShowing)
        val hints = listOf(R.id.tilBrandName, R.id.tilGenericName, R.id.tilForm, R.id.tilStrength, R.id.tilCompany)
            .map { form.findViewById<com.google.android.material.textfield.TextInputLayout>(it).hint.toString() }
        assertEquals(listOf("Brand name", "Generic name", "Form (tablet, syrup, injection…)", "Strength (e.g. 500 mg)", "Company"), hints)
        val top = { id: Int -> IntArray(2).also { form.findViewById<View>(id).getLocationInWindow(it) }[1] }
        val order = listOf(R.id.tv_title, R.id.etBrandName, R.id.etGenericName, R.id.etForm, R.id.etStrength, R.id.etCompany, R.id.btn_submit)
        assertEquals(order, order.sortedBy(top))
        tapOn(form.findViewById(R.id.btn_submit)) // empty: the brand field shows its error, which stays until a send
        assertEquals("Brand name required", form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.tilBrandName).error.toString())
        val fields = listOf(R.id.etBrandName to "Zzdrug 10", R.id.etGenericName to "Zzgeneric", R.id.etForm to "Tablet",
            R.id.etStrength to "10 mg", R.id.etCompany to "Teesta Pharma Ltd.")
        fields.forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        tapOn(form.findViewById(R.id.btn_submit)) // still on screen below the error
        waitClock("thanks") { ShadowToast.getTextOfLatestToast() == "Request Submitted Successfully" }
        assertTrue(StandInServer.shared().received.last(), StandInServer.shared().received.last().let {
            it.startsWith("request/drug") && "Zzdrug 10" in it && "Teesta Pharma Ltd." in it })
    }

    /** Two details' stars list both drugs in My medicine (opened from the Menu tab); a tap on one opens it. */
    @Test
    fun starredDrugsListInMyMedicineAndOpen() {
        resetRoom()
        val search = searchScreen()
        for ((query, name) in listOf("omepra" to "Omepra 20", "feverol 500" to "Feverol 500")) {
            search.open(query, name)
            loadedDetails(host).binding!!.ivStar.performClick()
            back(SearchDrugFragment::class.java)
        }
        search.open("omepra", "Omepra 20")
        val star = loadedDetails(host).binding!!.ivStar
        waitClock("star") { shadowOf(star.drawable).createdFromResId == R.drawable.ic_star_filled }
        val home = start(MainActivity::class.java)
        home.findViewById<View>(R.id.btn_my_medicine).performClick()
        val my = start(MyMedicineActivity::class.java, shadowOf(home).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tiles' click lock is released
        val rows = my.binding.listView
        waitClock("both listed") { rows.adapter?.count == 2 && rows.onItemClickListener != null }
        assertEquals(listOf("Omepra 20", "Feverol 500"), (0 until 2).map { text(rows.adapter.getView(it, null, rows), R.id.tv_brand_name) })
        rows.performItemClick(rows.adapter.getView(1, null, rows), 1, 0)
        val open = shadowOf(my).nextStartedActivity
        assertEquals(MainActivity::class.java.name, open.component?.className)
        assertEquals("1", open.getStringExtra("brandId"))
        assertTrue("Feverol 500" in loadedDetails(com.talrira.patientaid.host(start(MainActivity::class.java, open))).binding!!.tvName.text)
    }

    /** Non-premium Bangla reader at the limit: a section tap opens the rewarded-ad screen; the ad is no-fill, the limit holds. */
    @Test
    fun banglaLimitLeadsToRewardedAdAndHolds() {
        prefs.togg = false
        prefs.lastBanglaDoesCheckDate = TimeUtils.getCurrentTime()
        prefs.basicUserBanglaDetailsViewedCount = 29
        val search = searchScreen()
        search.open("azicin", "Azicin 500")
        val sections = loadedDetails(host).binding!!.rvDrugDetails
        waitClock("sections") { sections.childCount > 0 }
        sections.getChildAt(0).findViewById<View>(R.id.resultsCard).performClick()
        waitClock("rewarded-ad screen") { current() is SearchRewardedAdFragment && current()!!.view != null }
        assertEquals(30, prefs.basicUserBanglaDetailsViewedCount)
        val ad = current() as SearchRewardedAdFragment
        ad.binding!!.cvWatchAD.performClick()
        tick()
        assertTrue("ad requested", ad.dialogAdLoading.isShowing)
        assertEquals(null, ad.rewardedAd)
        back(SearchDrugDetailsFragment::class.java)
        assertEquals(30, prefs.basicUserBanglaDetailsViewedCount)
        val again = (current() as SearchDrugDetailsFragment).binding!!.rvDrugDetails
        waitClock("sections") { again.childCount > 1 }
        again.getChildAt(1).findViewById<View>(R.id.resultsCard).performClick()
        waitClock("rewarded-ad screen again") { current() is SearchRewardedAdFragment }
    }

    /** A basic Bangla reader at the limit on a 360x640dp phone: the rewarded-ad screen shows its choices; an ad that never comes gives the wide free-points dialog. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun rewardedAdScreenAndFreePointsDialog() {
        prefs.apply { togg = false; lastBanglaDoesCheckDate = TimeUtils.getCurrentTime(); basicUserBanglaDetailsViewedCount = 29 }
        val search = searchScreen()
        search.open("azicin", "Azicin 500")
        val sections = loadedDetails(host).binding!!.rvDrugDetails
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

    /**
     * On a 360x640dp phone the details show name, price, star, report icon, language switch and sections; the language
     * chooser, tapped as a finger does, picks Bangla: the sections reload in Bangla, and the search screen follows.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun detailsLanguageChooserSwitchesToBangla() {
        val search = searchScreen()
        search.open("omepra", "Omepra 20")
        val sections = loadedDetails(host).binding!!.rvDrugDetails
        waitClock("English sections") { "Peptic ulcer and reflux." in texts(sections) }
        val details = (current() as SearchDrugDetailsFragment).binding!!
        listOf(details.tvName, details.tvPackUnitPrice, details.ivStar, details.ivRepost, details.txEnglish, sections.getChildAt(0))
            .forEachIndexed { i, v -> assertTrue("view $i on screen", onScreen(v)) }
        val labels = { listOf(details.title, details.btnGeneric, details.antibioticLabelText).map { it.text.toString() } }
        assertEquals(listOf("Brand information", "Generic", "Antibiotic"), labels())
        val switch = details.txEnglish
        assertEquals("বাংলা", switch.text.toString())
        tapOn(switch)
        val chooser = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue("language chooser", chooser.isShowing)
        chooser.listView.performItemClick(chooser.listView, 1, 1)
        assertEquals(false, prefs.togg)
        waitClock("Bangla sections") { "পেপটিক আলসার ও রিফ্লাক্স।" in texts(sections) }
        assertEquals("English", switch.text.toString())
        assertEquals(listOf("ব্র্যান্ডের তথ্য", "জেনেরিক", "অ্যান্টিবায়োটিক"), labels())
        back(SearchDrugFragment::class.java)
        assertEquals("জেনেরিক", (current() as SearchDrugFragment).binding!!.selectTab.getTabAt(1)!!.text.toString())
    }
}
