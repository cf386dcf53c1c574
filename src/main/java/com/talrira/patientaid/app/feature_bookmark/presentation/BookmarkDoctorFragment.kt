/*
 * Shows the user's bookmarked doctors in a list. onCreateView opens the database through
 * DatabaseAdapter and runs one nested-join query that links each doctor to chamber, district, area
 * and specialty rows and keeps only ids found in the bookmark table. It turns each cursor row into
 * a DoctorEvent and hands the list to the inner DoctorAdapter. The adapter reads the fragment's
 * darkTheme and font fields, so onCreateView assigns both before it builds the adapter.
 * DoctorAdapter also implements SectionIndexer, so fast scrolling can jump to the first doctor
 * whose name matches a character of its alphabet string.
 */
package com.talrira.patientaid.app.feature_bookmark.presentation

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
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
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager

class BookmarkDoctorFragment : Fragment() {
    /**
     * Read from PrefManager on each onCreateView call; it picks both the layout passed to the
     * ArrayAdapter constructor and the one getView inflates for new rows.
     */
    var darkTheme: Boolean = false
    /**
     * Assigned in onCreateView and applied by getView to all five text views; reading it before
     * onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var font: Typeface
    lateinit var dbHelper: DatabaseAdapter
    /**
     * Starts as an empty list and is then replaced by the query result; the !! uses when the
     * adapter is built rely on that assignment having run.
     */
    var doctors: ArrayList<DoctorEvent>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bns_fragment = inflater.inflate(
            R.layout.fragment_list_doctor,
            container, false
        )
        val lv2: ListView = bns_fragment.findViewById(R.id.lv2)
        darkTheme = PrefManager(requireActivity().applicationContext).isDarkThemeEnabled
        font = Typeface.createFromAsset(requireActivity().assets, "fonts/Roboto-Regular.ttf")
        val fa = Typeface.createFromAsset(requireActivity().assets, "fonts/fontawesome-webfont.ttf")
        dbHelper = DatabaseAdapter(requireActivity())
        doctors = ArrayList()
        // openDatabase must run before the query, because dbHelper.database is dereferenced with
        // !! and throws if it is still null.
        dbHelper.openDatabase()
        val doctorEvents = ArrayList<DoctorEvent>()
        // These row fields are declared once and reassigned on every pass of the cursor loop.
        var id: String
        var title: String
        var name: String
        var designation: String
        var org: String
        var qualification: String
        var specialty: String
        var chamberName: String
        var area: String
        var districtName: String


        // The subqueries build outward: chamber name joined to each doctor through
        // dir_doctor_chamber_index, then the district name, the area name, the specialty index and
        // the specialty name. Because every step is an inner join, a doctor with no matching
        // chamber, district, area or specialty row drops out. A doctor with several chambers or
        // specialties yields several rows, and group by table2.id folds them into one row per
        // doctor, with SQLite taking the other columns from one row of each group. The ${0}
        // template puts a literal 0 into the text, and no selection arguments are passed.
        val doctors_cursor = dbHelper.database!!.rawQuery(
            "SELECT table2.id as id ,title,table2.name as name,qualification," +
                    "data_doctors_speciality.name as specialty,designation,organization,chamber_name," +
                    "district_name,area,label_id " +
                    " from data_doctors_speciality " +
                    "inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation," +
                    "organization,chamber_name,district_name, specialty,area,label_id " +
                    " FROM data_doctors_speciality_index " +
                    " inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name," +
                    " data_area.name as area FROM data_area " +
                    " inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification," +
                    "specialty,designation,organization," +
                    "chamber_name, data_district.name as district_name, tttable.area as area " +
                    " FROM data_district " +
                    " inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name," +
                    " ttable.district_id as district_id , ttable.area as area " +
                    " FROM dir_doctors" +
                    " inner join " +
                    " (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id " +
                    " FROM  data_chamber " +
                    "inner join dir_doctor_chamber_index " +
                    "on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  " +
                    "on ttable.doctor_id=dir_doctors.id) as tttable " +
                    "on data_district.id=tttable.district_id)  " +
                    "as ttttable on data_area.id=ttttable.area)  " +
                    "as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  " +
                    "on table2.specialty=data_doctors_speciality.id" +
                    "   where table2.id in (select bookmark_id from bookmark where type like ${0}) group by table2.id",
            emptyArray()
        )
        // This logs a separately written copy of the query under the tag doctor_q; editing the
        // query above does not change what is logged.
        Log.e(
            "doctor_q",
            "SELECT table2.id as id ,title,table2.name as name,qualification," +
                    "data_doctors_speciality.name as specialty,designation,organization,chamber_name," +
                    "district_name,area,label_id " +
                    " from data_doctors_speciality " +
                    "inner join (SELECT table1.id as id ,title,table1.name as name,qualification,designation," +
                    "organization,chamber_name,district_name, specialty,area,label_id " +
                    " FROM data_doctors_speciality_index " +
                    " inner join (SELECT ttttable.id as id ,title,ttttable.name as name,qualification,specialty,designation,organization,chamber_name,district_name," +
                    " data_area.name as area FROM data_area " +
                    " inner join (SELECT tttable.id as id ,title,tttable.name as name,qualification," +
                    "specialty,designation,organization," +
                    "chamber_name, data_district.name as district_name, tttable.area as area " +
                    " FROM data_district " +
                    " inner join (SELECT id,title,name,qualification,specialty,designation,organization,chamber_name," +
                    " ttable.district_id as district_id , ttable.area as area " +
                    " FROM dir_doctors" +
                    " inner join " +
                    " (SELECT data_chamber.name as chamber_name,district_id,area,doctor_id " +
                    " FROM  data_chamber " +
                    "inner join dir_doctor_chamber_index " +
                    "on data_chamber.id=dir_doctor_chamber_index.chamber_id) as ttable  " +
                    "on ttable.doctor_id=dir_doctors.id) as tttable " +
                    "on data_district.id=tttable.district_id)  " +
                    "as ttttable on data_area.id=ttttable.area)  " +
                    "as table1 on data_doctors_speciality_index.speciality_id=table1.specialty) as table2  " +
                    "on table2.specialty=data_doctors_speciality.id" +
                    "   where table2.id in (select bookmark_id from bookmark where type like ${0}) group by table2.id  "
        )

        // With zero rows the loop is skipped and the list stays empty, so the ListView shows no
        // items.
        if (doctors_cursor.count > 0) {
            // Each pass reads the current row and then calls moveToNext, so the loop visits
            // exactly count rows starting from the first.
            doctors_cursor.moveToFirst()
            for (i in 0 until doctors_cursor.count) {
                // getColumnIndex returns -1 for a name not aliased in the outer SELECT, and
                // getString then throws. Each target is a non-null String, so a NULL column value
                // becomes an empty string before reaching DoctorEvent.
                id = doctors_cursor.getString(doctors_cursor.getColumnIndex("id"))
                title = doctors_cursor.getString(doctors_cursor.getColumnIndex("title")) ?: ""
                name = doctors_cursor.getString(doctors_cursor.getColumnIndex("name")) ?: ""
                qualification =
                    doctors_cursor.getString(doctors_cursor.getColumnIndex("qualification")) ?: ""
                specialty = doctors_cursor.getString(doctors_cursor.getColumnIndex("specialty")) ?: ""
                designation = doctors_cursor.getString(doctors_cursor.getColumnIndex("designation")) ?: ""
                org = doctors_cursor.getString(doctors_cursor.getColumnIndex("organization")) ?: ""
                chamberName = doctors_cursor.getString(doctors_cursor.getColumnIndex("chamber_name")) ?: ""
                districtName =
                    doctors_cursor.getString(doctors_cursor.getColumnIndex("district_name")) ?: ""
                area = doctors_cursor.getString(doctors_cursor.getColumnIndex("area")) ?: ""
                val doctorEvent =
                    DoctorEvent(
                        id,
                        title,
                        name,
                        qualification,
                        specialty,
                        designation,
                        org,
                        chamberName,
                        districtName,
                        area
                    )
                doctorEvents.add(doctorEvent)
                doctors_cursor.moveToNext()
            }
        }
        // Only the cursor is closed here; the database opened above is left as it is.
        doctors_cursor.close()


        doctors = doctorEvents

        val doctorAdapter: DoctorAdapter
        // The overriding getView inflates rows itself and never calls the base getView, so the
        // layout and tv_1 id passed here do not shape the rows it returns.
        doctorAdapter = if (darkTheme)
            DoctorAdapter(
                requireActivity().applicationContext,
                R.layout.adapter_doctor_night,
                R.id.tv_1,
                doctors!!
            )
        else
            DoctorAdapter(
                requireActivity().applicationContext,
                R.layout.adapter_doctor_day,
                R.id.tv_1,
                doctors!!
            )

        lv2.adapter = doctorAdapter
        lv2.onItemClickListener = ItemClickHandler(this, 2)

        return bns_fragment
    }

    /**
     * Being inner, the adapter reads the fragment's darkTheme, font and layoutInflater. Its
     * private doctors parameter hides the fragment field of that name and is the same list given
     * to ArrayAdapter, so positions in getView match getItem and count.
     */
    inner class DoctorAdapter(
        context: Context,
        ResourceId: Int,
        Restextviewid: Int,
        private val doctors: ArrayList<DoctorEvent>
    ) : ArrayAdapter<DoctorEvent?>(context, ResourceId, Restextviewid, doctors),
        SectionIndexer {
        /**
         * Index 0 is "#" for names that begin with a digit, and indices 1 to 26 are A to Z.
         * getSections and getPositionForSection both index this string, which keeps section
         * numbers aligned between them.
         */
        private val alphabet: String = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        /**
         * Builds a new 27-element array on each call, e.g. index 0 holds "#" and index 1 holds
         * "A".
         */
        override fun getSections(): Array<out Any?> {
            val chars = alphabet.toCharArray()
            val sections: Array<String?> = arrayOfNulls<String>(chars.size)
            for (i in chars.indices) {
                sections[i] = chars[i].toString()
            }
            return sections
        }

        /**
         * Scans the list from the top for the first name that TextHelper.matchesChosung accepts
         * for the section's character, and returns that position. If no name is accepted, it
         * retries with the previous section, e.g. for section 3 ("C") it tries "B", then "A", then
         * "#". It returns 0 once all of these fail. In the worst case this makes one full pass per
         * section down to 0.
         */
        override fun getPositionForSection(position: Int): Int {
            var Section = position
            while (-1 < Section) {
                for (item in 0 until count) {

                    // Section 0 is "#", so instead of one character it tests the digits 0 to 9
                    // against each name.
                    if (Section != 0) {
                        if (TextHelper.matchesChosung(
                                doctors[item].name.toString(),
                                alphabet[Section].toString()
                            )
                        )
                            return item
                    } else {
                        // Section "#" matches names starting with a digit
                        try {
                            for (x in 0..9) {
                                if (TextHelper.matchesChosung(
                                        doctors[item].name.toString(),
                                        x.toString()
                                    )
                                )
                                    return item
                            }
                        } catch (e: Exception) {
                            // skip to the next item
                        }
                    }
                }
                Section--
            }
            return 0
        }

        override fun getSectionForPosition(i: Int): Int {
            return 0
        }

        /**
         * Reuses a recycled row when one is passed; otherwise it inflates the night or day layout
         * according to darkTheme. Both layouts need tv_1 to tv_5, because each lookup is assigned
         * to a non-null TextView and a missing id throws. The five views are looked up again on
         * every call, with no holder.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = if (darkTheme)
                    layoutInflater.inflate(R.layout.adapter_doctor_night, parent, false)
                else
                    layoutInflater.inflate(R.layout.adapter_doctor_day, parent, false)
            }
            val tv_1: TextView = convertView!!.findViewById(R.id.tv_1)
            val tv_2: TextView = convertView.findViewById(R.id.tv_2)
            val tv_3: TextView = convertView.findViewById(R.id.tv_3)
            val tv_4: TextView = convertView.findViewById(R.id.tv_4)
            val tv_5: TextView = convertView.findViewById(R.id.tv_5)

            val doctorEvent: DoctorEvent = doctors[position];
            // Joins title and name with a space, e.g. title "Prof." and name "A" give "Prof. A".
            // An empty title from a NULL column leaves a leading space.
            tv_1.text = "${doctorEvent.title} ${doctorEvent.name}"
            tv_2.text = doctorEvent.qualification
            tv_3.text = doctorEvent.chamber_name
            tv_4.text = doctorEvent.specialty
            tv_5.text = doctorEvent.area

            // The typeface is set on every bind, so a recycled row always shows the fragment's
            // font.
            tv_1.typeface = font
            tv_2.typeface = font
            tv_3.typeface = font
            tv_4.typeface = font
            tv_5.typeface = font
            return convertView
        }
    }

}
