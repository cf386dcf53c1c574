/*
 * Shows the hospitals the user has bookmarked. onCreateView reads the theme flag, loads two fonts
 * from assets and runs one SQL query on the local database. It turns each row into a HospitalEvent
 * and hands the list to HospitalAdapter. The inner adapter reads darkTheme, textFont, iconFont and
 * the fragment's layoutInflater, so these must be set before any row is drawn, which the order in
 * onCreateView ensures. Row taps go to ItemClickHandler.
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
import com.talrira.patientaid.activities.db.HospitalEvent
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager

class BookmarkHospitalFragment : Fragment() {
    lateinit var textFont: Typeface
    lateinit var iconFont: Typeface
    lateinit var hospitalList: ListView
    var darkTheme: Boolean = false
    lateinit var databaseHelper: DatabaseAdapter
    /**
     * This is replaced by the loaded list in onCreateView, and the adapter holds a reference to
     * that same list.
     */
    var hospitals = ArrayList<HospitalEvent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bookmark_hospital, container, false)

        val pref = PrefManager(requireActivity().applicationContext)

        darkTheme = pref.isDarkThemeEnabled

        databaseHelper = DatabaseAdapter(requireActivity())

        hospitals = ArrayList()

        textFont = Typeface.createFromAsset(requireActivity().assets, "fonts/Roboto-Regular.ttf")

        iconFont = Typeface.createFromAsset(requireActivity().assets, "fonts/fontawesome-webfont.ttf")

        hospitalList = view.findViewById(R.id.hospitalList)

        databaseHelper.openDatabase()
        databaseHelper.openDatabase()

        val hospitalEvents = ArrayList<HospitalEvent>()
        val db = databaseHelper.database
        // The inner query joins each hospital to its district to get the district name as dname.
        // The outer join replaces the numeric area id with the area name. The IN clause keeps only
        // hospitals whose id appears as bookmark_id in bookmark rows of type 1.
        val cursor =
            db!!.rawQuery(
                "select  id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area " +
                        "inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals " +
                        "inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area where id1 in (select bookmark_id from bookmark where type like 1) ",
                arrayOf(),
            )

        // Columns are read by their SQL aliases, so an alias renamed in the query must be renamed
        // here too, or getColumnIndex returns -1. With no rows the list stays empty.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                val hospitalID = cursor.getString(cursor.getColumnIndex("id1"))
                val hospitalName = cursor.getString(cursor.getColumnIndex("hospitalname"))
                val type = cursor.getString(cursor.getColumnIndex("type"))
                val spec = cursor.getString(cursor.getColumnIndex("specialty"))
                val phone = cursor.getString(cursor.getColumnIndex("phone"))
                val address = cursor.getString(cursor.getColumnIndex("address"))
                val area = cursor.getString(cursor.getColumnIndex("area"))
                val web = cursor.getString(cursor.getColumnIndex("web"))
                val district = cursor.getString(cursor.getColumnIndex("dname"))

                val event = HospitalEvent(hospitalID, hospitalName, type, spec, phone, address, area, web, district)

                hospitalEvents.add(event)
                cursor.moveToNext()
            }
        }

        cursor.close()

        databaseHelper.closeDatabase()
        hospitals = hospitalEvents
        databaseHelper.closeDatabase()
        // The row layout given here is the same one getView inflates, so both follow the same
        // theme flag.
        val adapter: HospitalAdapter = if (darkTheme) {
            HospitalAdapter(requireActivity().applicationContext, R.layout.dark_card, R.id.hospitalName, hospitals)
        } else {
            HospitalAdapter(requireActivity().applicationContext, R.layout.list_item, R.id.hospitalName, hospitals)
        }

        hospitalList.adapter = adapter
        hospitalList.onItemClickListener = ItemClickHandler(this, 3)

        return view
    }

    /**
     * The adapter also serves as a SectionIndexer, so the list's fast-scroll index of '#' and A–Z
     * can jump to the first matching name.
     */
    inner class HospitalAdapter(
        context: Context,
        resource: Int, textViewResourceId: Int, lists: ArrayList<HospitalEvent>,
    ) :
        ArrayAdapter<HospitalEvent>(context, resource, textViewResourceId, lists), SectionIndexer {
        /**
         * This is the same list object as the constructor's lists argument, which also backs
         * ArrayAdapter's count.
         */
        val events: ArrayList<HospitalEvent>
        val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        /**
         * Builds 27 one-character strings: index 0 is '#', index 1 is 'A' and index 26 is 'Z'.
         */
        override fun getSections(): Array<Any> {
            val sections = arrayOfNulls<Any>(alphabet.length)
            for (i in alphabet.indices) sections[i] = alphabet[i].toString()
            return sections as Array<Any>
        }

        /**
         * Starts at the requested section and walks back toward '#', returning the first row whose
         * name TextHelper.matchesChosung accepts for that section. For example, section 3 is 'C':
         * if no name matches 'C', then 'B' and 'A' are tried before '#'. If nothing matches even
         * at '#', position 0 is returned.
         */
        override fun getPositionForSection(section: Int): Int {
            var sec = section
            while (sec > -1) {
                for (i in 0 until count) {
                    if (sec != 0) {
                        val initialChar: String = events[i].getName().toString()
                        if (TextHelper.matchesChosung(initialChar, alphabet[sec].toString())) {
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
                                // An exception while matching stops the digit tries for this row
                                // only, and the scan moves on to the next row.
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
         * Reuses convertView when the list passes one in, otherwise inflates the themed row. It
         * then fills the name and area and applies the text font to them and the icon font to the
         * two icon views.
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

            val hospitalName = convertView!!.findViewById<TextView>(R.id.hospitalName)
            val hospitalLocation = convertView.findViewById<TextView>(R.id.hospitalLoc)
            val fDis = convertView.findViewById<TextView>(R.id.fontAwesomeDistrict)
            val fLoc = convertView.findViewById<TextView>(R.id.fontAwesomeLoc)
            val event = events[position]
            hospitalName.text = event.getName()
            hospitalLocation.text = event.getArea()

            hospitalName.typeface = textFont
            hospitalLocation.typeface = textFont
            fDis.typeface = iconFont
            fLoc.typeface = iconFont
            return convertView
        }

        init {
            events = lists
        }
    }
}
