package com.talrira.patientaid.mymed

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.waitClock
import com.talrira.patientaid.resetRoom
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_auth.presentation.dialog.DialogLoginPopup
import com.talrira.patientaid.host
import com.talrira.patientaid.idle
import com.talrira.patientaid.online
import com.talrira.patientaid.onScreen
import com.talrira.patientaid.tapOn
import com.talrira.patientaid.loadedDetails
import com.talrira.patientaid.started
import com.talrira.patientaid.tap
import com.talrira.patientaid.start
import com.talrira.patientaid.text
import com.talrira.patientaid.texts
import com.talrira.patientaid.row
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

internal fun list(a: MyMedicineActivity): ListView = a.binding.listView

/** Picks the search result named [brand] in the add dialog. */
private fun pick(a: MyMedicineActivity, query: String, brand: String) {
    a.binding.txAdd.performClick()
    val d = a.addDrugDialog
    d.findViewById<EditText>(R.id.etSearch)!!.setText(query)
    val found = d.findViewById<ListView>(R.id.listview)!!
    waitClock { (found.adapter?.count ?: 0) > 0 }
    val pos = (0 until found.adapter.count).first { a.allDrugs!![it].brand_name == brand }
    found.performItemClick(found.adapter.getView(pos, null, found), pos, 0)
}

/** Adds the search result named [brand]; the screen restarts itself after the save: follow it. */
internal fun add(a: MyMedicineActivity, query: String, brand: String): MyMedicineActivity {
    pick(a, query, brand)
    var next: Intent? = null
    waitClock { next = shadowOf(a).nextStartedActivity; next != null }
    return start(MyMedicineActivity::class.java, next)
}

/** P03: My medicine, opened as the home Menu tab's shortcut opens it, for a user who never logged in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyMedicineTest {
    @Before
    fun emptyRoom() = resetRoom()

    @Test
    fun addNoteDuplicatesShareAndDelete() {
        var a = start(MyMedicineActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyMedicineActivity::class.java).putExtra("alarm", false))
        assertEquals(View.VISIBLE, a.binding.txNoMedicine.visibility)
        assertEquals(listOf("No medicine added yet", "Add my medicine"), listOf(a.binding.txNoMedicine.text, a.binding.txAdd.text).map { it.toString() })
        PrefManager(a).togg = false
        a = start(MyMedicineActivity::class.java)
        assertEquals("এখনো কোনো ওষুধ যোগ করা হয়নি", a.binding.txNoMedicine.text.toString())
        PrefManager(a).togg = true
        a = add(a, "fever", "Feverol 500")
        a = add(a, "fever", "Feverol")
        waitClock { list(a).adapter?.count == 2 }
        // A row: brand with its strength beside it (above the form line), then form, generic and the company once.
        val row = list(a).getChildAt(0)
        val y = { id: Int -> IntArray(2).also { row.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertTrue("strength beside the brand", y(R.id.tv_strength) < y(R.id.tv_generic_name))
        assertEquals(1, listOf(R.id.tv_company_name, R.id.tv_medicine_name_txtd).map { row.findViewById<View>(it) }.count { it.isShown })
        // Both share the generic paracetamol: the duplicate alert lists them.
        waitClock { a.duplicateDrugs?.size == 2 }
        assertEquals(View.VISIBLE, a.binding.ivDuplicate.visibility)
        a.binding.ivDuplicate.performClick()
        assertTrue(a.duplicateAlertDialog.isShowing)
        assertEquals("Brands with the same generic", text(a.duplicateAlertLayout, R.id.no_duplicate_found_text))
        assertEquals(2, a.duplicateAlertLayout.findViewById<ListView>(R.id.listViewDuplicate).adapter.count)
        // A medicine in the alert opens its details.
        tap(a.duplicateAlertLayout.findViewById(R.id.listViewDuplicate), 0)
        loadedDetails(host(start(MainActivity::class.java, started(a, MainActivity::class.java))))
        a.duplicateAlertDialog.dismiss()
        // A note on the first row, through the note dialog; it is kept when the screen is opened again.
        list(a).adapter.getView(0, null, list(a)).findViewById<View>(R.id.noteIcon).performClick()
        a.btnEditNote.performClick()
        a.etNote.setText("after meals")
        a.btnSaveNote.performClick()
        idle()
        assertEquals("Note : after meals", text(list(a).adapter.getView(0, null, list(a)), R.id.tvNote))
        val dao = DrugsDBRoom.getInstance(a).getSettingsDao()
        waitClock { runBlocking(Dispatchers.IO) { dao.getAll() }.any { it.note == "after meals" } }
        a = start(MyMedicineActivity::class.java)
        val rows = list(a)
        waitClock { rows.adapter?.count ?: 0 > 0 }
        assertEquals(2, rows.adapter.count)
        assertEquals("Note : after meals", text(rows.adapter.getView(0, null, rows), R.id.tvNote))
        // Share the list as text.
        a.binding.cardShare.performClick()
        val share = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val sent = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(sent, sent.startsWith("1) Feverol 500 500 mg Tablet\nNote: after meals\n\n2) Feverol 120 mg/5 ml Suspension\nNote: \n\n"))
        // Delete the first row; the second stays, also after the screen is opened again.
        rows.adapter.getView(0, null, rows).findViewById<View>(R.id.iv_chamber).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.btnDelete).performClick()
        waitClock { rows.adapter.count == 1 }
        assertEquals("Feverol", text(rows.adapter.getView(0, null, rows), R.id.tv_brand_name))
        a = start(MyMedicineActivity::class.java)
        waitClock { list(a).adapter?.count == 1 }
        val kept = list(a).adapter.getView(0, null, list(a))
        assertEquals("Feverol", text(kept, R.id.tv_brand_name))
        waitClock { a.binding.ivDuplicate.visibility == View.GONE }
    }

    /**
     * On a 360x640dp phone, Add, a row, the profile and Share are on screen and a finger's tap works; the company filter and
     * the company search box narrow the list and share sends what is shown; a saved drug added again is said to be there.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun filterSearchShareAndRepeatAdd() {
        var a = start(MyMedicineActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyMedicineActivity::class.java).putExtra("alarm", false))
        tapOn(a.binding.txAdd)
        assertTrue("add dialog", a.addDrugDialog.isShowing)
        assertTrue("its search field", onScreen(a.addDrugDialog.findViewById(R.id.etSearch)!!))
        a.addDrugDialog.dismiss()
        a = add(a, "fever", "Feverol 500")
        a = add(a, "omepra", "Omepra 20")
        waitClock { list(a).adapter?.count == 2 }
        val lists = listOf(a.binding.listView, a.findViewById<ListView>(R.id.listview))
        waitClock("row") { lists.any { it.childCount > 0 } }
        assertTrue("row on screen", onScreen(lists.first { it.childCount > 0 }.getChildAt(0)))
        tapOn(a.binding.tvProfile)
        assertTrue("profile dialog", ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        val shown = { (0 until list(a).adapter.count).map { text(list(a).adapter.getView(it, null, list(a)), R.id.tv_brand_name) } }
        val shared = { tapOn(a.binding.txShare); shadowOf(a).nextStartedActivity.also { assertEquals(Intent.ACTION_SEND, it.action) }.getStringExtra(Intent.EXTRA_TEXT)!! }
        a.binding.ivSearchByCompany.performClick()
        idle()
        val companies = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_item_profile)
        (0 until companies.adapter!!.itemCount).map { row(companies, it) }.first { text(it, R.id.tvName) == "Padma Laboratories Ltd." }.performClick()
        waitClock { shown() == listOf("Omepra 20") }
        assertTrue(shared().let { it.startsWith("1) Omepra 20 ") && "Feverol" !in it })
        a.binding.etCompanyName.setText("fev")
        waitClock { shown() == listOf("Feverol 500") }
        assertTrue(shared().let { it.startsWith("1) Feverol 500 ") && "Omepra" !in it })
        a.binding.etCompanyName.append("x") // typed: the whole query counts, not the last key
        assertEquals(View.VISIBLE, a.binding.llNotFound.visibility)
        a.binding.etCompanyName.setText("")
        waitClock { shown().size == 2 }
        pick(a, "fever", "Feverol 500")
        waitClock { "This item is already bookmarked" in texts(a.window.decorView) }
        assertNull(shadowOf(a).nextStartedActivity)
    }

    /** On a 360x640dp phone a guest's sync tap asks to log in: the popup reads title, phone (+880 beside it), password, forgot, Log in, sign up. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun guestSyncOpensLoginPopupInReadingOrder() {
        online()
        val a = start(MyMedicineActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyMedicineActivity::class.java).putExtra("alarm", false))
        tapOn(a.binding.ivSyncBookmark)
        idle()
        val b = (a.supportFragmentManager.findFragmentByTag("DrugCost") as DialogLoginPopup).binding!!
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val order = listOf(b.signInHeading, b.phoneEd, b.passwordEd, b.forgetPass, b.login, b.signUp)
        order.forEach { assertTrue(it.toString(), onScreen(it)) }
        assertEquals(order, order.sortedBy(top))
        assertEquals(top(b.phoneEd), top(b.btnCountryCode))
        assertEquals("Log in", b.signInHeading.text.toString())
        assertTrue("wide enough", b.root.width >= 300 * a.resources.displayMetrics.density)
    }

    /** A favourite of the older SQL list moves into My medicine once, when home starts. */
    @Test
    fun sqlFavouriteMovesToMyMedicine() {
        DataAdapter(RuntimeEnvironment.getApplication()).run {
            openDatabase()
            data.execSQL("INSERT INTO favourite (brand_id, generic_id) VALUES ('5', '4')")
            closeDatabase()
        }
        start(MainActivity::class.java)
        val dao = DrugsDBRoom.getInstance(RuntimeEnvironment.getApplication()).getSettingsDao()
        waitClock { runBlocking(Dispatchers.IO) { dao.getAll() }.any { it.item_id == "5" } }
        val a = start(MyMedicineActivity::class.java)
        waitClock { list(a).adapter?.count == 1 }
        assertEquals("Metfo 500", text(list(a).adapter.getView(0, null, list(a)), R.id.tv_brand_name))
    }

    /** A saved drug gone from the drug database shows no row, and the row after it keeps its own note. */
    @Test
    fun missingDrugLeavesEachRowItsOwnNote() {
        val dao = DrugsDBRoom.getInstance(RuntimeEnvironment.getApplication()).getSettingsDao()
        runBlocking(Dispatchers.IO) {
            dao.insert(BookmarkModel2(item_id = "999", item_type = "1", isActive = true, id = 1, note = "at night"))
            dao.insert(BookmarkModel2(item_id = "3", item_type = "1", isActive = true, id = 2, note = "after meals"))
        }
        val a = start(MyMedicineActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyMedicineActivity::class.java).putExtra("alarm", false))
        waitClock { list(a).adapter?.count == 1 }
        assertEquals("Note : after meals", text(list(a).adapter.getView(0, null, list(a)), R.id.tvNote))
    }

    /** Dark theme on: the "My medicine" title reads on the dark toolbar (contrast >= 3, large text). */
    @Test
    fun darkThemeTitleReads() {
        PrefManager(RuntimeEnvironment.getApplication()).isDarkThemeEnabled = true
        val a = start(MyMedicineActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyMedicineActivity::class.java).putExtra("alarm", false))
        val bar = a.findViewById<Toolbar>(R.id.toolbar)
        val title = a.findViewById<TextView>(R.id.tv_header_my_drugs)
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, (bar.background as ColorDrawable).color) >= 3.0)
    }
}
