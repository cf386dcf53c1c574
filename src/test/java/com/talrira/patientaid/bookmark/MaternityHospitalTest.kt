package com.talrira.patientaid.bookmark

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.db.HospitalEvent
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalDetails
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalFilter
import com.talrira.patientaid.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** P11: the maternity hospital search (shipped maternity table) -> details: bookmark and report a problem. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MaternityHospitalTest {
    @Test
    fun findBookmarkAndReportAMaternityHospital() {
        val filter = start(PregnancyHospitalFilter::class.java)
        // One title on each screen: the toolbar's own title is blank, so the activity label is not added beside the title view.
        assertEquals(listOf("Search maternity hospital"), texts(filter.findViewById<View>(R.id.top_bar)).filter { it.isNotBlank() })
        filter.searchInput.setText("Mirpur")
        val list = filter.hospitalListView!!
        assertEquals(1, list.adapter.count)
        tap(list, 0)
        val d = start(PregnancyHospitalDetails::class.java, started(filter, PregnancyHospitalDetails::class.java))
        assertEquals(listOf("Maternity Hospital Details"), texts(d.findViewById<View>(R.id.toolbar)).filter { it.isNotBlank() })
        assertEquals("Mirpur Test Mother and Child Hospital", d.nameText!!.text.toString())
        assertTrue(onScreen(d.bookmarkIcon) && onScreen(d.findViewById(R.id.img_head)) && onScreen(d.findViewById(R.id.call)))
        d.bookmarkIcon.performClick()
        assertEquals(R.drawable.bookmark_filled, shadowOf(d.bookmarkIcon.drawable).createdFromResId)
        d.findViewById<View>(R.id.img_head).performClick()
        val reasons = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.hospitalListView)
        assertEquals("Hospital closed", text(reasons.adapter.getView(0, null, reasons), R.id.txt_name))
        tap(reasons, 0)
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.editText).setText("number is off")
        form.findViewById<View>(R.id.closeBtn).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true && ShadowDialog.getLatestDialog() !== form }
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Thanks for your complain", done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val sent = StandInServer.shared().received.last()
        assertTrue(sent, sent.startsWith("report {report_id=14, entry_type_id=9, entry_id=2,") && sent.contains("note=number is off"))
    }

    /** The maternity hospital's bookmark is kept as a hospital's, not as the pharmacy's with the same id. */
    @Test
    fun maternityBookmarkIsAHospitalBookmark() {
        val filter = start(PregnancyHospitalFilter::class.java)
        filter.searchInput.setText("Mirpur")
        tap(filter.hospitalListView!!, 0)
        val d = start(PregnancyHospitalDetails::class.java, started(filter, PregnancyHospitalDetails::class.java))
        if (d.isBookmarked) d.bookmarkIcon.performClick() // saved by an earlier test: the database outlives it
        d.bookmarkIcon.performClick()
        d.dbAdapter.openDatabase()
        val kept = listOf(BookmarkType.hospital, BookmarkType.pharmecy).map { d.dbAdapter.isBookmarked(it, d.bookmarkId!!) }
        d.dbAdapter.closeDatabase()
        d.bookmarkIcon.performClick() // unsaved again: the database outlives the test
        assertEquals(listOf(true, false), kept)
    }

    /** With Any District picked, a typed name still narrows the hospitals. */
    @Test
    fun anyDistrictThenTypedNameNarrowsTheList() {
        val filter = start(PregnancyHospitalFilter::class.java)
        filter.districtInput!!.performClick()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_search_list_view), 0)
        assertEquals("Any District", filter.districtInput!!.text.toString())
        filter.searchInput.setText("Mirpur")
        val list = filter.hospitalListView!!
        assertEquals(listOf("Mirpur Test Mother and Child Hospital"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as HospitalEvent).name })
    }

    /** In the filter's area picker (a district chosen) typed text narrows the areas to those that match. */
    @Test
    fun areaPickerFiltersByTypedText() {
        val filter = start(PregnancyHospitalFilter::class.java, Intent().putExtra("dist_id", "1").putExtra("d_name", "Dhaka"))
        filter.areaInput!!.performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<EditText>(R.id.list_search_edit_text).setText("Mir")
        val areas = picker.findViewById<ListView>(R.id.id_search_list_view)
        assertEquals(listOf("Mirpur"), (0 until areas.adapter.count).map { (areas.adapter.getItem(it) as IdName).name })
    }

    /** A district and an area picked: the search lists the hospitals of that area only. */
    @Test
    fun pickedAreaNarrowsTheSearch() {
        val filter = start(PregnancyHospitalFilter::class.java, Intent().putExtra("dist_id", "1").putExtra("d_name", "Dhaka"))
        filter.areaInput!!.performClick()
        val areas = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.id_search_list_view)
        tap(areas, (0 until areas.adapter.count).first { (areas.adapter.getItem(it) as IdName).name == "Mirpur" })
        filter.findViewById<View>(R.id.header).performClick()
        val list = filter.hospitalListView!!
        assertEquals(listOf("Mirpur Test Mother and Child Hospital"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as HospitalEvent).name })
    }
}
