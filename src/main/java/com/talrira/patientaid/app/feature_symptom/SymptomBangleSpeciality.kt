/*
 * Shows the specialities linked to one symptom and the doctors found for one of them. onCreate
 * reads the symptom and optional district and area filters from the launch intent, queries the
 * specialities for that symptom, then searches doctors for the speciality at selected_index and
 * fills a second list, or shows a no-result message. Five symptom ids skip both lookups and show
 * only a dialog. The activity's fields are shared state: click listeners receive this activity
 * plus a numeric index, relaunchWithExtras writes the fields back into the intent so a fresh
 * onCreate sees them, and openDoctorDetails reads doctorEvents at selected_index.
 */
package com.talrira.patientaid.app.feature_symptom

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

import app.analytics.AnalyticsLogger
import app.drugs.adapters.SwitchClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.db.DrugList
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.feature_doctor.ui.DoctorDialogClickListener
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivitySymptom1Binding
import com.talrira.patientaid.databinding.DoseBinding
import logging.AppLog

/**
 * Handles back, up and the district/area tag bar itself. Both inner adapters draw rows with the
 * shared typeface and, when the dark theme is on, dark colours.
 */
class SymptomBangleSpeciality : AppCompatActivity() {
    lateinit var binding: ActivitySymptom1Binding
     /**
      * Holds the doctors for the chosen speciality. It stays null unless the speciality query
      * returns at least one row, and openDoctorDetails dereferences it with !!.
      */
     var doctorEvents: ArrayList<DoctorEvent>? = null
    private lateinit var typeface: Typeface
     /**
      * Created only when the doctor search returns results. Otherwise it stays null and lvDoctor
      * is hidden.
      */
     var doctorAdapter: DoctorAdapter? = null
     lateinit var databaseHelper: DatabaseAdapter
    var searchType: String? = null
    var name: String? = null
    /**
     * The symptom id from the "id" extra. It is bound into the speciality query and compared
     * against the emergency ids.
     */
    var id: String? = null
    /**
     * Starts as the "id1" extra, but onCreate replaces it with the id of the speciality at
     * selected_index whenever specialities are found.
     */
    var secondaryId: String? = null
    var pendingLabel: String? = null
    var ids: String? = null
    var secondaryName: String? = null

    /**
     * The "b" default lasts only until onCreate, which assigns the "banglaSymptom" extra even when
     * that extra is absent, leaving null.
     */
    var banglaSymptomFlag: String? = "b"
    var district: String? = null
    var area: String? = null
    /**
     * Index into both drugList and doctorEvents. Each new instance starts at 0, so onCreate
     * searches doctors for the first speciality in label order.
     */
    var selected_index = 0
    var drugList: ArrayList<DrugList>? = null
    private lateinit var toolbar: Toolbar
    private lateinit var prefManager: PrefManager

    /**
     * Setup order matters: typeface must be assigned before any getTypeface call, and drugList is
     * filled before the doctor search that depends on it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySymptom1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.custom_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        prefManager = PrefManager(this@SymptomBangleSpeciality)
        // Every later getTypeface call returns this lateinit field, so reading it earlier would
        // throw UninitializedPropertyAccessException.
        typeface = Typeface.createFromAsset(this.assets, "fonts/Roboto-Regular.ttf")
        val faIcon = Typeface.createFromAsset(this.assets, "fonts/fontawesome-webfont.ttf")
        binding.textView1.setTypeface(this.getTypeface())
        binding.textView2.setTypeface(this.getTypeface())
        val `in` = intent
        // A missing extra yields null for each of these fields. relaunchWithExtras writes the same
        // keys back, so the names must stay in step.
        searchType= `in`.getStringExtra("searchtype")
        ids= `in`.getStringExtra("ids")
        id= `in`.getStringExtra("id")
        secondaryId= `in`.getStringExtra("id1")
        name= `in`.getStringExtra("name")
        secondaryName= `in`.getStringExtra("name1")
        banglaSymptomFlag= `in`.getStringExtra("banglaSymptom")
        district= `in`.getStringExtra("DIST")
        area= `in`.getStringExtra("AREA")
        setTitle(name)
        binding.titleText.setText(name)

        binding.textView1.setTypeface(this.getTypeface())
        binding.textView2.setTypeface(this.getTypeface())

        // database helper used for searching
        databaseHelper = DatabaseAdapter(this)
        drugList = ArrayList<DrugList>()

        // Dark-theme colours are applied once here. The adapters read the same preference
        // separately when they are constructed.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this,this, toolbar)

            binding.myActivity.setBackgroundColor(getColor(R.color.darker_gray))
            binding.layout1.setBackgroundColor(getColor(R.color.darker_gray))
            binding.textView1.setTextColor(getColor(R.color.white))
            binding.textView2.setTextColor(getColor(R.color.white))
        }

            // auto padding changer
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val contentView = findViewById<View?>(R.id.main)
            ViewCompat.setOnApplyWindowInsetsListener(
                contentView,
                InsetsPaddingListener(24)
            )


        // A single listener class handles all three views; the index passed in (0 advert, 1
        // district tag, 2 area tag) tells it which view was tapped.
        binding.ivAdv.setOnClickListener(SymptomBangleClickListener(this,0))
        binding.disTag.setOnClickListener(SymptomBangleClickListener(this,1))
        binding.areaTag.setOnClickListener(SymptomBangleClickListener(this,2))

        // These symptom ids are emergencies: advise the hospital instead of listing specialists
        if (id == "740" || id == "741" || id == "742" || id == "743" || id == "744") {
            // Neither the speciality list nor the doctor list is filled in this branch, so both
            // keep their layout defaults. The positive button's listener is created with index 1.
            val b= AlertDialog.Builder(this)
            b.setTitle("PatientAid")
            b.setMessage("\u09af\u09a4 \u09b6\u09c0\u0998\u09cd\u09b0 \u09b8\u09ae\u09cd\u09ad\u09ac \u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09bf\u0995\u099f\u09b8\u09cd\u09a5 \u09b9\u09be\u09b8\u09aa\u09be\u09a4\u09be\u09b2\u09c7\u09b0 \u099c\u09b0\u09c1\u09b0\u09c0 \u09ac\u09bf\u09ad\u09be\u0997\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8\u0964 ")
            b.setPositiveButton("\u0993\u0995\u09c7 ", DoctorDialogClickListener(this, 1))
            b.show()

        } else {
            // Get the speciality
            databaseHelper.openDatabase()
            // A null id becomes an empty string, so a string is always passed as the bind argument
            // instead of null.
            val symptomId = id ?: ""
            val specialities = ArrayList<DrugList>()
            var cursor: Cursor? = null
            try {
                databaseHelper.openDatabase()
                // Joins the symptom-to-speciality index with the speciality label table and keeps
                // rows for this symptom. Grouping by bangla_label collapses duplicate labels into
                // one row, and the rows come back sorted by that label.
                cursor = databaseHelper.database.rawQuery(
                    "select symptom_id,speciality_id,bangla_label_patient,bangla_label from data_symptom_speciality_label_index inner join data_doctors_speciality_label  on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id  where  symptom_id=? group  by  bangla_label order by bangla_label ",
                    arrayOf(symptomId)
                )
                Log.e(
                    "symp_q",
                    "select symptom_id,speciality_id,bangla_label_patient,bangla_label from data_symptom_speciality_label_index inner join data_doctors_speciality_label  on data_doctors_speciality_label.id=data_symptom_speciality_label_index.speciality_id  where  symptom_id="
                            + symptomId + " group  by  bangla_label order by bangla_label "
                )
                // The loop runs exactly count times after moveToFirst, calling moveToNext at the
                // end of each pass. An empty cursor adds nothing.
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    val count = cursor.count
                    for (i in 0 until count) {
                        // A NULL column value makes the !! below throw. The catch block absorbs
                        // it, and specialities keeps only the rows added before that row.
                        val specialitySymptomId = cursor.getString(cursor.getColumnIndex("symptom_id"))
                        val specialityId = cursor.getString(cursor.getColumnIndex("speciality_id"))
                        val banglaLabelPatient = cursor.getString(cursor.getColumnIndex("bangla_label_patient"))
                        val banglaLabel = cursor.getString(cursor.getColumnIndex("bangla_label"))
                        Log.e("bang", banglaLabel)
                        specialities.add(
                            DrugList(
                                specialitySymptomId!!,
                                specialityId!!,
                                banglaLabelPatient!!,
                                banglaLabel!!,
                                true
                            )
                        )
                        cursor.moveToNext()
                    }
                }
            } catch (exception: Exception) {
                // Errors are logged rather than rethrown, so the screen still opens with whatever
                // specialities were collected.
                AppLog.tag(DatabaseAdapter.TAG)
                AppLog.error("Error in getSymptomSpecialityBa", arrayOf<Any>(), exception)
            } finally {
                // The finally block releases the cursor and the database connection whether or not
                // the query failed.
                cursor?.close()
                databaseHelper.closeDatabase()
            }
            drugList = specialities

            databaseHelper.closeDatabase()

            // An empty result skips the doctor search entirely, leaving doctorEvents null and the
            // list views in their layout defaults.
            if (!drugList!!.isEmpty()) {
                val drugListAdapter = DrugListAdapter(this,drugList!!)
                binding.lvSpeciality.setAdapter(drugListAdapter)

                binding.lvSpeciality.setOnItemClickListener(SymptomBangleItemClickListener(this,2))
                // With selected_index 0, the doctors searched are those of the first speciality
                // row, replacing any value read from the "id1" extra.
                secondaryId = drugList!![selected_index].id
                doctorEvents= ArrayList<DoctorEvent>()
                // Search specialists
                databaseHelper.openDatabase()
                // district and area are passed as read from the intent and may be null.
                doctorEvents = databaseHelper.searchDoctorsBySymptom(
                    secondaryId!!,
                    district, area
                )
                Log.i("Search Events size: ", doctorEvents!!.size.toString() + "")
                databaseHelper.closeDatabase()

                // Exactly one of lvDoctor and tvNoResult ends up visible. lvDoctor1 is hidden in
                // both cases.
                if (doctorEvents!!.isNotEmpty()) {
                    doctorAdapter = DoctorAdapter(
                        getApplicationContext(),
                        R.layout.doctor_list_item_activated_1,
                        R.id.doctor_name,
                        doctorEvents!!
                    )

                    binding.lvDoctor.setVisibility(View.VISIBLE)
                    binding.lvDoctor1.setVisibility(View.GONE)
                    binding.lvDoctor.setAdapter(this.doctorAdapter)
                    // Fast scroll gets its section letters from DoctorAdapter's
                    // SectionIndexer.
                    binding.lvDoctor.setFastScrollEnabled(true)
                    binding.tvNoResult.setVisibility(View.GONE)
                } else {
                    binding.tvNoResult.setVisibility(View.VISIBLE)
                    binding.lvDoctor.setVisibility(View.GONE)
                    binding.lvDoctor1.setVisibility(View.GONE)
                }
            }
        }


        // These item listeners are attached on every path, including the emergency one. Index 0 is
        // for the doctor list and 1 for the second doctor list.
        binding.lvDoctor.setOnItemClickListener(SymptomBangleItemClickListener(this,0))

        binding.lvDoctor1.setOnItemClickListener(SymptomBangleItemClickListener(this,1))

        // Registered with enabled = true, so dispatcher-driven back presses finish this activity.
        onBackPressedDispatcher.addCallback(this@SymptomBangleSpeciality, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

     /**
      * Reuses the current intent, overwrites every extra with the field's current value and
      * restarts the activity, so a new onCreate reruns both queries with the updated filters.
      * overridePendingTransition(0, 0) around finish and start, plus FLAG_ACTIVITY_NO_ANIMATION,
      * make the restart appear in place.
      */
     fun relaunchWithExtras() {
        val relaunchIntent = intent
        overridePendingTransition(0, 0)

        relaunchIntent.putExtra("DIST", district)
        relaunchIntent.putExtra("AREA", area)
        relaunchIntent.putExtra("ids", ids)
        relaunchIntent.putExtra("searchtype", searchType)
        relaunchIntent.putExtra("id", id)
        relaunchIntent.putExtra("name", name)
        relaunchIntent.putExtra("id1", secondaryId)
        relaunchIntent.putExtra("name1", secondaryName)
        relaunchIntent.putExtra("banglaSymptom", banglaSymptomFlag)

        relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()

        overridePendingTransition(0, 0)
        startActivity(relaunchIntent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

     /**
      * Backs lvDoctor. It also implements SectionIndexer so fast scroll can jump by the first
      * letter of the doctor name.
      */
     inner class DoctorAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        private val doctorEvents: ArrayList<DoctorEvent>
    ) :
        ArrayAdapter<DoctorEvent?>(context, resource, textViewResourceId, doctorEvents),
        SectionIndexer {

        /**
         * Section 0 is "#", for names that match a digit. Sections 1 to 26 are A to Z, matching
         * the array getSections returns.
         */
        private val alphabet : String= "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        /**
         * Read once at construction, so a theme change takes effect only when the adapter is
         * rebuilt.
         */
        private val darkThemeEnabled: Boolean = PrefManager(context).isDarkThemeEnabled

        /**
         * Every position reports section 0.
         */
        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        /**
         * Starting at the requested section, checks doctors in list order and returns the first
         * whose name TextHelper.matchesChosung accepts for that section's letter. If none matches,
         * it steps back one section and repeats. Example: section 3 ("C") with no C match tries
         * "B", then "A", then section 0, which tests digits 0 to 9. If nothing matches at all, it
         * returns 0.
         */
        override fun getPositionForSection(section: Int): Int {
            var i = section
            while (i > -1) {
                for (j in 0 until count) {
                    if (i == 0) {
                        for (k in 0..9) {
                            try {
                                if (TextHelper.matchesChosung(
                                        doctorEvents[j].name.toString(),
                                        k.toString()
                                    )
                                ) {
                                    return j
                                }
                            } catch (e: Exception) {
                                // An exception inside the digit loop abandons the remaining digits
                                // for that doctor only, and the scan moves on to the next doctor.
                                break
                            }
                        }
                    } else {
                        if (TextHelper.matchesChosung(
                                doctorEvents[j].name.toString(),
                                alphabet[i].toString()
                            )
                        ) {
                            return j
                        }
                    }
                }
                --i
            }
            return 0
        }

        /**
         * Builds 27 one-character strings from alphabet: "#" followed by A to Z.
         */
        override fun getSections(): Array<out Any?> {
            val sections =
                arrayOfNulls<String>(alphabet.length)
            for (i in alphabet.indices)
                sections[i] = alphabet[i].toString()
            return sections
        }

        /**
         * Recycled rows are reused without reinflating. Theme colours are fixed for the adapter's
         * lifetime, so a reused row never carries the wrong theme.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                val inflater = layoutInflater
                convertView = inflater.inflate(
                    R.layout.doctor_list_item_activated_1,
                    parent,
                    false
                )
            }

            val llheader = convertView!!.findViewById<LinearLayout>(R.id.llheader)
            val textView2 = convertView.findViewById<TextView>(R.id.doctor_name)
            val textView3 = convertView.findViewById<TextView>(R.id.doctor_details_1)
            val textView4 = convertView.findViewById<TextView>(R.id.doctor_details_2)
            val textView5 = convertView.findViewById<TextView>(R.id.titleCaption)
            val textView6 = convertView.findViewById<TextView>(R.id.titleCaption1)

            if (darkThemeEnabled) {
                llheader.setBackgroundColor(this@SymptomBangleSpeciality.getColor(R.color.page_background_dark))
                textView2.setTextColor(this@SymptomBangleSpeciality.getColor(R.color.silver))
                textView3.setTextColor(this@SymptomBangleSpeciality.getColor(R.color.white))
                textView6.setTextColor(this@SymptomBangleSpeciality.getColor(R.color.white))
                textView4.setTextColor(this@SymptomBangleSpeciality.getColor(R.color.orange_01))
            }

            val doctorEvent = doctorEvents[position]

            // String concatenation turns a null title or name into the text "null".
            textView2.setText(doctorEvent.title + " " + doctorEvent.name)

            textView3.setText(doctorEvent.qualification)
            textView4.setText(doctorEvent.chamber_name)

            textView5.setText(doctorEvent.specialty)
            textView6.setText(doctorEvent.area)

            textView2.setTypeface(getTypeface())
            textView3.setTypeface(getTypeface())
            textView4.setTypeface(getTypeface())
            textView5.setTypeface(getTypeface())
            textView6.setTypeface(getTypeface())
            return convertView
        }
    }

    /**
     * On the back key, goes to SymptomListBangle with CLEAR_TOP, passing ids and name1 so that
     * list can be rebuilt, finishes this screen, and still passes the event to super.
     */
    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent(this, SymptomListBangle::class.java)
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("ids", ids)
            i.putExtra("name1", secondaryName)
            startActivity(i)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up button takes the same route as the back key in onKeyDown.
            android.R.id.home -> {
                val i = Intent(this, SymptomListBangle::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.putExtra("ids", ids)
                i.putExtra("name1", secondaryName)
                startActivity(i)
                finish()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the tag bar with a tag for each filter that is neither null nor empty, and hides the
     * whole bar when both are empty. Example: district "X" with area "" shows only the district
     * tag. Each branch logs the screen view once, the middle two before returning early.
     */
    override fun onResume() {
        super.onResume()
        val s = "Area: $area...$district"
        if (!district.isNullOrEmpty() && !area.isNullOrEmpty()) {
            binding.tagBar.setVisibility(View.VISIBLE)
            binding.disTag.setVisibility(View.VISIBLE)
            binding.areaTag.setVisibility(View.VISIBLE)
            binding.disTag.setText(district)
            binding.areaTag.setText(area)
        } else if (!district.isNullOrEmpty() && (area == null || area!!.isEmpty())) {
            binding.tagBar.setVisibility(View.VISIBLE)
            binding.disTag.setVisibility(View.VISIBLE)
            binding.disTag.setText(district)
            binding.areaTag.setVisibility(View.GONE)
            AnalyticsLogger.logScreenView("Symptom Bangla")
            return
        } else if (!area.isNullOrEmpty() && (district == null || district!!.isEmpty())) {
            binding.tagBar.setVisibility(View.VISIBLE)
            binding.areaTag.setVisibility(View.VISIBLE)
            binding.areaTag.setText(area)
            binding.disTag.setVisibility(View.GONE)
            AnalyticsLogger.logScreenView("Symptom Bangla")
            return
        } else {
            binding.tagBar.setVisibility(View.GONE)
            binding.disTag.setVisibility(View.GONE)
            binding.areaTag.setVisibility(View.GONE)
        }
        AnalyticsLogger.logScreenView("Symptom Bangla")
    }

     /**
      * Only valid after onCreate has assigned typeface. Both adapters call it for every row.
      */
     fun getTypeface(): Typeface {
        return typeface
    }

     /**
      * Opens SymptomDoctorDetailsActivity for the doctor at selected_index, passing the symptom
      * context and that doctor's fields. It requires doctorEvents to be non-null and
      * selected_index to be in range, and a null district makes the !! throw.
      */
     fun openDoctorDetails() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("ids", ids)
        intent.putExtra("id", id)
        intent.putExtra("id1", secondaryId)
        intent.putExtra("name", name)
        intent.putExtra("name1", secondaryName)
        intent.putExtra("englishSymptom", "b")


        intent.putExtra("id2", doctorEvents!![selected_index].id)
        intent.putExtra("title", doctorEvents!![selected_index].title)
        intent.putExtra("name2", doctorEvents!![selected_index].name)
        intent.putExtra("qualification", doctorEvents!![selected_index].qualification)
        intent.putExtra("specialty", doctorEvents!![selected_index].specialty)
        intent.putExtra("designation", doctorEvents!![selected_index].designation)
        intent.putExtra("organization", doctorEvents!![selected_index].organization)
        intent.putExtra("chamber_details", doctorEvents!![selected_index].chamber_name)
        intent.putExtra("area", doctorEvents!![selected_index].area)
        intent.putExtra("district", doctorEvents!![selected_index].district!!)

        startActivity(intent.setClass(this, SymptomDoctorDetailsActivity::class.java))
        overridePendingTransition(R.anim.from_right, R.anim.from_left_bn)
    }

     /**
      * Backs lvSpeciality with the DrugList rows from the speciality query. Each row's DoseBinding
      * is kept in the view's tag as a view holder.
      */
     inner class DrugListAdapter(ctx: Context, private val items: ArrayList<DrugList>) : BaseAdapter() {
        /**
         * As in DoctorAdapter, the theme is read once when the adapter is created.
         */
        private val darkThemeEnabled: Boolean = PrefManager(this@SymptomBangleSpeciality).isDarkThemeEnabled

        override fun getCount(): Int = items.size
        override fun getItem(position: Int): Any = items[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: DoseBinding
            val view: View

            // A new row is inflated only when there is no view to recycle. Otherwise the binding
            // is recovered from the tag set at inflation.
            if (convertView == null) {
                val inflater = LayoutInflater.from(parent.context)
                holder = DoseBinding.inflate(inflater, parent, false)
                view = holder.root
                view.tag = holder
            } else {
                holder = convertView.tag as DoseBinding
                view = convertView
            }

            if (darkThemeEnabled) {
                with(holder) {
                    rippleLayout.setBackgroundColor(getColor(R.color.page_background_dark))
                    tvName.setTextColor(getColor(R.color.white))
                    tvName1.setTextColor(getColor(R.color.white))
                }
            }

            val drugList = items[position]


            // Shows brand_name, with type in parentheses on the second line.
            holder.tvName.text = drugList.brand_name
            holder.tvName1.text = "(${drugList.type})"
            holder.tvName.typeface = getTypeface()
            holder.tvName1.typeface = getTypeface()

            // The listener is replaced on every bind, so a recycled row's checkbox always acts on
            // the item currently shown; index 5 is passed along with the holder and the item.
            holder.checkBox1.setOnClickListener(
                SwitchClickListener(holder, this@SymptomBangleSpeciality,drugList,5)
            )

            return view
        }
    }
}
