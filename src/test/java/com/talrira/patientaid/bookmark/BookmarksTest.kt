package com.talrira.patientaid.bookmark

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.graphics.drawable.GradientDrawable
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_ambulance.AmbulanceDetailsActivity
import com.talrira.patientaid.app.feature_ambulance.AmbulanceSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch
import com.talrira.patientaid.app.feature_blood_bank.BloodDetailsActivity
import com.talrira.patientaid.app.feature_bookmark.presentation.*
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDetailsActivity
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import com.talrira.patientaid.app.feature_home.ui.HomeFragment
import com.talrira.patientaid.app.feature_hospital.HospitalDetailsActivity
import com.talrira.patientaid.app.feature_hospital.HospitalSearch
import com.talrira.patientaid.app.feature_pharmacy.DrugStoreDetailsActivity
import com.talrira.patientaid.app.feature_pharmacy.PharmacySearch
import com.talrira.patientaid.app.main.MainActivity
import com.talrira.patientaid.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** P11: bookmark an item on its details screen, find it on the drawer's bookmarks screen, open it, remove it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BookmarksTest {
    class Kind(val search: Class<out Activity>, val list: Int, val details: Class<out Activity>, val name: Int,
               val bookmark: Int, val tab: Class<out Fragment>, val row: Int)

    private val kinds = listOf(
        Kind(DoctorSearchActivity::class.java, R.id.result, DoctorDetailsActivity::class.java, R.id.txTitle1,
            R.id.myBookmark, BookmarkDoctorFragment::class.java, R.id.tv_1),
        Kind(HospitalSearch::class.java, R.id.rvSearchItems, HospitalDetailsActivity::class.java, R.id.nameText,
            R.id.bookmarkButton, BookmarkHospitalFragment::class.java, R.id.hospitalName),
        Kind(AmbulanceSearch::class.java, R.id.rv_search_items, AmbulanceDetailsActivity::class.java, R.id.name,
            R.id.bookmarkButton, BookmarkAmbulanceFragment::class.java, R.id.name),
        Kind(PharmacySearch::class.java, R.id.rvSearchItems, DrugStoreDetailsActivity::class.java,
            R.id.name_scroll_collapsing_drug_store_details_activity, R.id.bookmark_button_drug_store_detailsActivity,
            BookmarkPharmecyFragment::class.java, R.id.hospitalName),
        Kind(BloodBankSearch::class.java, R.id.rvSearchItems, BloodDetailsActivity::class.java, R.id.bloodDetailstxtViewTitle,
            R.id.bloodDetailsBookmarkIv, BookmarkBloodBankFragment::class.java, R.id.name),
    )

    /** Opens the first search result's details. */
    private fun details(k: Kind): Activity {
        val search = start(k.search)
        val list = search.findViewById<View>(k.list)
        if (list is ListView) tap(list, 0) else (list as RecyclerView).let { rv ->
            waitFor { rv.adapter!!.itemCount > 0 }
            row(rv, 0).performClick()
        }
        return start(k.details, started(search, k.details))
    }

    /** The drawer's Bookmarks screen on tab [pos]: its list. */
    private fun bookmarks(pos: Int, tab: Class<out Fragment>): Pair<Activity, ListView> {
        val main = start(MainActivity::class.java)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_bookmark, 0)
        idle()
        val t = main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(pos)!!
        assertTrue(onScreen(t.customView!!.findViewById(R.id.name)))
        t.view.performClick()
        idle()
        assertEquals(pos, main.findViewById<ViewPager>(R.id.pageContainer).currentItem)
        // The pages belong to the bookmarks screen's own fragment manager.
        val host = (main as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val f = host.childFragmentManager.fragments.first { it is BookmarkFragment }.childFragmentManager.fragments.first { tab.isInstance(it) }
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Doctor", "Hospital", "Ambulance", "Pharmacy", "Blood Bank")[pos], text(tabs.getTabAt(pos)!!.customView!!, R.id.name))
        return main to findList(f.requireView())!!
    }

    private fun names(list: ListView, row: Int) = (0 until list.count).map { text(list.adapter.getView(it, null, list), row) }

    @Test
    fun bookmarkFromDetailsOpenFromBookmarksAndRemove() {
        kinds.forEachIndexed { pos, k ->
            val d = details(k)
            val name = text(d.window.decorView, k.name)
            d.findViewById<View>(k.bookmark).performClick()
            val (main, list) = bookmarks(pos, k.tab)
            val at = names(list, k.row).indexOf(name)
            assertTrue(name, at >= 0)
            tap(list, at)
            val again = start(k.details, started(main, k.details))
            assertEquals(name, text(again.window.decorView, k.name))
            again.findViewById<View>(k.bookmark).performClick()
            assertFalse(name, name in bookmarks(pos, k.tab).second.let { names(it, k.row) })
        }
    }

    /** The blood bank's star is grey while the bank is not saved and amber once it is (reopened), as amber means saved elsewhere. */
    @Test
    fun bloodBankStarGreyThenAmberOnceSaved() {
        val k = kinds[4]
        val colour = { a: Activity -> (a.findViewById<ImageView>(k.bookmark).drawable as GradientDrawable).color!!.defaultColor }
        val d = details(k)
        assertEquals(0xFFCFD8DC.toInt(), colour(d))
        d.findViewById<View>(k.bookmark).performClick()
        assertEquals(0xFFFFB300.toInt(), colour(d))
        val saved = details(k)
        assertEquals(0xFFFFB300.toInt(), colour(saved))
        saved.findViewById<View>(k.bookmark).performClick() // unsaved again: the database outlives the test
    }

    @Test
    fun backFromBookmarksReturnsHome() {
        val (main, _) = bookmarks(0, BookmarkDoctorFragment::class.java)
        (main as MainActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }
}
