package com.talrira.patientaid.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.loadedDetails
import com.talrira.patientaid.openSearch
import com.talrira.patientaid.online
import com.talrira.patientaid.start
import com.talrira.patientaid.text
import com.talrira.patientaid.texts
import com.talrira.patientaid.tick
import com.talrira.patientaid.waitClock
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchAntibioticsFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchCompanyByDrugFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchCompanyFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.app.core_utils.TimeUtils
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * P02: browsing companies and antibiotics, and reporting a wrong drug from its details.
 * No screen of the app opens the company or antibiotic list (see the helper report), so those two
 * start MainActivity with the app's own "destinationId" extra (AppUtils.startMainActivity).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchBrowseTest {
    private lateinit var host: NavHostFragment
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun network() = online()

    private fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    private fun rows(rv: RecyclerView): List<List<String>> {
        waitClock("rows") { rv.childCount > 0 }
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    private fun startMain(destination: Int?): MainActivity {
        val intent = Intent(app, MainActivity::class.java)
        destination?.let { intent.putExtra("destinationId", it) }
        return start(MainActivity::class.java, intent).also { host = host(it) }
    }

    /** From the Menu tab's search, opens the first brand matching [query]. */
    private fun details(query: String): SearchDrugDetailsFragment {
        val rv = openSearch(startMain(null)).binding!!.also { it.etSearch.setText(query) }.rvDrug
        waitClock("result") { rv.childCount > 0 }
        rv.getChildAt(0).performClick()
        return loadedDetails(host)
    }

    /** Companies list from the shipped database; a company opens its own drugs, which open their details. */
    @Test
    fun companyListOpensTheCompanysDrugs() {
        startMain(R.id.companyFragmnet)
        waitClock("companies") { current() is SearchCompanyFragment && current()!!.view != null }
        val list = (current() as SearchCompanyFragment).binding!!.listView
        val companies = rows(list)
        assertTrue(companies.toString(), companies.any { "Padma Laboratories Ltd." in it } && companies.any { "Teesta Pharma Ltd." in it })
        list.getChildAt(companies.indexOfFirst { "Meghna Pharma Ltd." in it }).performClick()
        waitClock("company's drugs") { (current() as? SearchCompanyByDrugFragment)?.view != null }
        val drugs = rows((current() as SearchCompanyByDrugFragment).binding!!.listView)
        assertEquals(drugs.toString(), 2, drugs.size)
        assertTrue(drugs.toString(), drugs.any { "Feverol 500" in it } && drugs.none { it.any { s -> "Omepra" in s } })
        (current() as SearchCompanyByDrugFragment).binding!!.listView.getChildAt(0).performClick()
        assertEquals("Meghna Pharma Ltd.", loadedDetails(host).binding!!.tvCompany.text.toString())
    }

    /** A company filter, then the field emptied: the whole company list comes back. */
    @Test
    fun emptiedCompanyFilterShowsAllCompanies() {
        startMain(R.id.companyFragmnet)
        waitClock("companies") { current() is SearchCompanyFragment && current()!!.view != null }
        val binding = (current() as SearchCompanyFragment).binding!!
        val list = binding.listView
        rows(list)
        val all = list.adapter!!.itemCount
        binding.etCompanyName.setText("Meghna")
        waitClock("filtered") { list.adapter!!.itemCount == 1 }
        binding.etCompanyName.setText("")
        waitClock("whole list") { list.adapter!!.itemCount == all }
    }

    /** The antibiotics list shows the shipped antibiotic generics only (t_antibiotics); the filter narrows it. */
    @Test
    fun antibioticsListAndFilter() {
        startMain(R.id.searchAntibioticsFragment)
        waitClock("antibiotics") { current() is SearchAntibioticsFragment && current()!!.view != null }
        val screen = current() as SearchAntibioticsFragment
        val list = screen.binding!!.recyclerViewAntibiotics
        assertEquals(listOf("Amoxicillin", "Azithromycin"), rows(list).flatten())
        screen.binding!!.etCompanyName.setText("azi")
        waitClock("filtered") { list.childCount == 1 }
        assertEquals(listOf("Azithromycin"), rows(list).flatten())
        list.getChildAt(0).performClick()
        assertEquals("Azicin 500", loadedDetails(host).binding!!.tvName.text.toString())
    }

    /** Logged in: the details' report icon, an issue and a note send report/user for that brand to the server. */
    @Test
    fun wrongDrugReportReachesServer() {
        PrefManager(app).apply { key = "user-key-basic-0002"; isLoginUser = true; email = "basic@example.test" }
        details("omepra").binding!!.ivRepost.performClick()
        waitClock("issue list") { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.lv)?.adapter?.count == 2 }
        val issues = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lv)
        assertEquals(listOf("Wrong drug information", "Wrong price"), (0 until 2).map { text(issues.adapter.getView(it, null, issues), R.id.tv) })
        issues.performItemClick(issues, 0, 0)
        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.findViewById<TextView>(R.id.tv_issue_title).text.endsWith(" Wrong drug information"))
        form.findViewById<EditText>(R.id.dialog_desc).setText("Price is wrong")
        form.findViewById<View>(R.id.submit_btn).performClick()
        val server = StandInServer.shared()
        waitClock("report") { server.received.lastOrNull()?.startsWith("report/user") == true }
        val sent = server.received.last()
        assertTrue(sent, "entryid=3" in sent && "note=Price is wrong" in sent && "reportid=2" in sent)
    }

    /** A guest at the Bangla limit taps "Already subscribed" and logs in (basic): the screen stays, now without the guest prompt. */
    @Test
    fun alreadySubscribedAsksToLogIn() {
        PrefManager(app).apply { togg = false; lastBanglaDoesCheckDate = TimeUtils.getCurrentTime(); basicUserBanglaDetailsViewedCount = 29 }
        val sections = details("azicin").binding!!.rvDrugDetails
        waitClock("sections") { sections.childCount > 0 }
        sections.getChildAt(0).findViewById<View>(R.id.resultsCard).performClick()
        waitClock("rewarded-ad screen") { (current() as? SearchRewardedAdFragment)?.view != null }
        val ad = current() as SearchRewardedAdFragment
        assertEquals(View.VISIBLE, ad.binding!!.tvBtnAlreadySubscribed.visibility)
        ad.binding!!.tvBtnAlreadySubscribed.performClick()
        tick()
        val popup = ad.parentFragmentManager.findFragmentByTag("DialogLoginPopup") as DialogLoginPopup
        popup.binding!!.phoneEd.setText("1700000002")
        popup.binding!!.passwordEd.setText("basic123")
        popup.binding!!.login.performClick()
        waitClock("login") { PrefManager(app).isLoginUser && !popup.isAdded }
        assertEquals(View.INVISIBLE, ad.binding!!.tvBtnAlreadySubscribed.visibility)
        assertEquals(View.VISIBLE, ad.binding!!.tvSubscriptionNoticeNotSubscribed.visibility)
        assertTrue(current() is SearchRewardedAdFragment)
    }
}
