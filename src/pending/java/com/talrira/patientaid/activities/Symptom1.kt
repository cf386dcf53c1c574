/*
 * Shows the doctor specialities linked to one symptom, passed in through intent extras, and lists
 * doctors for one of those specialities, narrowed by the district and area extras. onCreate reads
 * the extras and runs a speciality query through DatabaseHelper. It then asks for doctors of the
 * speciality at selectedIndex and decides which doctor list or the no-result text to show.
 * selectedIndex and doctors are shared state: a doctor row click stores its position before
 * openDoctorDetails reads that doctor from the list. restartActivity writes the current fields
 * back into the launching intent so a new onCreate sees them, and onResume builds the district and
 * area chips from the same fields.
 */
package com.talrira.patientaid.activities

import a7.MessageFormatter
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.AreaChipListener2
import cb.CallButtonClickListener
import cb.DialogOkListener
import cb.ItemClickHandler
import cb.SpecialityCheckListener
import cb.StopAlarmListener
import com.google.android.material.checkbox.MaterialCheckBox
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.details.DoctorDetailsActivity1
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.activity_symptom1.*
import nd.DatabaseHelper
import nd.DoctorInfo
import nd.DrugAlarm
import analytics.AnalyticsTracker
import theme.ThemeHelper

/**
 * Expects the extras searchtype, ids, id, id1, name, name1, banglaSymptom, DIST and AREA. The id
 * extra must be present unless it is one of the alert ids, because the query path dereferences it
 * with !!.
 */
class Symptom1 : AppCompatActivity()
{
    /**
     * Opened just before each query in onCreate and closed right after it.
     */
    var database: DatabaseHelper? = null
    var specialityList: ArrayList<DrugAlarm>? = null

    var district: String? = null
    var area: String? = null
    var symptomId: String? = null
    var specialityId: String? = null
    private var symptomName: String? = null
    private var altSymptomName: String? = null
    /**
     * Result of the doctor query. It stays null when the alert path runs or no speciality is
     * found, and openDoctorDetails dereferences it.
     */
    var doctors: ArrayList<DoctorInfo>? = null
    /**
     * Starts as "b" but onCreate replaces it with the banglaSymptom extra, which is null when that
     * extra is absent.
     */
    var banglaSymptom: String? = "b"
    var specialityAdapter: SpecialityAdapter? = null

    private var doctorAdapter: DoctorAdapter? = null
    var searchType: String? = null
    var symptomIds: String? = null
    lateinit var face: Typeface
    /**
     * Index shared by two lists: onCreate uses it to pick the speciality, and doctor row clicks
     * overwrite it with the tapped position before openDoctorDetails reads it.
     */
    private var selectedIndex: Int = 0
    var unusedText: String? = null
    private lateinit var toolbar: Toolbar
    private lateinit var prefManager: PrefManager

    companion object {
        /**
         * Threshold for the size checks; a list counts as having results only when its size is
         * above it.
         */
        private const val zero = 0
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_symptom1)
        toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        prefManager = PrefManager(this)
        // face is applied to the header labels and to every adapter row, so it must exist before
        // any adapter's getView runs.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        findViewById<TextView>(R.id.textView1).typeface = face
        findViewById<TextView>(R.id.textView2).typeface = face
        val intent = intent
        searchType = intent.getStringExtra("searchtype")
        symptomIds = intent.getStringExtra("ids")
        symptomId = intent.getStringExtra("id")
        specialityId = intent.getStringExtra("id1")
        symptomName = intent.getStringExtra("name")
        altSymptomName = intent.getStringExtra("name1")
        banglaSymptom = intent.getStringExtra("banglaSymptom")
        district = intent.getStringExtra("DIST")
        area = intent.getStringExtra("AREA")
        title = symptomName
        findViewById<TextView>(R.id.title_text).text = symptomName
        findViewById<TextView>(R.id.textView1).typeface = face
        findViewById<TextView>(R.id.textView2).typeface = face
        database = DatabaseHelper(this@Symptom1)
        specialityList = java.util.ArrayList<DrugAlarm>()


        // Screen colours are applied once here; each adapter reads its own dark theme flag from
        // shared preferences when it is built.
        if(prefManager.isDarkThemeEnabled()){
            ThemeHelper.applyDarkToolbar(this,this@Symptom1,toolbar)
            findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            textView1.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            textView2.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))

        }
        iv_adv.setOnClickListener(CallButtonClickListener(this, 3))


        dis_tag.setOnClickListener(StopAlarmListener(this, 3))


        area_tag.setOnClickListener(AreaChipListener2(this, 1));


        // For the five symptom ids 740 to 744 only a dialog is shown. No query runs, no adapter is
        // set, and doctors remains null.
        if((symptomId=="740")||(symptomId=="741")||(symptomId=="742")||(symptomId=="743")||
            (symptomId=="744")){
            val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this@Symptom1)
            // Setting Dialog Title
            alertDialog.setTitle("PatientAid")
            // Setting Dialog Message
            alertDialog.setMessage("যত শীঘ্র সম্ভব আপনার নিকটস্থ হাসপাতালের জরুরী বিভাগে যোগাযোগ করুন। " )
            // On pressing the OK button
            alertDialog.b("ওকে ", DialogOkListener(this, 0))
            // Showing Alert Message
            alertDialog.e()

        }
        else{
            // The id is bound as the query argument, so this path requires the id extra.
            database!!.openDatabase()
            val id = symptomId!!
            val list = ArrayList<DrugAlarm>()
            var cursor: Cursor? = null
            // The finally block closes the cursor even when reading a row throws.
            try {
                // Joins the symptom-to-speciality index with the speciality labels and keeps rows
                // for this symptom. Grouping by bangla_label makes specialities that share a label
                // appear once, sorted by that label.
                cursor = database!!.getSqlDatabase()
                    .rawQuery("select symptom_id,speciality_id,bangla_label_patient,bangla_label from data_symptom_speciality_label_index inner join data_doctors_speciality_label  on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id  where  symptom_id=? group  by  bangla_label order by bangla_label ",
                        arrayOf(id))
                Log.e("symp_q",
                    "select symptom_id,speciality_id,bangla_label_patient,bangla_label from data_symptom_speciality_label_index inner join data_doctors_speciality_label  on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id  where  symptom_id="
                            + id + " group  by  bangla_label order by bangla_label ")
                // moveToFirst followed by a count-limited moveToNext visits each row once; an
                // empty result leaves list empty.
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    for (i in 0 until cursor.count) {
                        val symptom = cursor.getString(cursor.getColumnIndex("symptom_id"))
                        val speciality = cursor.getString(cursor.getColumnIndex("speciality_id"))
                        val banglaLabelPatient = cursor.getString(cursor.getColumnIndex("bangla_label_patient"))
                        val banglaLabel = cursor.getString(cursor.getColumnIndex("bangla_label"))
                        Log.e("bang", banglaLabel)
                        list.add(DrugAlarm(symptom, speciality, banglaLabelPatient, banglaLabel))
                        cursor.moveToNext()
                    }
                }
            } finally {
                cursor?.close()
            }
            specialityList = list
            database!!.closeDatabase()
            // With no specialities nothing is bound, so both doctor lists and the no-result text
            // keep their layout defaults.
            if (specialityList!!.size > zero) {
                specialityAdapter = SpecialityAdapter(this, specialityList!!)
                findViewById<ListView>(R.id.lvSpeciality).adapter = specialityAdapter
                findViewById<ListView>(R.id.lvSpeciality).onItemClickListener = ItemClickHandler(this, 1)
                // selectedIndex is 0 on a new instance, so the first speciality in label order
                // drives the doctor query, replacing the id1 extra read earlier. For example,
                // labels sorted as [A, B] load the doctors of A.
                specialityId = specialityList!![selectedIndex].specialityId
                doctors = ArrayList()
                database!!.openDatabase()
                // district and area are passed unchanged and may be null.
                doctors = database!!.getDoctors(
                    specialityId!!,
                    district, area
                )
                Log.i("Search Events size: ", doctors!!.size.toString())
                database!!.closeDatabase()
                // On this path exactly one of lvDoctor or tv_no_result ends up visible, and
                // lvDoctor1 is hidden in both branches.
                if (doctors!!.size > zero) {


                    // Built with applicationContext, but its rows are inflated and coloured
                    // through this activity because DoctorAdapter is an inner class.
                    doctorAdapter =
                        DoctorAdapter(applicationContext, doctors!!)
                    findViewById<ListView>(R.id.lvDoctor).visibility =
                        View.VISIBLE
                    findViewById<ListView>(R.id.lvDoctor1).visibility =
                        View.GONE
                    findViewById<ListView>(R.id.lvDoctor).adapter = doctorAdapter
                    // Fast scroll uses DoctorAdapter's SectionIndexer methods to map the index
                    // letters to rows.
                    findViewById<ListView>(R.id.lvDoctor).isFastScrollEnabled = true
                    findViewById<TextView>(R.id.tv_no_result).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_no_result).visibility = View.VISIBLE
                    findViewById<ListView>(R.id.lvDoctor).visibility =
                        View.GONE
                    findViewById<ListView>(R.id.lvDoctor1).visibility =
                        View.GONE
                }
            }
        }
        // The tapped position is used as an index into doctors, so the list's rows must follow
        // that list's order.
        findViewById<ListView>(R.id.lvDoctor).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedIndex = position
               openDoctorDetails()
            }
        findViewById<ListView>(R.id.lvDoctor1).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedIndex = position
                openDoctorDetails()
            }

    }

    /**
     * Requires doctors to be loaded and selectedIndex to be a valid row in it. It forwards the
     * symptom extras and every field of the chosen doctor to DoctorDetailsActivity1. The doctor's
     * district must be non-null because of the !! before the empty string is appended. CLEAR_TOP
     * removes any activities above an existing DoctorDetailsActivity1 in the task.
     */
    fun openDoctorDetails()
    {
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("ids", symptomIds)
        intent.putExtra("id", symptomId)
        intent.putExtra("id1", specialityId)
        intent.putExtra("name", symptomName)
        intent.putExtra("name1", altSymptomName)
        // englishSymptom is always sent as the fixed value "b"; banglaSymptom is not forwarded.
        intent.putExtra("englishSymptom", "b");
        intent.putExtra("id2", doctors!![selectedIndex].id)
        intent.putExtra("title", doctors?.get(selectedIndex)!!.title)
        intent.putExtra("name2", doctors!![selectedIndex].name)
        intent.putExtra("qualification", doctors!![selectedIndex].qualification)
        intent.putExtra("specialty", doctors!![selectedIndex].specialty)
        intent.putExtra("designation", doctors!![selectedIndex].designation)
        intent.putExtra("organization", doctors!![selectedIndex].organization)
        intent.putExtra("chamber_details", doctors!![selectedIndex].chamberDetails)
        intent.putExtra("area", doctors!![selectedIndex].area)
        intent.putExtra("district", doctors!![selectedIndex].district!! + "")
        intent.setClass(this@Symptom1, DoctorDetailsActivity1::class.java)
        startActivity(intent)

        // Slide animation for the forward move. It is called right after startActivity so it
        // applies to that transition.
        overridePendingTransition(
            R.anim.right_in,
            R.anim.right_out
        )

    }

    /**
     * Relaunches this screen by reusing the intent that started it, after writing the current
     * district, area, ids and speciality into it, so the new onCreate reads them. NO_ANIMATION and
     * the zero transitions stop the swap from animating. finish runs before startActivity.
     */
    fun restartActivity()
    {
        val intent = intent
        overridePendingTransition(0, 0)
        intent.putExtra("DIST", district)
        intent.putExtra("AREA", area)
        intent.putExtra("ids", symptomIds)
        intent.putExtra("searchtype", searchType)
        intent.putExtra("id", symptomId)
        intent.putExtra("name", symptomName)
        intent.putExtra("id1", specialityId)
        intent.putExtra("name1", altSymptomName)
        intent.putExtra("banglaSymptom", banglaSymptom)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        finish()

        overridePendingTransition(0, 0)

        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The back key returns to Symptom_List1 carrying only ids and name1, and clears anything above
     * an existing instance of it. The key event is still passed to the default handler afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            val intent = Intent(this@Symptom1, Symptom_List1::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("ids", symptomIds)
            intent.putExtra("name1", altSymptomName)
            startActivity(intent)

            overridePendingTransition(
                R.anim.left_in,
                R.anim.left_out
            )
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Toolbar home performs the same return to Symptom_List1 as the back key; other items get the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return if (item.itemId == android.R.id.home)
        {

                    val intent = Intent(this@Symptom1,
                        Symptom_List1::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("ids", symptomIds)
                    intent.putExtra("name1", altSymptomName)
                    startActivity(intent)

                    overridePendingTransition(
                        R.anim.left_in,
                        R.anim.left_out
                    )
                    finish()

            false
        }
        else
        {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rebuilds the chip bar from district and area on every resume. If both are set, both chips
     * show. If only district is set, only dis_tag shows; if only area is set, only area_tag shows.
     * If neither is set, the bar is hidden. For example, district "X" with area "" counts as
     * district only, since isNullOrEmpty treats an empty value as missing.
     */
    override fun onResume()
    {
        super.onResume()

        if ((!district.isNullOrEmpty()) && (!area.isNullOrEmpty())) {
            tag_bar.visibility = View.VISIBLE
            dis_tag.visibility = View.VISIBLE
            area_tag.visibility = View.VISIBLE
            dis_tag.text = district
            area_tag. text = area


        }
        else if ((!district.isNullOrEmpty()) && (area.isNullOrEmpty())) {
            tag_bar.visibility = View.VISIBLE
            dis_tag.visibility = View.VISIBLE

            dis_tag.text = district
            area_tag. visibility = View.GONE

        }
        else if ((!area.isNullOrEmpty()) && (district.isNullOrEmpty())) {
            tag_bar.visibility = View.VISIBLE
            area_tag. visibility = View.VISIBLE
            area_tag.text = area

            dis_tag.visibility = View.GONE
        }
        else {
            tag_bar.visibility = View.GONE
            dis_tag.visibility = View.GONE
            area_tag. visibility = View.GONE

        }

        AnalyticsTracker.trackScreen("Symptom Bangla")

    }


    /**
     * Draws the doctor rows and supplies letter sections for fast scroll. The list passed in is
     * held both by ArrayAdapter and as doctors, and getView reads doctors directly by position.
     */
    inner class DoctorAdapter(context: Context, doctorInfoList: ArrayList<DoctorInfo>) :
        ArrayAdapter<DoctorInfo>(context, R.layout.doctor_list, R.id.tvName, doctorInfoList),
        SectionIndexer {
        /**
         * 27 sections: "#" at index 0 for names starting with a digit, then A to Z at indexes 1 to
         * 26.
         */
        private var mAlphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private var doctors = doctorInfoList
        /**
         * Read once when the adapter is built, so the flag stays fixed for the adapter's lifetime.
         */
        var darkTheme = context.getSharedPreferences("PatientAid", Context.MODE_PRIVATE).getBoolean("is_dark_theme_enabled", false)
        /**
         * Starts at the requested section and walks down toward "#". It returns the first row
         * whose name matches the current letter, or for section 0 any digit 0 to 9. Example:
         * section 3 is 'C'. With no C names but a B name at row 4, it returns 4. If nothing
         * matches down to "#", it returns 0.
         */
        override fun getPositionForSection(section: Int): Int {
            var s = section
            while (s > -1) {
                for (i in 0 until count) {

                    if (s == 0)
                    {
                        for (j in 0..9)
                        {
                            try {
                                if(MessageFormatter.startsWith(doctors[i].name.toString(), j.toString()))
                                {
                                    return i
                                }
                            }
                            catch (ex:Exception)
                            {
                               break;
                            }

                        }
                    }
                    else
                    {
                        val c = doctors[i].name

                        if (MessageFormatter.startsWith(c.toString(), mAlphabet.get(s).toString())) {
                            return i
                        }
                    }
                }
                s--
            }

            return 0
        }

        /**
         * Labels shown by fast scroll; each label's index is the section number that
         * getPositionForSection receives.
         */
        override fun getSections(): Array<Any?>? {
            val sections = arrayOfNulls<Any>(mAlphabet.length)
            for (i in mAlphabet.indices) {
                sections[i] = mAlphabet.get(i).toString()
            }
            return sections
        }

        /**
         * Reuses convertView when one is given. Dark colours are set only when darkTheme is true,
         * and that flag never changes for this adapter, so recycled rows never need them undone.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val doctorList: View = convertView ?: layoutInflater.inflate(R.layout.doctor_list, parent, false)

            if(darkTheme)
            {
                doctorList.findViewById<LinearLayout>(R.id.ripple_layout)
                    .setBackgroundColor(ContextCompat.getColor(this@Symptom1, R.color.dark_card1))
                doctorList.findViewById<TextView>(R.id.tvName)
                    .setTextColor(ContextCompat.getColor(this@Symptom1, R.color.dark_textColor3))
                doctorList.findViewById<TextView>(R.id.tvQualification)
                    .setTextColor(ContextCompat.getColor(this@Symptom1, R.color.dark_textColor4))
                doctorList.findViewById<TextView>(R.id.tvArea)
                    .setTextColor(ContextCompat.getColor(this@Symptom1, R.color.dark_textColor4))
                doctorList.findViewById<TextView>(R.id.tvOrganization)
                    .setTextColor(ContextCompat.getColor(this@Symptom1, R.color.dark_secondary))

            }
            val dr = doctors[position]
            // The name line is title and name joined by one space.
            doctorList.findViewById<TextView>(R.id.tvName).text = dr.title.toString() + " " + dr.name.toString()
            doctorList.findViewById<TextView>(R.id.tvQualification).text = dr.qualification
            // tvOrganization shows chamberDetails, not the organization field.
            doctorList.findViewById<TextView>(R.id.tvOrganization).text = dr.chamberDetails
            doctorList.findViewById<TextView>(R.id.tvSpecialty).text = dr.specialty
            doctorList.findViewById<TextView>(R.id.tvArea).text = dr.area
            doctorList.findViewById<TextView>(R.id.tvName).typeface = face
            doctorList.findViewById<TextView>(R.id.tvQualification).typeface = face
            doctorList.findViewById<TextView>(R.id.tvOrganization).typeface = face

                doctorList.findViewById<TextView>(R.id.tvSpecialty).typeface = face


            doctorList.findViewById<TextView>(R.id.tvArea).typeface = face
            return doctorList
        }

        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

    }

    /**
     * Speciality rows built from the query results and indexed by position; getItemId returns the
     * position itself.
     */
    inner class SpecialityAdapter(ctx: Context, speciality: ArrayList<DrugAlarm>) :
        BaseAdapter() {
        private var specialities: ArrayList<DrugAlarm> = speciality
        /**
         * Read once through the activity's getSharedPreferences, under the same file and key that
         * DoctorAdapter uses.
         */
        var darkTheme = getSharedPreferences("PatientAid", Context.MODE_PRIVATE).getBoolean("is_dark_theme_enabled", false);

        override fun getCount(): Int
        {
            return specialities!!.size
        }

        override fun getItem(index: Int): Any
        {
            return specialities!![index]
        }

        override fun getItemId(index: Int): Long
        {
            return index.toLong()
        }

        /**
         * Shows the label and, in parentheses, the patient label; for example, labels L and P
         * display as L and (P).
         */
        override fun getView(index: Int, view: View?, parent: ViewGroup): View {
            var convertView: View? = view ?: layoutInflater.inflate(R.layout.dose, parent, false)
            val ripple_layout   = convertView!!.findViewById<LinearLayout>(R.id.ripple_layout)
            val tv_name = convertView.findViewById<TextView>(R.id.tv_name)
            val tv_name_p = convertView.findViewById<TextView>(R.id.tv_name1)
            if(darkTheme)
            {  ripple_layout.setBackgroundColor(ContextCompat.getColor(this@Symptom1,R.color.dark_card1))
                tv_name.setTextColor(ContextCompat.getColor(this@Symptom1,R.color.dark_textColor4))
                tv_name_p.setTextColor(ContextCompat.getColor(this@Symptom1,R.color.dark_textColor4))

            }
            val alarm = specialities!![index]


            convertView.findViewById<TextView>(R.id.tv_name).text = specialities[index].banglaLabel
            convertView.findViewById<TextView>(R.id.tv_name1).text = "("+specialities[index].banglaLabelPatient+")"
            convertView.findViewById<TextView>(R.id.tv_name).typeface = face
            convertView.findViewById<TextView>(R.id.tv_name1).typeface = face
            // The listener is set on every bind, so a recycled row passes the speciality it
            // currently shows.
            convertView.findViewById<MaterialCheckBox>(R.id.checkBox1)
                .setOnClickListener(SpecialityCheckListener(this@Symptom1, alarm, 1))
            return convertView
        }

    }



}
