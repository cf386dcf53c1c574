package com.talrira.patientaid.app.feature_alarm


import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.talrira.patientaid.app.core.preferences.PrefManager

import app.clicks.ItemClickHandler
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.core.content.ContextCompat

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DrugList
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.model.AlarmTextConvertation
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity
import com.talrira.patientaid.app.main.MainActivity
import occupation.OccupationRepository

import analytics.AnalyticsTracker
import theme.ThemeHelper

class MyDrugAlarm : AppCompatActivity() {
    var counter: Int = 0
    var from: String? = null
    var isEnglish: Boolean = false
    lateinit var prefManager: PrefManager
    lateinit var face: Typeface
    var fab: FloatingActionButton? = null

    lateinit var tvNoMedicineText: TextView
    lateinit var tvInfoAddMedicine: TextView
    var listView: ListView? = null
    var adapter: MedicineAdapter? = null
    var dbHelper: DataAdapter? = null
    var drugList: ArrayList<DrugList>? = null
    var drugId: String? = null
    var drugType: String? = null
    var strength: String? = null
    var startDate: String? = null
    var reminderTimes: String? = null
    var dayInterval: Int = 0
    var note: String? = null
    var dayCount: Int = 0
    lateinit var RowData: Array<String>
    var sss: LinearLayout? = null
    var ssss: LinearLayout? = null
    var alarmTime: String? = null
    var alarmDate: String? = null
    var networkState: String? = null
    var drugName: String? = null
    var drugForm: String? = null
    var drugTime: String? = null
    var drugDuration: String? = null
    var drugDays: String? = null
    var switchState: String? = null
    var selectedPosition: Int = DEFAULT_FLAG

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_drug)

        prefManager = PrefManager(this)

        /**
         * getting the redirection from an intent of the home screen
         */

        val intent = intent
        // May be null when the intent has no "from" extra. The back handlers treat null like any
        // value other than "home" and return to MyMedicineActivity.
        from = intent.getStringExtra("from")
        /**
         * Toolbar for the top most bar of the screen
         */

        val myToolbar: Toolbar = findViewById(R.id.toolbar)
        // Must run before the getSupportActionBar() calls below. Until a toolbar is set as the
        // action bar, they return null and the !! throws.
        setSupportActionBar(myToolbar)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowTitleEnabled(false)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(false)
        val title: TextView = findViewById(R.id.title)

        val prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        // The !! calls here assume activity_my_drug contains each of these ids.
        fab = findViewById<FloatingActionButton>(R.id.fab)!!

        // createFromAsset throws if this font file is not packaged in assets, so the screen fails
        // to open without it.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")

        sss = findViewById<LinearLayout>(R.id.sss)!!
        ssss = findViewById<LinearLayout>(R.id.ssss)!!


        tvNoMedicineText = findViewById(R.id.tvNoMedicineText)

        tvInfoAddMedicine = findViewById(R.id.tv_info_addMedicine)



        listView = findViewById<ListView>(R.id.listView)!!

        tvNoMedicineText.setTypeface(face)
        tvInfoAddMedicine.setTypeface(face)

        // Language preference: when "togg" has never been written, the screen defaults to English.
        isEnglish = prefs.getBoolean("togg", true)

        if (isEnglish == true) {
            title.text = resources.getString(R.string.medicine_alert_english) + " | Patient Aid"

        } else {
            title.text =
                resources.getString(R.string.medicine_alert_bangla) + " | " + resources.getString(R.string.patient_aid_bangla)
        }



        if (isEnglish == true) {

            tvNoMedicineText.text = resources.getString(R.string.med_empty_temp1)

            tvInfoAddMedicine.text = resources.getString(R.string.med_empty_temp2)

        } else {

            tvNoMedicineText.text = resources.getString(R.string.med_empty_temp1_bangla)

            tvInfoAddMedicine.text =
                resources.getString(R.string.med_empty_temp2_bangla) + " ---->"


        }

        //Change according to Theme
        if (prefManager.isDarkTheme() == true) {

            // Dark mode is applied after setContentView, so each view is recoloured here one by
            // one. Light mode keeps the colours defined in the layout.
            ThemeHelper.applyDarkTheme(this, this)

            ThemeHelper.applyDarkWindow(this)

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            ThemeHelper.applyDarkToolbar(this, toolbar)

            findViewById<RelativeLayout>(R.id.mainLayout_MyDrug).setBackgroundColor(
                ContextCompat.getColor(
                    this@MyDrugAlarm,
                    R.color.dark_surface
                )
            )

            tvInfoAddMedicine.setTextColor(
                ContextCompat.getColor(
                    this@MyDrugAlarm,
                    R.color.dark_textColor4
                )
            )
            tvNoMedicineText.setTextColor(
                ContextCompat.getColor(
                    this@MyDrugAlarm,
                    R.color.dark_textColor4
                )
            )

        }





        /**
         * Retrieve data from the database
         */

        drugList = ArrayList<DrugList>()
        // The database is open only for this read and closed before binding. The list is loaded
        // once per onCreate and not reloaded in onResume, so alarms added elsewhere appear only
        // when this activity is created again.
        dbHelper = DataAdapter(this)
        dbHelper!!.openDatabase()
        drugList =
            dbHelper!!.getAlarms()  //Taking a medicine array list


        dbHelper!!.closeDatabase()

        // getView reads rows through both the adapter's `lists` and the activity's `drugList`.
        // Both refer to the same list object here. Replacing one without the other would make a
        // row mix data from two alarms.
        adapter = MedicineAdapter(this, drugList!!) //Adapter for the listview

        /**
         * Show the page according to the retrieved data from db
         */

        listView!!.adapter = adapter

        // Lets focusable children such as the on/off switch in each row take focus inside the
        // list.
        listView!!.setItemsCanFocus(true)
        // An empty list shows the `sss` container and hides the list container `ssss`. Otherwise
        // the reverse.
        if (drugList!!.size <= 0) { //When no medicine is in the database
            sss!!.visibility = View.VISIBLE
            ssss!!.visibility = View.GONE
            tvNoMedicineText.visibility = View.VISIBLE
        } else { //Medicine found
            ssss!!.visibility = View.VISIBLE
            sss!!.visibility = View.GONE
            tvNoMedicineText.visibility = View.GONE
        }


        listView!!.onItemClickListener = ItemClickHandler(this, ItemClickHandler.TYPE_MY_DRUG_ALARM)


        /**
         * Checking current active network state
         */

        val networkState = OccupationRepository.getOccupationName(this, prefManager.occupation)


        /**
         * Sending analytics details to firebase
         */
        try {
            // Analytics failures are logged and swallowed so they never stop the screen from
            // showing. This event fires once per onCreate, while onResume records a screen view on
            // every return to the foreground.
            Log.d(
                "Analytics",
                "Post Category screenView recorded :: Network state is -> $networkState "
            )
            val firebaseAnalytics = Firebase.analytics
            val bundle: Bundle = Bundle()
            val pid = "Alarm" //screen name/either page name or button name
            bundle.putString("screen_view", pid)
            bundle.putString("occupation", networkState)
            Log.d("Analytics", bundle.toString())
            firebaseAnalytics.logEvent("alarm_view", bundle)
        } catch (e: Exception) {
            Log.d("Analytics", "Failed in Alarm record")


            e.printStackTrace()


        }

        fab!!.setOnClickListener {
            val i = Intent(this@MyDrugAlarm, AddDrugList::class.java)
            i.putExtra("key", "new")
            i.putExtra("page", "alarmpage")
            startActivity(i)
            finish()
        }


    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only "home", in any letter case, goes back to MainActivity. Any other value,
            // including null, goes to MyMedicineActivity.
            if (from.equals("home", ignoreCase = true)) {
                // Create a new Intent to go back to MainActivity
                val intent = Intent(this@MyDrugAlarm, MainActivity::class.java)
                // CLEAR_TOP: if the target activity is already in the task, the activities above
                // it are removed instead of stacking a second copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("from", from)
                startActivity(intent)
                // This screen finishes so it is not left behind the destination. Returning true
                // consumes the back key, so the default back behaviour never runs.
                finish()
            } else {
                val intent = Intent(this@MyDrugAlarm, MyMedicineActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("from", from)
                startActivity(intent)
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Same routing as the back key, but without CLEAR_TOP and with a slide animation.
        // overridePendingTransition must come right after startActivity to apply to that
        // transition.
        if (item.getItemId() == android.R.id.home) { // Check if the item clicked is the up button (back button)

            if (from.equals("home", ignoreCase = true)) {
                // Create a new Intent to go back to MainActivity
                val intent = Intent(this@MyDrugAlarm, MainActivity::class.java)
                intent.putExtra("from", from)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_left, R.anim.left_out)
                finish()
            } else {
                val intent = Intent(this@MyDrugAlarm, MyMedicineActivity::class.java)
                intent.putExtra("from", from)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_left, R.anim.left_out)
                finish()
            }
            // Returns false even though the up button was handled here.
            return false

        } else {
            return super.onOptionsItemSelected(item)
        }

    }

    override fun onResume() {
        super.onResume()

        /**
         * Analytics screen record
         */
        AnalyticsTracker.trackScreen("My Drug")
    }

    /**
     * The layout and tvName id are passed to ArrayAdapter, but getView is overridden and binds
     * every field itself.
     */
    inner class MedicineAdapter(
        context: Context,
        val lists: ArrayList<DrugList>,
    ) : ArrayAdapter<DrugList>(context, R.layout.mydruglist, R.id.tvName, lists) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView

            // Rows are recycled, so a reused convertView still carries the previous row's text,
            // image, colours and listener. Every field must be set again below on each call.
            if (convertView == null) {
                val inflater =
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = inflater.inflate(R.layout.mydruglist, parent, false)!!

                // Keeping the row root non-clickable lets the ListView receive the tap and call
                // its onItemClickListener.
                convertView.isClickable = false
                convertView.isFocusable = false
            }

            val drugName: TextView = convertView.findViewById(R.id.tvName)
            val drugForm: ImageView = convertView.findViewById(R.id.ivForm)
            val tvTime: TextView = convertView.findViewById(R.id.tvTime)
            val tvTime1: TextView = convertView.findViewById(R.id.tvTime1)
            val tvDurationValue: TextView = convertView.findViewById(R.id.tvDurationValue)
            val tvDaysValue: TextView = convertView.findViewById(R.id.tvDaysValue)
            val card_view: CardView = convertView.findViewById(R.id.card_view)

            //Change according to Theme
            if (prefManager.isDarkTheme() == true) {

                card_view.setBackgroundColor(
                    ContextCompat.getColor(
                        this@MyDrugAlarm,
                        R.color.dark_card1
                    )
                )

                drugName.setTextColor(
                    ContextCompat.getColor(
                        this@MyDrugAlarm,
                        R.color.dark_textColor4
                    )
                )
                tvTime.setTextColor(
                    ContextCompat.getColor(
                        this@MyDrugAlarm,
                        R.color.dark_textColor4
                    )
                )
                tvTime1.setTextColor(
                    ContextCompat.getColor(
                        this@MyDrugAlarm,
                        R.color.dark_textColor4_5
                    )
                )
                tvDurationValue.setTextColor(
                    ContextCompat.getColor(
                        this@MyDrugAlarm,
                        R.color.dark_textColor4
                    )
                )
                tvDaysValue.setTextColor(
                    ContextCompat.getColor(
                        this@MyDrugAlarm,
                        R.color.dark_textColor4_5
                    )
                )
            }


            /**
             * Medication frequency
             */

            tvDaysValue.setText(if (isEnglish == true) resources.getString(R.string.everyday) else "প্রতিদিন")

            tvDurationValue.setText(if (isEnglish == true) resources.getString(R.string.continuous) else "চলতে থাকবে")

            val medications = drugList?.get(position)

            val inputDaysOfWeek = medications?.days2

            // Precedence: specific weekdays are shown first, then an interval above 1. Otherwise
            // the "everyday" default stays, which covers an interval of 0 or 1.
            if (!inputDaysOfWeek.isNullOrEmpty()) {

                // Check if input is in English and no conversion is needed
                if (isEnglish == true) {
                    tvDaysValue.text = inputDaysOfWeek
                } else {
                    // Conversion is needed
                    val arr = inputDaysOfWeek.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    // Convert days to Bengali
                    var date = ""
                    for (i in arr.indices) {
                        date = date + AlarmTextConvertation.getAlarmText(
                            this@MyDrugAlarm,
                            arr[i]
                        )
                        if (i != arr.size - 1) {
                            date = date + ","
                        }
                    }

                    // Set the converted text to the TextView
                    tvDaysValue.text =
                        resources.getString(R.string.specific_day_of_week_bangla) + " : " + date
                }

            } else {

                val medications = drugList?.get(position)

                // interval must be non-null when no weekdays are stored; the !! throws otherwise.
                // For example, interval 3 shows "3 days interval".
                if (medications?.days3!! > 1) {
                    if (isEnglish==true) {
                        tvDaysValue.text =
                            drugList!![position].days3.toString() + " days interval"
                    } else {
                        // Set the converted text to the TextView
                        tvDaysValue.text =
                            drugList!![position].days3.toString() + " দিন পরপর"

                    }

                }
            }

            val medications2 = drugList?.get(position)

            // A duration of 0 keeps the "continuous" default. For example, 7 shows "7 days
            // duration".
            if (medications2?.duration2 != 0) {
                if (isEnglish==true) {
                    tvDurationValue.text =
                        drugList!![position].duration2.toString() + " days duration"
                } else {
                    // Set the converted text to the TextView
                    tvDurationValue.text =
                        drugList!![position].duration2.toString() + " দিন চলবে"

                }

            }




            /**
             * Switch between alarm ON & OFF
             */

            val alarmSwitch: SwitchCompat = convertView.findViewById(R.id.view3)

            val dflt: DrugList = this.lists[position]

            if (isEnglish == true) {
                tvTime.text = "Time: "
            } else {
                tvTime.text = "\u09b8\u09ae\u09df: "

            }

            /**
             * Show medicine form icon
             */

            drugForm.setImageResource(android.R.color.transparent)

            if (!dflt.type.isNullOrEmpty()) {
                // Matching is exact and case-sensitive, which is why several labels appear in more
                // than one spelling or case. A form not listed here leaves the icon transparent.
                when (dflt.type) {
                    "Effervescent Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "E/E Drops" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Eye Drops" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Eye/Ear Drops" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Eye Drop" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Eye, Ear & Nasal Drops" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "E/E Drop" -> drugForm.setImageResource(R.drawable.eye_drop)

                    "Eye drops" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Drop" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Drops" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Ear Drops" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Ear Drop" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Nasal Drop" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Nasal Drops" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "M R Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Dry powder inhalation capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Inhalation Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "DRTablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "SR Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Syrup" -> drugForm.setImageResource(R.mipmap.syrup)
                    "syrup" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Granules for suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Granules for Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Granules For Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "DR Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Sprinkle Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Oral suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Oral Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "IM/IV Injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "SC Injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "IV Injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "SC/IM/IV Injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "Injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "Subcutaneous Injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "IM Injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "Pre-filled Syringe Injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "IM/IV injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "IV/IM Injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "injection" -> drugForm.setImageResource(R.mipmap.injection)
                    "Doriject Powder for IV Injection" -> drugForm.setImageResource(R.mipmap.injection)

                    "Cream" -> drugForm.setImageResource(R.mipmap.cream)
                    "Vaginal Cream" -> drugForm.setImageResource(R.mipmap.cream)
                    "Rectal Cream" -> drugForm.setImageResource(R.mipmap.cream)
                    "Eye Cream" -> drugForm.setImageResource(R.mipmap.cream)
                    "Emulgel" -> drugForm.setImageResource(R.mipmap.gel)
                    "Oral Gel" -> drugForm.setImageResource(R.mipmap.gel)
                    "Oro-dental Gel" -> drugForm.setImageResource(R.mipmap.gel)
                    "Gel" -> drugForm.setImageResource(R.mipmap.gel)
                    "Eye gel" -> drugForm.setImageResource(R.mipmap.gel)
                    "Dental Gel" -> drugForm.setImageResource(R.mipmap.gel)
                    "Soft Gelatin Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Timed Release Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "DPI Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Dry Powder Inhalation Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Dry Powder Inhaler" -> drugForm.setImageResource(R.mipmap.inhaler)
                    "Inhaler" -> drugForm.setImageResource(R.mipmap.inhaler)
                    "Soft gel Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Sr Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Ointment" -> drugForm.setImageResource(R.mipmap.ointment)
                    "Cream/Ointment" -> drugForm.setImageResource(R.mipmap.ointment)
                    "Eye Ointment" -> drugForm.setImageResource(R.mipmap.ointment)
                    "Scalp Ointment" -> drugForm.setImageResource(R.mipmap.ointment)
                    "Rectal Ointment" -> drugForm.setImageResource(R.mipmap.ointment)
                    "Eye/Ear Ointment" -> drugForm.setImageResource(R.mipmap.ointment)

                    "Obs. Cream" -> drugForm.setImageResource(R.mipmap.cream)

                    "Dry Syrup" -> drugForm.setImageResource(R.mipmap.syrup)

                    "D-R Tablet" -> drugForm.setImageResource(R.drawable.tablet)

                    "Extented Release Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "ER Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Er Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Xr Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "XR Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Pr Tablet" -> drugForm.setImageResource(R.drawable.tablet)

                    "Chewable Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Film Coated Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "DR Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Orodispersible Tablet" -> drugForm.setImageResource(R.drawable.tablet)

                    "Continued Release Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Retard Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Sustained Release Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Vaginal Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Dispersible Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Orally Dispersible Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Eye Gel" -> drugForm.setImageResource(R.mipmap.gel)
                    "Vaginal Gel" -> drugForm.setImageResource(R.mipmap.gel)
                    "Rapid Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Soft Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Soft Gelatin Vag Capsule" -> drugForm.setImageResource(R.mipmap.capsule)
                    "Sublingual Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Oral Drop" -> drugForm.setImageResource(R.drawable.drop)
                    "Oral drops" -> drugForm.setImageResource(R.drawable.drop)
                    "Kids syrup" -> drugForm.setImageResource(R.mipmap.syrup)

                    "Dry Powder for Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Powder Of Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Powder For Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Powder for suspension" -> drugForm.setImageResource(R.mipmap.syrup)

                    "Dry Powder for Syrup" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Nebuliser Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Powder for Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Topical Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Intratracheal suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Pellets For Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Pediatric Drops" -> drugForm.setImageResource(R.drawable.drop)
                    "Pediatric drops" -> drugForm.setImageResource(R.drawable.drop)
                    "Paedriatric Drops" -> drugForm.setImageResource(R.drawable.drop)
                    "Pediatric Drop" -> drugForm.setImageResource(R.drawable.drop)
                    "Paediatric Drop" -> drugForm.setImageResource(R.drawable.drop)
                    "Paediatric Nasal Drops" -> drugForm.setImageResource(R.drawable.eye_drop)
                    "Paediatric Suspension" -> drugForm.setImageResource(R.mipmap.syrup)
                    "Paediatric Drops" -> drugForm.setImageResource(R.drawable.drop)

                    "Dr Tablet" -> drugForm.setImageResource(R.drawable.tablet)

                    "Dry Suspension" -> drugForm.setImageResource(R.mipmap.syrup)

                    "Extended Release Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                    "Powder for Paediatric Drops" -> drugForm.setImageResource(R.drawable.drop)

                    "PenSet injection" -> drugForm.setImageResource(R.mipmap.injection)

                    "Buccal Tablet" -> drugForm.setImageResource(R.drawable.tablet)
                }
            }

            drugName.text = dflt.drug_name

            if (isEnglish == true) {


                tvTime1.text = dflt.reminder_time

            } else {


                // drugTime must be non-null when the language is not English; the !! throws
                // otherwise.
                val drugTime = dflt.reminder_time!!
                Log.e("time", "$drugTime<- time reminder")
                // Expected format: entries separated by "," with no space after the comma. Each
                // entry has the time, a space, then the meridiem. A space after a comma makes
                // toks[0] empty. An entry with no space makes toks[1] throw
                // ArrayIndexOutOfBoundsException.
                RowData = drugTime.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray() //All times are fetched from DB with commas.spliting them by a comma.So, you will get an array of string.

                Log.d("Split", "Row data size " + RowData.size.toString())
                Log.d("Split", dflt.reminder_time.toString())

                var output = ""
                for (i in RowData.indices) {
                    val toks =
                        RowData[i].split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray() //Spliting time by the space between time and meridiem.
                    // Splitting on the empty pattern yields single characters, and joining them
                    // back leaves `time` equal to toks[0]. For example, "8:00" stays "8:00".
                    val temp = toks[0].split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var time = ""
                    for (anTemp in temp) {
                        time += anTemp
                    }
                    // Only the part before "(" is passed as the meridiem. For example, "AM" stays
                    // "AM".
                    val timeArr = toks[1].split("\\(".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    // tempTime[0] is the hour. For example, "8:00" gives "8".
                    val tempTime = toks[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    // For "8:00 AM" this gives the formatter's result for ("8", "AM"), then " 8:00
                    // ". The rest of toks[1] after removing AM/PM is appended; here that is empty.
                    var finalTime =
                        TextHelper.getTimeLabel(this@MyDrugAlarm, tempTime[0], timeArr[0]) + " " + time + " "



                    val finaltoken = toks[1].replace("AM", "").replace("PM", "")

                    val finallytemp =
                        finaltoken.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (anFinallytemp in finallytemp) {
                        finalTime += anFinallytemp
                    }

                    // Each entry is followed by ", ", so two times produce "A, B, " with a
                    // trailing separator.
                    output += finalTime + ", " //When displaying times in listview just separate it by comma.


                }

                tvTime1.text = output

            }

            //Setting font style
            drugName.typeface = face
            tvTime1.typeface = face
            tvTime.typeface = face

            //Checking whether the alarm is switched ON or OFF
            switchState = drugList!![position].alarm_status

            // Only the exact string "1" shows the alarm as on. Null or any other value shows it
            // off.
            alarmSwitch.isChecked = (switchState == "1")


            // The listener is tied to this row's position, so it is replaced on every bind. A
            // recycled view must never keep the listener of the row it showed before.
            alarmSwitch.setOnCheckedChangeListener(DrugCheckChangeListener(this@MyDrugAlarm,position))

            return convertView
        }


    }


    companion object {
        /**
         * The starting value of selectedPosition.
         */
        private const val DEFAULT_FLAG = 0
    }
}
