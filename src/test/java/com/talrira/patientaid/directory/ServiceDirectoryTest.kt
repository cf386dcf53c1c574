package com.talrira.patientaid.directory

import com.talrira.patientaid.findList
import com.talrira.patientaid.idle
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.online
import com.talrira.patientaid.row
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.tap
import com.talrira.patientaid.text
import com.talrira.patientaid.texts
import com.talrira.patientaid.waitFor
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.DiagnosticDetailsActivity
import com.talrira.patientaid.DiagnosticFilter
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.HealthPackage
import com.talrira.patientaid.activities.HealthPackageFragment
import com.talrira.patientaid.activities.HealthPackageWebView
import com.talrira.patientaid.activities.InternationalHospital
import com.talrira.patientaid.activities.search.InternationalHospitalFilter
import com.talrira.patientaid.app.feature_ambulance.AmbulanceDetailsActivity
import com.talrira.patientaid.app.feature_ambulance.AmbulanceSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsActivity
import com.talrira.patientaid.app.feature_hospital.AdvanceSearchActivity
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsActivity
import com.talrira.patientaid.app.feature_hospital.HospitalSearch
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsActivity
import com.talrira.patientaid.app.feature_pharmacy.PharmacySearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** P06/P07: hospitals, ambulances, blood banks and pharmacies: search by name, open details, call. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ServiceDirectoryTest {
    class Screen(val search: Class<out Activity>, val list: Int, val failure: Int, val rowName: Int, val query: String,
                 val name: String, val details: Class<out Activity>, val detailsName: Int, val call: Int, val action: String, val tel: String)

    private val screens = listOf(
        Screen(HospitalSearch::class.java, R.id.rvSearchItems, R.id.tvResultFailure, R.id.title, "heart", "Mirpur Test Heart Institute",
            HospitalDetailsActivity::class.java, R.id.nameText, R.id.phoneButton, Intent.ACTION_CALL, "tel:029000002"),
        Screen(AmbulanceSearch::class.java, R.id.rv_search_items, R.id.tv_result_failure, R.id.tvFacilityName, "sylhet", "Sylhet Test Ambulance",
            AmbulanceDetailsActivity::class.java, R.id.name, R.id.callbutton, Intent.ACTION_CALL, "tel:01900000005"),
        Screen(BloodBankSearch::class.java, R.id.rvSearchItems, R.id.tv_result_failure, R.id.bloodBankNameText, "sylhet", "Sylhet Test Blood Bank",
            BloodDetailsActivity::class.java, R.id.bloodDetailstxtViewTitle, R.id.bloodDetailsCallIv, Intent.ACTION_DIAL, "tel:01500000005"),
        Screen(PharmacySearch::class.java, R.id.rvSearchItems, R.id.tv_result_failure, R.id.tvName, "sylhet", "Sylhet Test Medicine Shop",
            DrugStoreDetailsActivity::class.java, R.id.name_scroll_collapsing_drug_store_details_activity,
            R.id.phone_button_drug_store_detailsActivity, Intent.ACTION_CALL, "tel:01800000005"),
    )

    /** Types [query] in the screen's search box and opens the details of the single match. */
    private fun openDetails(s: Screen, query: String): Activity {
        val search = start(s.search)
        val rv = search.findViewById<RecyclerView>(s.list)
        waitFor { rv.adapter!!.itemCount == 6 }
        assertTrue(onScreen(rv) && onScreen(search.findViewById(R.id.sv_search)))
        search.findViewById<SearchView>(R.id.sv_search).setQuery(query, false)
        waitFor { rv.adapter!!.itemCount == 1 }
        val r = row(rv, 0)
        assertEquals(s.name, text(r, s.rowName))
        r.performClick()
        return start(s.details, started(search, s.details))
    }

    /** The number list of the phone dialog on screen. */
    private fun numbers(): ListView = findList(ShadowDialog.getLatestDialog().window!!.decorView)!!
    @Test
    fun findOpenDetailsAndCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        for (s in screens) {
            val details = openDetails(s, s.query)
            assertEquals(s.name, text(details.window.decorView, s.detailsName))
            if (s.details == DrugStoreDetailsActivity::class.java) assertEquals(listOf("Zindabazar", "Sylhet"),
                listOf(R.id.detailsActivity_area, R.id.detailsActivity_district).map { text(details.window.decorView, it) })
            // One title in the toolbar, as on the other details screens (the code's "Drug Store Details" is not drawn).
            if (s.details == DrugStoreDetailsActivity::class.java) assertEquals(listOf("Drug store | Patient Aid"),
                details.findViewById<ViewGroup>(R.id.toolbar_drug_store_details_activity).children
                    .filter { it is TextView && it.width > 0 }.map { (it as TextView).text.toString() }.toList())
            details.findViewById<View>(s.call).performClick()
            idle()
            if (s.details == AmbulanceDetailsActivity::class.java)
                assertTrue("Select a phone number" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
            tap(numbers(), 0)
            val call = shadowOf(details).nextStartedActivity
            assertEquals(s.action, call.action)
            assertEquals(s.tel, call.dataString)
        }
    }

    /** A blood bank's and a pharmacy's details show the phone number beside the phone icon. */
    @Test
    fun bloodBankAndPharmacyDetailsShowThePhoneNumber() {
        for ((s, phone, number) in listOf(Triple(screens[2], R.id.bloodDetailstxtViewPhone, "01500000005"),
            Triple(screens[3], R.id.phone_scroll_collapsing_drug_store_details_activity, "01800000005"))) {
            val details = openDetails(s, s.query)
            assertTrue(onScreen(details.findViewById(phone)))
            assertEquals(number, text(details.window.decorView, phone))
        }
    }

    @Test
    fun callButtonAsksForThePhonePermission() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true)
        for (s in screens) {
            val details = openDetails(s, s.query)
            details.findViewById<View>(s.call).performClick()
            val asked = shadowOf(details).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
            details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            idle()
            val why = ShadowDialog.getLatestDialog()
            assertTrue(s.name, why.isShowing)
            why.dismiss()
            details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            idle()
            assertTrue(s.name, ShadowDialog.getLatestDialog() !== why && numbers().count == 1)
        }
    }

    /** The report icon on a details screen lists the reasons; a reason's form is sent with its SEND button. */
    @Test
    fun reportAProblemFromDetails() {
        online()
        for ((s, report, form) in listOf(Triple(screens[0], R.id.txReport, listOf(R.id.et_view_only_name, R.id.et_user_mail, R.id.send_mail)),
            Triple(screens[1], R.id.titleIcon, listOf(R.id.updateInfo_edittext, R.id.error_address_editText, R.id.btnimg)),
            Triple(screens[2], R.id.bloodDetailsActionIv, listOf(R.id.cancel, R.id.emailET, R.id.shareImageView)),
            Triple(screens[3], R.id.navigate_drug_store_detailsActivity, listOf(R.id.search_box, R.id.comment, R.id.addBtn)))) {
            val note = "closed now ${s.name}"
            val details = openDetails(s, s.query)
            details.findViewById<View>(report).performClick()
            idle()
            tap(numbers(), 0)
            val d = ShadowDialog.getLatestDialog()
            d.findViewById<EditText>(form[0]).setText(note)
            d.findViewById<EditText>(form[1]).setText("guest@example.com")
            if (s == screens[0]) assertEquals(listOf("Patient Aid | Hospital", "Report a problem", "Describe the problem", "Send"),
                listOf(text(details.window.decorView, R.id.appTitle), text(d.window!!.decorView, R.id.dialog_title),
                    d.findViewById<EditText>(form[0]).hint.toString(), text(d.window!!.decorView, form[2])))
            assertTrue(s.name, onScreen(d.findViewById(form[2])))
            d.findViewById<View>(form[2]).performClick()
            waitFor(s.name) { StandInServer.shared().received.any { note in it } }
            if (s == screens[0]) waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_tv)?.text.toString() == "Thank you for your report" }
        }
    }

    @Test
    fun unmatchedNameShowsNoResult() {
        for (s in screens) {
            val search = start(s.search)
            search.findViewById<SearchView>(R.id.sv_search).setQuery("zzz", false)
            val text = search.findViewById<TextView>(s.failure)
            waitFor { text.visibility == View.VISIBLE }
            assertEquals(View.GONE, search.findViewById<View>(s.list).visibility)
            assertTrue(s.name, text.text.isNotEmpty())
            if (s.search == PharmacySearch::class.java) assertTrue("Search pharmacy" in texts(search.window.decorView))
        }
    }

    @Test
    fun hospitalLocationSearchFiltersByDistrictAndArea() {
        val search = start(HospitalSearch::class.java)
        search.findViewById<View>(R.id.ivAdv).performClick()
        val adv = start(AdvanceSearchActivity::class.java, started(search, AdvanceSearchActivity::class.java))
        adv.findViewById<View>(R.id.et_district).performClick()
        val districts = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.search_list)
        row(districts, adv.districtList.indexOfFirst { it.name == "Dhaka" }).performClick()
        assertEquals("Dhaka", adv.findViewById<EditText>(R.id.et_district).text.toString())
        adv.findViewById<View>(R.id.et_area).performClick()
        val areas = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.search_list)
        row(areas, adv.areaList.indexOfFirst { it.name == "Mirpur" }).performClick()
        assertEquals("Mirpur", adv.findViewById<EditText>(R.id.et_area).text.toString())
        adv.findViewById<View>(R.id.advanceSearchButton).performClick()
        val filtered = start(HospitalSearch::class.java, started(adv, HospitalSearch::class.java))
        val rv = filtered.findViewById<RecyclerView>(R.id.rvSearchItems)
        waitFor { rv.adapter!!.itemCount > 0 }
        assertEquals(listOf("Mirpur Test Heart Institute"),
            (0 until rv.adapter!!.itemCount).map { text(row(rv, it), R.id.title) })
        assertEquals("Dhaka", filtered.findViewById<TextView>(R.id.chip_dis).text.toString())
        assertEquals("Mirpur", filtered.findViewById<TextView>(R.id.chip_area).text.toString())
        filtered.findViewById<View>(R.id.chip_area).performClick()
        waitFor { rv.adapter!!.itemCount == 2 }
    }

    /** Picks reason [reason] of the report dialog [txReport] opens, writes a note and sends; the thank-you shows. */
    private fun report(a: Activity, reason: String) {
        assertTrue(onScreen(a.findViewById(R.id.txReport)))
        a.findViewById<View>(R.id.txReport).performClick()
        val reasons = findList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        tap(reasons, (0 until reasons.adapter.count).first { text(reasons.adapter.getView(it, null, reasons), R.id.txSymptom) == reason })
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.etNote).setText("number is off")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor("thanks") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true && ShadowDialog.getLatestDialog() !== form }
        assertEquals("Thanks for your complain", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun internationalHospitalReportReachesTheServer() {
        online()
        val search = start(InternationalHospital::class.java)
        search.findViewById<View>(R.id.btnSearch).performClick()
        assertFalse(search.findViewById<View>(R.id.etCountry).isShown) // the form gives the results its place
        tap(search.findViewById(R.id.listView), 0)
        val details = start(InternationalHospitalFilter::class.java, started(search, InternationalHospitalFilter::class.java))
        report(details, "Wrong phone number")
        val sent = StandInServer.shared().received.last()
        assertTrue(sent, sent.startsWith("report {report_id=17, entry_type_id=8, entry_id=1,") && sent.contains("note=number is off"))
    }

    /** An entry with a web address and no phone number: tapping the address opens it. */
    @Test
    fun internationalHospitalWebOpensWithoutPhone() {
        online()
        val details = start(InternationalHospitalFilter::class.java, Intent().putExtra("id", "3").putExtra("name", "Test Web Hospital").putExtra("web", "https://hospital.example/"))
        details.findViewById<View>(R.id.tvWeb).performClick()
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://hospital.example/", opened.dataString)
    }

    /** The older diagnostic centre search by district and area: Dhaka's areas and results read as names. */
    private fun diagnosticCentre(): DiagnosticDetailsActivity {
        val filter = start(DiagnosticFilter::class.java)
        filter.findViewById<View>(R.id.etDistrict).performClick()
        val districts = findList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        tap(districts, (0 until districts.adapter.count).first { text(districts.adapter.getView(it, null, districts), R.id.txSymptom) == "Dhaka" })
        val dhaka = start(DiagnosticFilter::class.java, shadowOf(filter).nextStartedActivity)
        dhaka.findViewById<View>(R.id.etArea).performClick()
        val areas = findList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertEquals(listOf("Any Area", "Dhanmondi"), (0 until areas.adapter.count).map { text(areas.adapter.getView(it, null, areas), R.id.txSymptom) })
        tap(areas, 1)
        val area = start(DiagnosticFilter::class.java, shadowOf(dhaka).nextStartedActivity)
        area.findViewById<View>(R.id.btnSearch).performClick()
        assertFalse(area.findViewById<View>(R.id.etArea).isShown)
        val results = area.findViewById<ListView>(R.id.listView)
        assertEquals("Dhanmondi", text(results.adapter.getView(0, null, results), R.id.tvArea))
        tap(results, 0)
        return start(DiagnosticDetailsActivity::class.java, started(area, DiagnosticDetailsActivity::class.java))
    }

    /** One thank-you for one report. */
    @Test
    fun diagnosticCentreAreaIsItsNameAndReportReachesTheServer() {
        online()
        val details = diagnosticCentre()
        assertEquals("Dhanmondi", details.findViewById<TextView>(R.id.tvArea).text.toString())
        report(details, "Shop closed")
        val sent = StandInServer.shared().received.last()
        assertTrue(sent, sent.startsWith("report {report_id=12, entry_type_id=6, entry_id=1,") && sent.contains("note=number is off"))
        Thread.sleep(200) // the sending thread posts every message it has within this
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Thanks for your complain" })
    }

    @Test
    fun healthPackageOpensItsPage() {
        val hospitals = start(HealthPackageFragment::class.java)
        tap(hospitals.findViewById(R.id.listView), 0)
        val packages = start(HealthPackage::class.java, started(hospitals, HealthPackage::class.java))
        tap(packages.findViewById(R.id.listView), 0)
        val page = start(HealthPackageWebView::class.java, started(packages, HealthPackageWebView::class.java))
        val url = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.startsWith("data:text/html") && "<h2>Basic health check</h2>" in url)
    }
}
