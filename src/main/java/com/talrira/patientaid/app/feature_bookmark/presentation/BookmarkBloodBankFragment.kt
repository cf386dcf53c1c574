/*
 * Shows the bookmarked blood banks in a list. onCreateView runs one join query that keeps only
 * banks whose id appears in the bookmark table with type 4. It copies each row, including blood
 * works, screening test and web, into a BloodbankEvent and closes the database before the list is
 * shown. The resulting list becomes bookmarks and backs a BloodBankAdapter. That adapter picks a
 * dark or light row layout from the theme preference and sets the asset typefaces on each row.
 * Through SectionIndexer, the adapter maps '#' plus A to Z to the first matching list position.
 */
package com.talrira.patientaid.app.feature_bookmark.presentation

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BloodbankEvent
import com.talrira.patientaid.activities.utils.TextHelper
import app.clicks.ItemClickHandler
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager

class BookmarkBloodBankFragment : Fragment() {

    /**
     * Replaced in onCreateView by the list passed to the adapter, so both refer to the same object
     * once the view is built.
     */
    var bookmarks = ArrayList<BloodbankEvent>()
    private lateinit var list: ListView

    private lateinit var regularFace: Typeface
    private lateinit var iconFace: Typeface
    /**
     * Set from PrefManager in onCreateView. Both the adapter's constructor layout and getView's
     * inflate choice depend on it, so the two always pick the same row layout.
     */
    private var darkTheme: Boolean = false
    private lateinit var databaseHelper: DatabaseAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_bookmark_blood_bank, container, false)

        darkTheme = PrefManager(requireActivity().applicationContext).isDarkThemeEnabled

        // The blood bank list is looked up under the id list_bookmark_deceased in this layout.
        list = view.findViewById(R.id.list_bookmark_deceased)

        // Loaded before the adapter exists, because getView reads these lateinit fields on every
        // row.
        regularFace = Typeface.createFromAsset(requireActivity().assets, "fonts/Roboto-Regular.ttf")
        iconFace = Typeface.createFromAsset(requireActivity().assets, "fonts/fontawesome-webfont.ttf")
        bookmarks = ArrayList()
        databaseHelper = DatabaseAdapter(requireActivity())
        databaseHelper.openDatabase()

        val eventList = ArrayList<BloodbankEvent>()
        var id: String?
        var bloodname: String?
        var area: String?
        var district: String?
        var phone: String?
        var address: String?
        var web: String?
        var bloodWorks: String?
        var screeningTest: String?

        databaseHelper.openDatabase()
        val db = databaseHelper.database
        // The inner select joins each blood bank to its district name as dname, and the outer join
        // swaps the area id for data_area.name. Only ids present in bookmark with type 4 are kept.
        // Every value is read below by its alias or column name, so a renamed alias must be
        // renamed in the matching getColumnIndex call too.
        val query = "select  id1,bloodname,blood_works,screening_test,phone," +
                "address,data_area.name as area,web, dname" +
                " from data_area" +
                " inner join   (SELECT dir_blood_bank.id as" +
                " id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address," +
                "area,web,data_district.name as dname FROM dir_blood_bank" +
                " inner join data_district on dir_blood_bank.district_id" +
                " = data_district.id) as ttt on ttt.area=data_area.id " +
                "where id1 in (select bookmark_id from bookmark where type like 4)"
        val cursor = db.rawQuery(query, arrayOf())

        // With no bookmarked blood banks, the loop is skipped and the list ends up empty.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            // moveToFirst starts at row 0, and moveToNext at the end of each pass advances, so
            // exactly count rows are copied.
            for (i in 0 until cursor.count) {

                id = cursor.getString(cursor.getColumnIndex("id1"))
                bloodname = cursor.getString(cursor.getColumnIndex("bloodname"))
                bloodWorks = cursor.getString(cursor.getColumnIndex("blood_works"))
                screeningTest = cursor.getString(cursor.getColumnIndex("screening_test"))
                phone = cursor.getString(cursor.getColumnIndex("phone"))
                address = cursor.getString(cursor.getColumnIndex("address"))
                area = cursor.getString(cursor.getColumnIndex("area"))
                web = cursor.getString(cursor.getColumnIndex("web"))
                district = cursor.getString(cursor.getColumnIndex("dname"))

                // Arguments are positional, so their order must match BloodbankEvent's
                // constructor: id, name, blood works, screening test, phone, address, area, web,
                // district.
                eventList.add(
                    BloodbankEvent(
                        id,
                        bloodname,
                        bloodWorks,
                        screeningTest,
                        phone,
                        address,
                        area,
                        web,
                        district
                    )
                )
                cursor.moveToNext()
            }
        }

        // All data now lives in eventList, so the adapter works without the cursor or the open
        // database.
        cursor.close()
        databaseHelper.closeDatabase()

        bookmarks = eventList

        databaseHelper.closeDatabase()

        // Each branch builds the adapter with the layout for its theme. getView repeats the same
        // darkTheme test when inflating rows.
        if (darkTheme) {
            val listAdapter: BloodBankAdapter = BloodBankAdapter(
                requireActivity().applicationContext,
                R.layout.fragment_bookmark_blood_bank_darkmode_singleitem,
                R.id.name,
                bookmarks
            )
            list.adapter = listAdapter
        } else {
            val listAdapter: BloodBankAdapter = BloodBankAdapter(
                requireActivity().applicationContext,
                R.layout.fragment_blood_bank_single_item,
                R.id.name,
                bookmarks
            )
            list.adapter = listAdapter
        }
        // The handler receives this fragment and 1, whereas the ambulance fragment passes 0.
        list.onItemClickListener =
            ItemClickHandler(this@BookmarkBloodBankFragment, 1)

        return view

    }

    /**
     * Inner adapter so that it can read the fragment's darkTheme, typefaces and layoutInflater.
     * lists is the same list as bookmarks.
     */
    inner class BloodBankAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        private val lists: ArrayList<BloodbankEvent>
    ) : ArrayAdapter<BloodbankEvent>(context, resource, textViewResourceId, lists), SectionIndexer {
        /**
         * Section labels: '#' at index 0, then 'A' at 1 through 'Z' at 26.
         */
        private val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        /**
         * Scans from the requested section back toward '#'. For each section it returns the first
         * item whose name TextHelper.matchesChosung accepts for that letter, or for any digit 0 to
         * 9 when at '#'. Example: sectionIndex 2 ('B') with no B names tries A, then '#'; with no
         * match at all the result is 0.
         */
        override fun getPositionForSection(sectionIndex: Int): Int {
            var index = sectionIndex
            while (-1 < index) {
                for (i in 0 until count) {
                    if (index != 0) {
                        if (TextHelper.matchesChosung(lists[i].name.toString(), alphabet[index].toString())) {
                            return i
                        }

                    } else {
                        // Section "#" matches names that start with a digit
                        for (digit in 0..9) {
                            // An exception while testing one digit stops the digit loop for the
                            // current item only. The next item is still checked.
                            try {
                                if (TextHelper.matchesChosung(lists[i].name.toString(), digit.toString())) {
                                    return i
                                }
                            } catch (e: Exception) {
                                break
                            }
                        }

                    }


                }
                index--
            }

            return 0
        }

        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        /**
         * Labels are built from alphabet in index order, so label i is the section
         * getPositionForSection resolves for index i.
         */
        override fun getSections(): Array<out Any?> {
            val arr = arrayOfNulls<String>(alphabet.length)
            for (i in 0 until alphabet.length) {
                arr[i] = alphabet[i].toString()

            }

            return arr
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            var convertView = convertView
            // Only a null convertView is inflated. A recycled row already holds the layout for the
            // current theme.
            if (convertView == null) {

                convertView = if (darkTheme) {
                    layoutInflater
                        .inflate(
                            R.layout.fragment_bookmark_blood_bank_darkmode_singleitem,
                            parent, false
                        )
                } else {
                    layoutInflater
                        .inflate(
                            R.layout.fragment_blood_bank_single_item,
                            parent, false
                        )
                }

            }

            // Views are found and rebound on every call, so recycled rows always show the current
            // item's name and area.
            val name: TextView = convertView!!.findViewById(R.id.name)
            val area: TextView = convertView.findViewById(R.id.area)
            val icon3: TextView = convertView.findViewById(R.id.icon3)
            val icon2: TextView = convertView.findViewById(R.id.icon2)
            val event: BloodbankEvent = lists[position]

            name.text = event.name
            area.text = event.area
            name.typeface = regularFace
            area.typeface = regularFace
            // The icon views get the icon font asset. Their text is not changed here.
            icon3.typeface = iconFace
            icon2.typeface = iconFace
            return convertView
        }


    }


}
