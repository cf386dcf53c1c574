package com.talrira.patientaid.search

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talrira.patientaid.R
import com.talrira.patientaid.host
import com.talrira.patientaid.loadedDetails
import com.talrira.patientaid.openSearch
import com.talrira.patientaid.start
import com.talrira.patientaid.texts
import com.talrira.patientaid.waitClock
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment
import com.talrira.patientaid.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

/** P02: drug search from the home Menu tab's search shortcut, on the shipped main.sql rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrugSearchTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.shared()
        }
    }

    private lateinit var host: NavHostFragment

    private fun current(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /** Opens the search screen with the Menu tab's search button and types [query]. */
    private fun search(query: String, generic: Boolean = false): SearchDrugFragment {
        val activity = start(MainActivity::class.java)
        host = host(activity)
        val search = openSearch(activity)
        if (generic) search.binding!!.selectTab.getTabAt(1)!!.select()
        search.binding!!.etSearch.setText(query)
        return search
    }

    private fun SearchDrugFragment.rows(): List<View> {
        val rv = binding!!.rvDrug
        waitClock("results") { rv.adapter != null && rv.childCount > 0 }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun typingListsMatchingBrandsAndGenerics() {
        val brands = search("feverol").rows().map { texts(it) }
        assertEquals(2, brands.size)
        assertTrue(brands.toString(), brands.all { "Paracetamol" in it && "Meghna Pharma Ltd." in it })
        assertEquals(listOf("500 mg", "120 mg/5 ml"), brands.map { it.first { s -> "mg" in s } })
        val generics = search("hydrochloride", generic = true).rows().map { texts(it) }
        assertEquals(2, generics.size)
        assertTrue(generics.toString(), generics[0].contains("Metformin Hydrochloride"))
    }

    @Test
    fun brandOpensDetails() {
        search("omepra").rows()[0].performClick()
        val details = loadedDetails(host)
        val b = details.binding!!
        assertEquals("Omepra 20", b.tvName.text.toString())
        assertEquals("Omeprazole", b.tvGeneric.text.toString())
        assertEquals("20 mg", b.tvStrength.text.toString())
        assertEquals("Capsule", b.tvForm.text.toString())
        assertEquals("Padma Laboratories Ltd.", b.tvCompany.text.toString())
        assertEquals("5.00 BDT", b.tvPackUnitPrice.text.toString())
        waitClock("sections") { b.rvDrugDetails.childCount > 0 }
        val sections = texts(b.rvDrugDetails)
        assertTrue(sections.toString(), "Peptic ulcer and reflux." in sections)
        assertTrue(sections.toString(), sections.any { it.startsWith("20 mg once daily before breakfast.") })
        waitClock("notes") { "Do not open or chew." in texts(b.rvDrugDetails) }
        b.rvDrugDetails.scrollToPosition(8)
        waitClock("pack and price") { "Pack size : 6x10\nUnit price : 5.00 BDT" in texts(b.rvDrugDetails) }
    }

    /** On a 360x640dp phone the generic's name heads its brands, whose list takes the rest of the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun genericOpensItsBrands() {
        search("paracet", generic = true).rows()[0].performClick()
        waitClock("other brands") { current() is SearchDrugByOtherBrandFragment }
        val other = current() as SearchDrugByOtherBrandFragment
        assertEquals("Paracetamol", other.binding.toolbarTitle.text.toString())
        val rv = other.binding.otherBrandRv
        waitClock("brands") { rv.childCount > 0 }
        assertEquals(listOf("Feverol 500", "Feverol"), other.adapter!!.differ.currentList.map { it.brand_name })
        val row = texts(rv.getChildAt(0))
        assertTrue(row.toString(), "Feverol 500" in row && "Meghna Pharma Ltd." in row && "500 mg" in row)
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue("name above the list", top(other.binding.toolbarTitle) < top(rv))
        assertTrue("list to the bottom", top(rv) + rv.height >= rv.rootView.height - 60 * rv.resources.displayMetrics.density)
    }

    /** No brand matches: the no-result box and the add-missing row; the generic tab searches the same text again. */
    @Test
    fun noBrandMatchOffersAddMissingAndGenericTabSearchesAgain() {
        val search = search("hydrochloride")
        val b = search.binding!!
        waitClock("add-missing row") { b.addMedicineLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.rlNoResult.visibility)
        assertEquals(View.GONE, b.rvDrug.visibility)
        b.selectTab.getTabAt(1)!!.select()
        val generics = search.rows().map { texts(it) }
        assertEquals(View.GONE, b.addMedicineLayout.visibility)
        assertTrue(generics.toString(), generics.size == 2 && generics.any { "Cetirizine Hydrochloride" in it })
    }

    /** The details screen's generic button opens the other brands; the company filter narrows them. */
    @Test
    fun detailsGenericButtonOpensBrandsFilteredByCompany() {
        search("feverol").rows()[1].performClick()
        loadedDetails(host).binding!!.btnGeneric.performClick()
        waitClock("other brands") { current() is SearchDrugByOtherBrandFragment }
        val other = current() as SearchDrugByOtherBrandFragment
        waitClock("brands") { other.adapter!!.itemCount == 2 }
        other.binding.etCompanyName.setText("meghna")
        waitClock("filtered") { other.binding.otherBrandRv.childCount > 0 }
        assertEquals(2, other.adapter!!.itemCount)
        other.binding.etCompanyName.setText("Padma")
        waitClock("not found") { other.binding.notFoundLayout.visibility == View.VISIBLE }
        assertEquals("No matching company found", other.binding.notFoundTxt.text.toString())
    }

    /** Back from the details returns to the search screen, and back again to home. */
    @Test
    fun backReturnsToSearchThenHome() {
        search("azicin").rows()[0].performClick()
        loadedDetails(host)
        val back = host.requireActivity().onBackPressedDispatcher
        back.onBackPressed()
        waitClock("search") { current() is SearchDrugFragment && current()!!.view != null }
        back.onBackPressed()
        waitClock("home") { host.navController.currentDestination?.id == R.id.homeFragment }
    }
}
