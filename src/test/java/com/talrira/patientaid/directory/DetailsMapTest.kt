package com.talrira.patientaid.directory

import com.talrira.patientaid.idle
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.row
import com.talrira.patientaid.start
import com.talrira.patientaid.started
import com.talrira.patientaid.tap
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.waitFor
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_ambulance.AmbulanceDetailsActivity
import com.talrira.patientaid.app.feature_ambulance.AmbulanceSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsActivity
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsActivity
import com.talrira.patientaid.app.feature_hospital.HospitalSearch
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsActivity
import com.talrira.patientaid.app.feature_pharmacy.PharmacySearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * P05-P07: on a 360x640dp phone a details screen shows its call, map, bookmark and report controls; the map button opens
 * the map overlay with its map; back closes the map and stays on the details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DetailsMapTest {
    class Screen(val search: Class<out Activity>, val list: Int, val details: Class<out Activity>, val button: (Activity) -> View, val map: Int,
                 val controls: List<Int>)

    private fun id(v: Int): (Activity) -> View = { it.findViewById(v) }
    private val screens = listOf(
        Screen(DoctorSearchActivity::class.java, R.id.result, DoctorDetailsActivity::class.java, { d ->
            val chambers = d.findViewById<ListView>(R.id.chamberlist)
            chambers.adapter.getView(0, null, chambers).findViewById(R.id.btn_map)
        }, R.id.layAcceptedGron, listOf(R.id.chamberlist, R.id.myBookmark, R.id.mygroup)),
        Screen(HospitalSearch::class.java, R.id.rvSearchItems, HospitalDetailsActivity::class.java, id(R.id.mapButton), R.id.mapView,
            listOf(R.id.phoneButton, R.id.mapButton, R.id.bookmarkButton, R.id.txReport)),
        Screen(AmbulanceSearch::class.java, R.id.rv_search_items, AmbulanceDetailsActivity::class.java, id(R.id.mapButton), R.id.map_view,
            listOf(R.id.callbutton, R.id.mapButton, R.id.bookmarkButton, R.id.titleIcon)),
        Screen(PharmacySearch::class.java, R.id.rvSearchItems, DrugStoreDetailsActivity::class.java,
            id(R.id.map_button_drug_store_detailsActivity), R.id.mapView_drug_store_detailsActivity,
            listOf(R.id.phone_button_drug_store_detailsActivity, R.id.map_button_drug_store_detailsActivity,
                R.id.bookmark_button_drug_store_detailsActivity, R.id.navigate_drug_store_detailsActivity)),
        Screen(BloodBankSearch::class.java, R.id.rvSearchItems, BloodDetailsActivity::class.java, id(R.id.bloodDetailsDirectionMapIv), R.id.bloodDetailsMapRl,
            listOf(R.id.bloodDetailsCallIv, R.id.bloodDetailsDirectionMapIv, R.id.bloodDetailsBookmarkIv, R.id.bloodDetailsActionIv)),
    )

    @Test
    fun mapOpensAndBackClosesIt() {
        for (s in screens) {
            val search = start(s.search)
            val list = search.findViewById<View>(s.list)
            if (list is ListView) tap(list, 0) else (list as RecyclerView).let { rv ->
                waitFor { rv.adapter!!.itemCount > 0 }
                row(rv, 0).performClick()
            }
            val d = start(s.details, started(search, s.details))
            for (c in s.controls) assertTrue(d.resources.getResourceEntryName(c), onScreen(d.findViewById(c)))
            val button = s.button(d)
            assertEquals(s.details.simpleName, View.VISIBLE, button.visibility)
            button.performClick()
            idle()
            assertTrue(s.details.simpleName, onScreen(d.findViewById(s.map)))
            assertTrue(s.details.simpleName, (d as FragmentActivity).supportFragmentManager.fragments.any { it is SupportMapFragment })
            d.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            assertEquals(s.details.simpleName, View.GONE, d.findViewById<View>(s.map).visibility)
            assertFalse(s.details.simpleName, d.isFinishing)
        }
    }

    /** The hospital map's own close control sits on the map and a tap on it goes back to the details. */
    @Test
    fun hospitalMapClosesWithItsCloseControl() {
        val search = start(HospitalSearch::class.java)
        val rv = search.findViewById<RecyclerView>(R.id.rvSearchItems)
        waitFor { rv.adapter!!.itemCount > 0 }
        row(rv, 0).performClick()
        val d = start(HospitalDetailsActivity::class.java, started(search, HospitalDetailsActivity::class.java))
        d.findViewById<View>(R.id.mapButton).performClick()
        idle()
        val close = d.findViewById<View>(R.id.shareLocation)
        assertTrue(onScreen(close))
        tapOn(close)
        assertEquals(View.GONE, d.findViewById<View>(R.id.mapView).visibility)
        assertTrue(onScreen(d.findViewById(R.id.nameText)))
    }
}
