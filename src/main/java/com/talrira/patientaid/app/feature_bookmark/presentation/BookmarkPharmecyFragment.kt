/*
 * Shows the drug stores the user has bookmarked, following the same flow as the hospital bookmark
 * screen. onCreateView reads the theme, loads the fonts, queries bookmarked stores from the local
 * database into DrugStoreEvent objects and binds them through PharmacyAdapter. The inner adapter
 * depends on the fragment's darkTheme, textFont, iconFont and layoutInflater being set first. Row
 * taps go to ItemClickHandler.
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
import app.clicks.ItemClickHandler
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DrugStoreEvent
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager

class BookmarkPharmecyFragment : Fragment() {
    var darkTheme: Boolean = false
    lateinit var textFont: Typeface
    lateinit var iconFont: Typeface
    lateinit var storeList: ListView
    lateinit var adapter: PharmacyAdapter
    lateinit var databaseHelper: DatabaseAdapter
    /**
     * This is replaced by the loaded list in onCreateView, and the adapter keeps the same list
     * object.
     */
    var stores = ArrayList<DrugStoreEvent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bookmark_pharmacy, container, false)

        storeList = view.findViewById(R.id.list)

        val pref = PrefManager(requireActivity().applicationContext)

        darkTheme = pref.isDarkThemeEnabled

        textFont = Typeface.createFromAsset(requireActivity().assets, "fonts/Roboto-Regular.ttf")

        iconFont = Typeface.createFromAsset(requireActivity().assets, "fonts/fontawesome-webfont.ttf")

        databaseHelper = DatabaseAdapter(requireActivity())

        stores = java.util.ArrayList()

        databaseHelper.openDatabase()

        val drugStoreEvents = ArrayList<DrugStoreEvent>()
        databaseHelper.openDatabase()
        val db = databaseHelper.database
        // The inner query attaches the district name as dname to each store. The outer join turns
        // the area id into its name. Only stores whose id is a bookmark_id in bookmark rows of
        // type 3 are kept.
        val cursor =
            db!!.rawQuery(
                "SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area " +
                        "inner join  (SELECT dir_drug_store.id as id1,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname " +
                        "FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id  where id1 in (select bookmark_id from bookmark where type = 3) ",
                arrayOf(),
            )
        // Every alias read here (id1, storename, hours24, discount and the rest) must match the
        // SELECT list exactly. An empty result leaves drugStoreEvents empty.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                val stID = cursor.getString(cursor.getColumnIndex("id1"))
                val name = cursor.getString(cursor.getColumnIndex("storename"))
                val time = cursor.getString(cursor.getColumnIndex("hours24"))
                val discount = cursor.getString(cursor.getColumnIndex("discount"))
                val phone = cursor.getString(cursor.getColumnIndex("phone"))
                val address = cursor.getString(cursor.getColumnIndex("address"))
                val area = cursor.getString(cursor.getColumnIndex("area"))
                val district = cursor.getString(cursor.getColumnIndex("dname"))
                val drugStoreEvent =
                    DrugStoreEvent(stID, name, time, discount, phone, address, area, district)
                drugStoreEvents.add(drugStoreEvent)
                cursor.moveToNext()
            }
        }
        cursor.close()

        databaseHelper.closeDatabase()

        stores = drugStoreEvents

        databaseHelper.closeDatabase()

        // The theme decides the row layout, and getView repeats that choice when it inflates rows
        // itself.
        adapter = if (darkTheme) {
            PharmacyAdapter(requireActivity().applicationContext, R.layout.dark_card, R.id.hospitalName, stores)
        } else {
            PharmacyAdapter(requireActivity().applicationContext, R.layout.list_item, R.id.hospitalName, stores)
        }

        storeList.adapter = adapter
        storeList.onItemClickListener = ItemClickHandler(this, 4)

        return view
    }

    /**
     * The ArrayAdapter for bookmarked stores also works as a SectionIndexer, exposing '#' and A–Z
     * for fast scrolling.
     */
    inner class PharmacyAdapter(
        context: Context,
        resource: Int, textViewResourceId: Int, lists: ArrayList<DrugStoreEvent>,
    ) :
        ArrayAdapter<DrugStoreEvent>(context, resource, textViewResourceId, lists), SectionIndexer {
        /**
         * This shares its list with ArrayAdapter, so events and count always describe the same
         * rows.
         */
        val events: ArrayList<DrugStoreEvent>
        val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        /**
         * Yields one string per character of alphabet, 27 in all, with "#" first.
         */
        override fun getSections(): Array<Any> {
            val sections = arrayOfNulls<Any>(alphabet.length)
            for (i in alphabet.indices) sections[i] = alphabet[i].toString()
            return sections as Array<Any>
        }

        /**
         * Searches from the requested section back to '#' and returns the first row whose name
         * matchesChosung accepts. For example, section 2 ('B') falls back to section 1 ('A') when
         * no store matches 'B'. Section 0 tries the digits 0 through 9, and 0 is returned when
         * nothing matches.
         */
        override fun getPositionForSection(section: Int): Int {
            var sec = section
            while (sec > -1) {
                for (i in 0 until count) {
                    if (sec != 0) {
                        val letter: String = alphabet[sec].toString()
                        val initialChar: String = events[i].getName().toString()
                        if (TextHelper.matchesChosung(initialChar, letter)) {
                            return i
                        }
                    } else {
                        // The "#" section matches names starting with a digit
                        for (j in 0..9) {
                            try {
                                if (TextHelper.matchesChosung(events[i].getName().toString(), "" + j)) {
                                    return i
                                }
                            } catch (e: Exception) {
                                // A failure while matching a digit stops the digit tries for that
                                // store, and the outer loop continues with the next store.
                                break
                            }
                        }
                    }
                }
                --sec
            }
            return 0
        }

        /**
         * Reuses a recycled row when one is given, otherwise inflates the dark or light layout. It
         * then sets the store name and area and applies the two fonts.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = if (darkTheme) {
                    layoutInflater.inflate(R.layout.dark_card, parent, false)
                } else {
                    layoutInflater.inflate(R.layout.list_item, parent, false)
                }
            }

            val storeName = convertView!!.findViewById<TextView>(R.id.hospitalName)
            val storeLocation = convertView.findViewById<TextView>(R.id.hospitalLoc)
            val fDis = convertView.findViewById<TextView>(R.id.fontAwesomeDistrict)
            val fLoc = convertView.findViewById<TextView>(R.id.fontAwesomeLoc)
            val besideStore = events[position]
            storeName.text = besideStore.getName()
            storeLocation.text = besideStore.getArea()

            storeName.typeface = textFont
            storeLocation.typeface = textFont
            fDis.typeface = iconFont
            fLoc.typeface = iconFont
            return convertView
        }

        init {
            events = lists
        }
    }
}
