/*
 * Shows a list of symptom categories from the local database in English or Bangla, depending on
 * the "togg" boolean stored in the "PatientAid" preferences, which is read once in onCreate.
 * onCreate finds the views and picks one language branch. That branch styles the tabs, sets the
 * three category titles, loads the items with an open, read, close sequence on DatabaseAdapter,
 * and binds a SymptomAdapter. Row, category and tab clicks go to separate listener objects, each
 * given this activity and an integer code. openSymptomList builds the Intent for the English or
 * Bangla list screen and finishes this one. The back key, the back dispatcher and the toolbar up
 * button all call AppUtils.startMainActivity with R.id.symptom.
 */
package com.talrira.patientaid.app.feature_symptom

import app.analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.SystemBarsUtils

class SymptomDetails : AppCompatActivity() {

    /**
     * Only one of these two lists is filled, for the language chosen in onCreate; the other stays
     * null for the life of the activity.
     */
    var englishItems: ArrayList<IdName>? = null
    var banglaItems: ArrayList<IdName>? = null

    lateinit var database: DatabaseAdapter
    lateinit var adapter: SymptomAdapter
    /**
     * Null until onCreate reads the preference, then always non-null; the later !! and == checks
     * depend on that order.
     */
    var englishToggle: Boolean? = null
    lateinit var toolbarTitle: TextView
    lateinit var englishTab: TextView
    lateinit var banglaTab: TextView
    lateinit var tDifferent: TextView
    lateinit var tChildren: TextView
    lateinit var tEmergency: TextView
    lateinit var different: LinearLayout
    lateinit var children: LinearLayout
    lateinit var emergency: LinearLayout
    /**
     * Roboto face applied to the labels, the tabs and, through getView, to every list row.
     */
    lateinit var face: Typeface
    lateinit var listView: ListView
    lateinit var prefManager: PrefManager
    lateinit var toolbar: Toolbar
    lateinit var englishLabel: TextView
    lateinit var banglaLabel: TextView

    companion object {
        const val ZERO: Int = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.symptom_details)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The up button shown here is handled in onOptionsItemSelected, which sends the user to
        // the main activity instead of finishing normally.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)





        // init
        prefManager = PrefManager(this)
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        val banglaTypeface = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        englishLabel = findViewById(R.id.engtitle)
        banglaLabel = findViewById(R.id.banTitle)
        listView = findViewById(R.id.symptom_list)
        englishTab = findViewById(R.id.btnEnglish)
        banglaTab = findViewById(R.id.btnBangla)


        tDifferent = findViewById(R.id.tDifferent)
        tEmergency = findViewById(R.id.tEmergency)
        tChildren = findViewById(R.id.tForChildren)


        different = findViewById(R.id.diffLayout)
        emergency = findViewById(R.id.emrLayout)
        children = findViewById(R.id.childrenLayout)

        // Set typefaces
        englishLabel.typeface = face
        banglaLabel.typeface = face
        englishTab.typeface = face
        banglaTab.typeface = face


        toolbarTitle = findViewById(R.id.toolBarTitle)

        database = DatabaseAdapter(applicationContext)

        // Defaults to true, so the English branch runs when the preference has never been written.
        val togg = getSharedPreferences("PatientAid", MODE_PRIVATE)
        englishToggle = togg.getBoolean("togg", true)
        Log.e("togg", "${englishToggle}<- togg value")


        // Set toolbar title for the selected language
        if (englishToggle!!) {
            toolbarTitle.text = "Symptom | Body Parts"
        } else {
            toolbarTitle.text = " উপসর্গ | শরীরের অঙ্গানু  "
        }

        // Set English tab as active
        if (englishToggle == true) {
            englishTab.setBackgroundResource(R.drawable.rounded_btn)
            englishTab.setTextColor(Color.parseColor("#ffffff"))
            banglaTab.setBackgroundResource(0)
            banglaTab.setTextColor(Color.parseColor("#ffffff"))
            englishLabel.visibility = View.VISIBLE
            banglaLabel.visibility = View.GONE

            // Set English category titles
            tDifferent.setText(R.string.text_different_body_part)
            tEmergency.setText(R.string.text_emergency)
            tChildren.setText(R.string.text_for_children)

            // The database is opened only for this one query and closed right after; the returned
            // list stays in englishItems and backs the adapter.
            database.openDatabase()
            englishItems = database.getSymptomCategoriesEnglish()
            database.closeDatabase()

            // The layout passed here only configures the base ArrayAdapter; getView inflates its
            // own dark or light row layout.
            adapter = if (prefManager.isDarkThemeEnabled) {
                SymptomAdapter(applicationContext, R.layout.drug_item_dark, R.id.singleDrugName, englishItems!!)
            } else {
                SymptomAdapter(applicationContext, R.layout.drug_item, R.id.singleDrugName, englishItems!!)
            }
            listView.setAdapter(adapter)

            // Set click listener for English items
            listView.setOnItemClickListener(SymptomItemClickListener(this, 1))

        } else if (englishToggle == false) {
            // Set Bangla tab as active
            banglaTab.setBackgroundResource(R.drawable.rounded_btn)
            banglaTab.setTextColor(Color.parseColor("#ffffff"))
            englishTab.setBackgroundResource(0)
            englishTab.setTextColor(Color.parseColor("#ffffff"))
            banglaLabel.visibility = View.VISIBLE
            englishLabel.visibility = View.GONE

            // Set Bangla category titles
            tDifferent.setText(R.string.text_different_body_part_bangla)
            tEmergency.setText(R.string.text_emergency_bangla)
            tChildren.setText(R.string.text_for_children_bangla)

            database.openDatabase()
            banglaItems = database.getSymptomCategoriesBangla()
            database.closeDatabase()

            adapter = if (prefManager.isDarkThemeEnabled) {
                SymptomAdapter(applicationContext, R.layout.drug_item_dark, R.id.singleDrugName, banglaItems!!)
            } else {
                SymptomAdapter(applicationContext, R.layout.drug_item, R.id.singleDrugName, banglaItems!!)
            }
            listView.setAdapter(adapter)

            listView.setOnItemClickListener(SymptomItemClickListener(this, 2))


        }

        // Dark-theme colors are applied after the list is bound and override the container
        // backgrounds from the layout file.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, toolbar)
            val textLayout = findViewById<LinearLayout>(R.id.layout_text)
            val tabLayout = findViewById<LinearLayout>(R.id.linearLayout3)
            val tabHolder = findViewById<RelativeLayout>(R.id.relativeLayout5)
            val screenHolder = findViewById<LinearLayout>(R.id.mainLayout)
            screenHolder.setBackgroundColor(getColor(R.color.black))
            textLayout.setBackgroundColor(getColor(R.color.chart_color))
            tabHolder.setBackgroundColor(getColor(R.color.dark_background))
            tabLayout.setBackgroundColor(getColor(R.color.black))
            listView.setBackgroundColor(getColor(R.color.dark_background))
        }


        /* ---------edge to edge ------------start */
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val rootView = findViewById<View>(R.id.mainLayout)
        ViewCompat.setOnApplyWindowInsetsListener(
            rootView,
            InsetsPaddingListener(25)
        )
        /* ---------edge to edge ------------end */

        // Layout click listeners
        different.setOnClickListener(SymptomTabClickListener(this, 0))
        emergency.setOnClickListener(SymptomTabClickListener(this, 1))
        children.setOnClickListener(SymptomTabClickListener(this, 2))

        // Tab button click listeners
        englishTab.setOnClickListener(SymptomTabClickListener(this, 3))
        banglaTab.setOnClickListener(SymptomTabClickListener(this, 4))

        // Handle back press
        onBackPressedDispatcher.addCallback(this) {
            AppUtils.startMainActivity(
                this@SymptomDetails,
                R.id.symptom,
            )
        }

    }  // OnCreate Ended Here




    /**
     * The main activity is started on the back key, but the result of super is still returned, so
     * default key handling also runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.startMainActivity(this, R.id.symptom)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the up button, this starts the main activity and returns false rather than true.
        return if (item.itemId == android.R.id.home) {
            AppUtils.startMainActivity(this, R.id.symptom)
            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    override fun onResume() {
        super.onResume()
        // The same screen name is logged whether the English or the Bangla list is showing.
        AnalyticsLogger.logScreenView("Symptom English")
    }

    // Adapter for the list view
    inner class SymptomAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        items: ArrayList<IdName>
    ) : ArrayAdapter<IdName>(context, resource, textViewResourceId, items) {

        /**
         * The adapter keeps its own reference to the list for getView; being an inner class gives
         * it the activity's layoutInflater and face.
         */
        private val items: ArrayList<IdName> = items
        /**
         * The theme is read once when the adapter is built, so a later theme change needs a new
         * adapter.
         */
        private val darkTheme: Boolean = PrefManager(this@SymptomDetails).isDarkThemeEnabled

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is reused when given; a new row is inflated only when convertView is
            // null, and the text is rebound either way from items[position].
            var inflater = convertView
            if (inflater == null) {
                inflater = if (darkTheme) {
                    layoutInflater.inflate(R.layout.drug_item_dark, parent, false)
                } else {
                    layoutInflater.inflate(R.layout.drug_item, parent, false)
                }
            }
            val drugName = inflater!!.findViewById<TextView>(R.id.singleDrugName)
            val item = items.get(position)
            drugName.text = item.name
            drugName.typeface = face

            return inflater
        }
    }

    /**
     * Builds the launch Intent for a category. For example, id "18" sets name1 to the current text
     * of tEmergency, which holds the English or Bangla title chosen in onCreate. Ids other than
     * "1", "18" and "35", including null, leave name1 empty.
     */
    @SuppressLint("SuspiciousIndentation")
    fun openSymptomList(id: String?, isEnglish: Boolean) {
        val intent = Intent()
        // Clears any activities above an existing instance of the target on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("searchtype", null as String?)
        // The "togg" extra is always true, whichever list screen is started.
        intent.putExtra("togg", true)
        intent.putExtra("ids", id)
        var name1 = ""
        when(id){
            "1"-> name1 = tDifferent.text.toString()
            "18"-> name1 = tEmergency.text.toString()
            "35"-> name1 = tChildren.text.toString()
        }
        intent.putExtra("name1", name1)



            // Either way, a slide animation is applied and this activity finishes, so back from
            // the list does not return to this screen.
            if (isEnglish) {

                startActivity(intent.setClass(this@SymptomDetails, SymptomListEnglish::class.java))
                overridePendingTransition(R.anim.slide_from_left,  R.anim.slide_to_right)
                finish()
            }

            else {

                startActivity(intent.setClass(this@SymptomDetails, SymptomListBangle::class.java))
                overridePendingTransition(R.anim.slide_from_left,  R.anim.slide_to_right)

                finish()
            }
        }


}
