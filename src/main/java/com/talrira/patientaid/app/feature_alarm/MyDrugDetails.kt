/*
 * Shows the details of one scheduled drug reminder, read entirely from Intent extras, and offers
 * delete, edit and a way back to MyDrugAlarm. onCreate binds the views, recolours them when
 * PrefManager reports dark mode, and then calls showDrugDetails. showDrugDetails fills labels in
 * English or Bangla according to the "togg" preference, turns the comma-separated time extra into
 * list rows, picks a form icon from the type text, and resolves the duration and day text, with
 * later branches overriding earlier ones. Delete and edit taps go to DrugDetailsClickListener with
 * codes 0 and 1. Back and toolbar Up both restart MyDrugAlarm with CLEAR_TOP and pass the "from"
 * extra through.
 */
package com.talrira.patientaid.app.feature_alarm

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.model.AlarmTextConvertation
import com.talrira.patientaid.app.core.preferences.PrefManager
import theme.ThemeHelper

/**
 * Every field is assigned in onCreate before showDrugDetails reads it, so any new caller of
 * showDrugDetails must run after the views, face and prefManager exist, or the lateinit access
 * throws.
 */
class MyDrugDetails : AppCompatActivity() {

    lateinit var prefManager: PrefManager
    lateinit var toolbar: Toolbar
    lateinit var deleteDialog: Dialog
    lateinit var adapter: ArrayAdapter<String>
    lateinit var face: Typeface
    /**
     * Holds the comma split of the time extra, and is only assigned when that extra is non-empty.
     */
    lateinit var RowData: Array<String>
    lateinit var tvName: TextView
    lateinit var tvDuration1: TextView
    lateinit var tvDay1: TextView
    lateinit var tvDate1: TextView
    lateinit var tvTime: TextView
    lateinit var tvDuration: TextView
    lateinit var tvDay: TextView
    lateinit var tvDate: TextView
    lateinit var ivForm: ImageView
    lateinit var ivEdit: ImageView
    lateinit var ivDelete: ImageView
    lateinit var listView4: ListView
    var drugName: String? = null
    var type: String? = null
    var etKey: String? = null
    var time: String? = null
    var startDate: String? = null
    var duration: String? = null
    var day1: String? = null
    var daysNames: String? = null
    /**
     * Day count from the "duration2" extra, where 0 means absent; any nonzero value replaces the
     * duration1 text in tvDuration1.
     */
    var number = 0
    /**
     * Interval from the "day3" extra; only values above 1 change the day text.
     */
    var number1 = 0
    /**
     * Set to the number of time rows, but only on the English path.
     */
    var dosesTimesInADay = 0
    /**
     * Backing list for listView4's adapter, so rows appear in the order they were added.
     */
    var x: ArrayList<String> = ArrayList()
    var isEnglish = false
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_drug_details)

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // The !! holds only because setSupportActionBar has just installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()
        supportActionBar!!.setDisplayShowHomeEnabled(false)

        // Referencing Shared Preferences Manager Object
        prefManager = PrefManager(this)

        // This is kept only so it can be handed back to MyDrugAlarm when this screen is left.
        from = intent.getStringExtra("from")
        // A missing "togg" key reads as true, so the screen defaults to English.
        isEnglish = getSharedPreferences("PatientAid", MODE_PRIVATE).getBoolean("togg", true)

        // Loaded before showDrugDetails runs, because that method assigns this typeface to several
        // TextViews.
        face = Typeface.createFromAsset(
            assets,
            "fonts/Roboto-Regular.ttf"
        )
        val intent = intent

        // The "id1" extra goes into drugName, which is only logged, while "drug_name" goes into
        // etKey, which is shown as both the title and the name.
        drugName = intent.getStringExtra("id1")
        type = intent.getStringExtra("type")
        etKey = intent.getStringExtra("drug_name")
        time = intent.getStringExtra("time")
        startDate = intent.getStringExtra("start_date")
        duration = intent.getStringExtra("duration1")
        // getIntExtra falls back to 0, so a missing "duration2" or "day3" leaves its block in
        // showDrugDetails skipped.
        number = intent.getIntExtra("duration2", 0)
        day1 = intent.getStringExtra("day1")
        daysNames = intent.getStringExtra("day2")
        number1 = intent.getIntExtra("day3", 0)
        Log.d("MyDrugDetails", "alarm id root is $drugName")
        Log.d("MyDrugDetails", "time is $time")
        Log.d("MyDrugDetails", "days are $daysNames")

        (findViewById<View>(R.id.title) as TextView).text = etKey
        tvName = findViewById<View>(R.id.tvName) as TextView
        ivForm = findViewById<View>(R.id.ivForm) as ImageView
        listView4 = findViewById<View>(R.id.listView4) as ListView
        tvDuration1 = findViewById<View>(R.id.tvDuration1) as TextView
        tvDay1 = findViewById<View>(R.id.tvDay1) as TextView
        tvDate1 = findViewById<View>(R.id.tvDate1) as TextView
        ivEdit = findViewById<View>(R.id.ivEdit) as ImageView
        ivDelete = findViewById<View>(R.id.ivDelete) as ImageView
        tvTime = findViewById<View>(R.id.tvTime) as TextView
        tvDuration = findViewById<View>(R.id.tvDuration) as TextView
        tvDay = findViewById<View>(R.id.tvDay) as TextView
        tvDate = findViewById<View>(R.id.tvDate) as TextView
        // Dark mode recolours the containers and labels here, and showDrugDetails checks the same
        // flag again to pick the dark row layout.
        if (prefManager.isDarkMode()) { //Dark Mode

            ThemeHelper.setToolbarTheme(this, this, toolbar)

            val linear = findViewById<LinearLayout>(R.id.dd)
            linear.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            val layout = findViewById<ConstraintLayout>(R.id.mainLayout)
            layout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))

            val card1 = findViewById<CardView>(R.id.card_view1)
            card1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))

            val card2 = findViewById<CardView>(R.id.card_view2)
            card2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))

            val card3 = findViewById<CardView>(R.id.card_view3)
            card3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))

            val card4 = findViewById<CardView>(R.id.card_view4)
            card4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))

            tvName.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            tvTime.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            tvDuration.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            tvDay.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            tvDate.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            tvDuration1.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4_5))
            tvDay1.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4_5))
            tvDate1.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4_5))
        }

        // Must come after every findViewById above, since showDrugDetails writes to all of these
        // lateinit views.
        showDrugDetails()

        // Deleting alarm
        ivDelete.setOnClickListener(DrugDetailsClickListener(this, 0))
        // The "time" extra may be absent, and showDrugDetails tolerates a null time.
        Log.e("time", "this is second time->${time}")
        // Editing alarm
        ivEdit.setOnClickListener(DrugDetailsClickListener(this, 1))
    }

    /**
     * Block order matters: tvDuration1 is set by the duration block and then possibly overwritten
     * by the number block, and tvDay1 passes through three successive writes.
     */
    fun showDrugDetails() {
        // Labels in English or Bangla depending on the language toggle
        if (isEnglish) {
            tvTime.text = "Time : "
            tvDuration.text = "Duration : "
            tvDay.text = "Days : "
            tvDate.text = "Start date : "
        } else {
            // Bangla labels: the time label is an inline escaped string, while the other three
            // come from string resources, each followed by " : ".
            tvTime.text = "\u09b8\u09ae\u09df : "
            tvDuration.text = resources.getString(R.string.duration_bangla) + " : "
            tvDay.text = resources.getString(R.string.days_bangla) + " : "
            tvDate.text = resources.getString(R.string.start_date_bangla) + " : "
        }
        tvName.text = etKey

        //Changing date format according to mode
        if (isEnglish) {
            // The Bangla branch reads startDate with !!, so the "start_date" extra is required when
            // isEnglish is false.
            tvDate1.text = startDate
        } else {
            var s1 = ""
            val arr6 =
                startDate!!.split("".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            for (s2 in arr6) {
                s1 += s2
            }
            tvDate1.text = s1
        }

        tvName.typeface = face
        tvDate1.typeface = face
        tvDate.typeface = face
        tvDay.typeface = face
        tvDuration.typeface = face
        tvTime.typeface = face

        //making the time value readable
        if (time != null && time!!.length != 0) {
            Log.e("time", "${time!!}<-this is time value")
            // Splits on commas and drops trailing empties, so "8:00 AM(#),2:00 PM(#)," yields two
            // entries.
            RowData = time!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (isEnglish) {
                for (index in RowData.indices) {
                    x.add(RowData[index])
                }
                // English rows are shown exactly as stored, one per comma-separated entry.
                dosesTimesInADay = x.size
            } else {
                // Each entry is split on the first space, so it must contain one, or arr1[1]
                // throws. For "12:00 AM(#)": arr4[0] is "12", arr3[0] is "AM", and arr5 rejoins to
                // "(#)", giving getTimeLabel("12", "AM") + " 12:00 (#)".
                for (index in RowData.indices) { //e.g 12:00 AM(#)
                    val arr1 = RowData[index].split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val arr2 = arr1[0].split("".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    var tt1 = ""
                    for (el in arr2) {
                        tt1 += el
                    }
                    // Splitting the second token on "(" isolates the marker, so "AM(#)" gives "AM"
                    // as arr3[0].
                    val arr3 = arr1[1].split("\\(".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // arr4[0] is the hour before the colon, which getTimeLabel receives together
                    // with the AM/PM marker.
                    val arr4 = arr1[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    var s = TextHelper.getTimeLabel(this, arr4[0], arr3[0]) + " " + tt1 + " "
                    // With AM and PM removed from the second token, only the bracketed tail such
                    // as "(#)" is appended after the time.
                    val arr5 = arr1[1].replace("AM", "").replace("PM", "")
                        .split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (e in arr5) {
                        s += e
                    }
                    x.add(s)
                }
            }
        }

        //setting drug format image
        if (type != null && type!!.length != 0) {
            // The match is exact and case-sensitive, so any spelling that is not listed falls to
            // the else branch and leaves ivForm with whatever image the layout gave it.
            when (type) {
                "Effervescent Tablet", "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Tablet", "Chewable Tablet", "Film Coated Tablet",
                "Pr Tablet", "Continued Release Tablet", "Sublingual Tablet", "Orodispersible Tablet", "Dr Tablet", "DR Tablet", "Dispersible Tablet",
                "DRTablet", "Buccal Tablet", "Extended Release Tablet", "Retard Tablet", "Sustained Release Tablet", "Rapid Tablet", "Er Tablet",
                "Orally Dispersible Tablet", "D-R Tablet", "Xr Tablet", "ER Tablet", "XR Tablet" -> ivForm.setImageResource(R.drawable.tablet)

                "Oral Suspension", "Oral suspension", "Granules for Suspension", "Granules for suspension", "Powder for Suspension", "Powder for suspension",
                "Kids syrup", "suspension", "Granules For Suspension", "Pellets For Suspension", "Dry Syrup", "DR Suspension", "Dry Powder for Suspension",
                "Nebuliser Suspension", "Dry Suspension", "Powder For Suspension", "Topical Suspension", "Paediatric Suspension", "Powder Of Suspension",
                "Intratracheal suspension", "Suspension", "Dry Powder for Syrup", "Syrup", "syrup" -> ivForm.setImageResource(R.mipmap.syrup)

                "Ointment", "Cream/Ointment", "Eye Ointment", "Scalp Ointment", "Rectal Ointment", "Eye/Ear Ointment" -> ivForm.setImageResource(R.mipmap.ointment)

                "Injection", "SC Injection", "IM Injection", "Subcutaneous Injection", "Doriject Powder for IV Injection", "injection", "IM/IV injection",
                "IM/IV Injection", "IV Injection", "IV/IM Injection", "PenSet injection", "Pre-filled Syringe Injection",
                "SC/IM/IV Injection" -> ivForm.setImageResource(R.mipmap.injection)

                "Capsule", "Timed Release Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule",
                "Sr Capsule", "Inhalation Capsule", "Soft Gelatin Vag Capsule", "Soft Gelatin Capsule", "Soft Capsule", "M R Capsule",
                "Sprinkle Capsule", "Soft gel Capsule", "Dry powder inhalation capsule" -> ivForm.setImageResource(R.mipmap.capsule)

                "E/E Drops", "Eye/Ear Drops", "Eye Drop", "Eye, Ear & Nasal Drops", "Ear Drop", "Drop", "Drops", "Ear Drops", "Nasal Drop", "Eye Drops",
                "Eye drops", "E/E Drop", "Paediatric Nasal Drops", "Nasal Drops" -> ivForm.setImageResource(R.drawable.eye_drop)

                "Cream", "Obs. Cream", "Vaginal Cream", "Rectal Cream", "Eye Cream" -> ivForm.setImageResource(R.mipmap.cream)

                "Gel", "Emulgel", "Eye Gel", "Eye gel", "Vaginal Gel", "Oral Gel", "Oro-dental Gel", "Dental Gel" -> ivForm.setImageResource(R.mipmap.gel)

                "Oral Drop", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops", "Pediatric Drop", "Paedriatric Drops",
                "Paediatric Drop", "Paediatric Drops", "Oral drops" -> ivForm.setImageResource(R.drawable.drop)

                "Inhaler", "Dry Powder Inhaler" -> ivForm.setImageResource(R.mipmap.inhaler)

                else -> {}
            }
        }

        // Both row layouts expose R.id.textView for the text, and only the layout changes with
        // dark mode; the adapter reads x directly.
        if (prefManager.isDarkMode()) adapter = ArrayAdapter(
            applicationContext,
            R.layout.dark_call_list,
            R.id.textView,
            x
        ) else adapter =
            ArrayAdapter(
                applicationContext,
                R.layout.call_list,
                R.id.textView,
                x
            )
        // In English this equals the number of comma entries in time.
        Log.d("MyDrugDetails", "Converted value size ${x.size}")
        listView4.adapter = adapter

        //Changing duration format according to mode
        if (duration != null && duration!!.length != 0) {
            Log.e("duration", "${duration!!}<- value")
            if (isEnglish) {
                tvDuration1.text = duration
            } else {
                tvDuration1.text = AlarmTextConvertation.getAlarmText(this, duration!!)
            }
            tvDuration1.typeface = face
        }

        // Duration given as a number of days
        if (number != 0) {
            if (isEnglish) {
                tvDuration1.text = "number of days : $number"
            } else {
                var s1 = ""
                val arr6 = "$number".split("".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (s2 in arr6) {
                    s1 += s2
                }
                // The Bangla form puts the resource label before " : " and then the count.
                tvDuration1.text = resources.getString(R.string.number_of_days_bangla) + " : " + s1
            }
            tvDuration1.typeface = face
        }

        // This is the fallback day text. The daysNames block below can overwrite it, and the number1
        // block after that can overwrite both, so number1 wins when it is above 1.
        tvDay1.text = "\u09aa\u09cd\u09b0\u09a4\u09bf\u09a6\u09bf\u09a8"
        // In English the everyday string replaces the Bangla fallback set just above.
        if (isEnglish) {
            tvDay1.text = getString(R.string.everyday)
        }

        //mapping specific day of week if not null
        if (daysNames != null && daysNames!!.length != 0) {
            if (isEnglish) {
                var day_of_week = "specific day of week : "
                day_of_week += daysNames!!
                tvDay1.text = day_of_week
            } else {
                var doD = ""
                // In Bangla each comma-separated day is converted separately and rejoined with
                // commas, with none after the last, so "Sat,Mon" gives two converted names joined
                // by one comma.
                val days = daysNames!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (index in days.indices) {
                    doD += AlarmTextConvertation.getAlarmText(this, days[index])
                    if (index != days.size - 1) doD = "$doD,"
                }
                tvDay1.text = resources.getString(R.string.specific_day_of_week_bangla) + " : " + doD
            }
            tvDay1.typeface = face
        }

        //setting the day interval
        if (number1 > 1) {
            if (isEnglish) {
                if (number1 == 1) {
                    tvDay1.text = resources.getString(R.string.everyday)
                } else {
                    tvDay1.text = "$number1 days interval"
                }
            } else {
                var s2 = ""
                val arr6 = "$number1".split("".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (s3 in arr6) {
                    s2 += s3
                }
                // The Bangla interval text puts the number before a fixed suffix.
                tvDay1.text = "$s2 দিন পরপর"
            }
            tvDay1.typeface = face
        }
    }

    /**
     * Back goes to MyDrugAlarm instead of simply finishing. CLEAR_TOP reuses an existing MyDrugAlarm
     * on the stack, and "from" is passed back so MyDrugAlarm keeps its origin.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key, so the default back handling does not also finish the
        // activity a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, MyDrugAlarm::class.java)
            intent.putExtra("from", from)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP //cleaning activity stack
            startActivity(intent)
            // The slide-in-left transition is applied to the switch to MyDrugAlarm started above.
            overridePendingTransition(R.anim.slide_in_left, R.anim.left_out)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow repeats the back-key navigation, with the same extra, flag and
            // animation.
            android.R.id.home -> {
                val intent = Intent(this, MyDrugAlarm::class.java)
                intent.putExtra("from", from)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_left, R.anim.left_out)
                finish()
                return false
            }
        }
        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from the edit or delete flow logs the
        // screen again.
        AnalyticsTracker.logScreen("Details_MyDrug")
    }
}
