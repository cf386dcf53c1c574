/*
 * Shows a list of symptom items from DatabaseHelper in one of two languages, chosen by the "togg"
 * boolean in the "PatientAid" shared preferences; true is English and is also the default. That
 * flag drives the toolbar title, tab highlight, indicator visibility, heading texts, the database
 * query and the item click listener. When PrefManager reports dark theme, ThemeHelper and direct
 * background colours restyle the screen. openSymptomList packs a chosen id and heading title into
 * an intent and opens one of two list activities. Back key and toolbar-up both return to
 * MainActivity with the current flag.
 */
package com.talrira.patientaid.activities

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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.app.core.preferences.PrefManager
import clicks.AdWatchClickListener
import clicks.AlreadySubscribedClickListener
import clicks.CloseButtonListener
import clicks.ItemClickListener
import clicks.MapClickListener
import clicks.PhoneItemClickListener
import clicks.WomenImmunizationClickListener
import com.talrira.patientaid.R
import androidx.core.content.ContextCompat
import db.DatabaseHelper
import db.SymptomItem
import analytics.AnalyticsTracker
import theme.ThemeHelper

class Symptom : AppCompatActivity() {

    lateinit var face: Typeface
    var database: DatabaseHelper? = null
    var listView: ListView? = null
    var symptomList: ArrayList<SymptomItem>? = null
    var bodyPartsList: ArrayList<SymptomItem>? = null
    var adapter: SymptomAdapter? = null
    var toggle: Boolean? = null
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    var tabEnglish: TextView? = null
    var tabBangla: TextView? = null
    var indicatorOne: TextView? = null
    var indicatorTwo: TextView? = null
    lateinit var different: LinearLayout
    lateinit var emergency: LinearLayout
    lateinit var children: LinearLayout
    lateinit var tDifferent: TextView
    lateinit var tEmergency: TextView
    lateinit var tChildren: TextView
    lateinit var prefManager: PrefManager


    /**
     * Calls finish after super, so the activity closes even if the default back handling does not.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_symptom)

        // The toolbar must be installed as the support action bar before supportActionBar is used
        // in the next lines, otherwise it would be null and the !! calls would throw.
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        prefManager = PrefManager(this)
        // Kept in face because it is applied to the indicators, the tabs and every row that
        // SymptomAdapter.getView builds.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        indicatorOne = findViewById<View>(R.id.textView1) as TextView
        indicatorTwo = findViewById<View>(R.id.textView2) as TextView
        listView = findViewById<View>(R.id.my_listView) as ListView
        tabEnglish = findViewById<View>(R.id.txEnglish) as TextView
        tabBangla = findViewById<View>(R.id.txBangla) as TextView
        tDifferent = findViewById<View>(R.id.txt_different) as TextView
        tEmergency = findViewById<View>(R.id.txt_emergency) as TextView
        tChildren = findViewById<View>(R.id.txt_children) as TextView
        different = findViewById<View>(R.id.different) as LinearLayout
        emergency = findViewById<View>(R.id.emergency) as LinearLayout
        children = findViewById<View>(R.id.children) as LinearLayout
        indicatorOne!!.setTypeface(face)
        indicatorTwo!!.setTypeface(face)
        tabEnglish!!.setTypeface(face)
        tabBangla!!.setTypeface(face)
        toolbarTitle = findViewById<View>(R.id.title) as TextView
        database = DatabaseHelper(applicationContext)
        val sharedPreferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
        // Defaults to true, so a first run with no stored preference takes the English branch.
        toggle = sharedPreferences.getBoolean("togg", true)
        Log.e("togg", "${toggle!!}<- togg value")

        if (toggle!!) {
            toolbarTitle.text = "Symptom | Body Parts"
        } else {
            toolbarTitle.text = " উপসর্গ | শরীরের অঙ্গানু  "
        }
        // toggle is non-null after it is read, so exactly one of the two branches below runs.
        if (toggle == true) {
            tabEnglish!!.setBackgroundResource(R.color.tab_select)
            tabEnglish!!.setTextColor(Color.parseColor("#ffffff"))
            // Resource id 0 removes the unselected tab's background, leaving only the selected tab
            // with the tab_select colour.
            tabBangla!!.setBackgroundResource(defaultInt)
            tabBangla!!.setTextColor(Color.parseColor("#ffffff"))
            indicatorOne!!.visibility = View.VISIBLE
            indicatorTwo!!.visibility = View.GONE

            tDifferent.setText(R.string.different)
            tEmergency.setText(R.string.emergency)
            tChildren.setText(R.string.children)
            // The database is opened only for this single read and closed right after; the
            // returned list is held in symptomList, so the adapter does not need the open
            // database.
            database!!.openDatabase()
            symptomList = database!!.getSymptomsEnglish()
            database!!.closeDatabase()
            // The layout chosen here comes from PrefManager, but the adapter's getView ignores it
            // and inflates from its own preference read.
            adapter = if (prefManager.isDarkThemeEnabled()) {
                SymptomAdapter(applicationContext, R.layout.dark_spinner_item, symptomList!!)
            } else {
                SymptomAdapter(applicationContext, R.layout.spinner_item, symptomList!!)
            }
            listView!!.setAdapter(adapter)
            // English rows use ItemClickListener, while the Bangla branch below uses
            // PhoneItemClickListener, so row clicks behave differently per language.
            listView!!.onItemClickListener = ItemClickListener(this@Symptom, 1)
        } else if (toggle == false) {
            tabBangla!!.setBackgroundResource(R.color.tab_select)
            tabBangla!!.setTextColor(Color.parseColor("#ffffff"))
            tabEnglish!!.setBackgroundResource(defaultInt)
            tabEnglish!!.setTextColor(Color.parseColor("#ffffff"))
            indicatorOne!!.visibility = View.GONE
            indicatorTwo!!.visibility = View.VISIBLE

            tDifferent.setText(R.string.different_bd)
            tEmergency.setText(R.string.emergency_bd)
            tChildren.setText(R.string.children_bd)
            database!!.openDatabase()
            bodyPartsList = database!!.getSymptomsBangla()
            database!!.closeDatabase()
            adapter = if (prefManager.isDarkThemeEnabled()) {
                SymptomAdapter(applicationContext, R.layout.dark_spinner_item, bodyPartsList!!)
            } else {
                SymptomAdapter(applicationContext, R.layout.spinner_item, bodyPartsList!!)
            }
            listView!!.setAdapter(adapter)
            listView!!.onItemClickListener = PhoneItemClickListener(this@Symptom, 1)
        }
        // Apply theme
        if (prefManager.isDarkThemeEnabled()) {
            // Runs after the list is built, so the list view exists when its background is
            // recoloured below.
            ThemeHelper.applyTheme(this, this, toolbar)

            val mainLayout = findViewById<LinearLayout>(R.id.mainLayout2)
            val bottomLayout = findViewById<LinearLayout>(R.id.bot)
            val adLayout = findViewById<RelativeLayout>(R.id.ad)

            mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_dark))
            adLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            bottomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            listView!!.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }

        // Each heading row and each tab gets its own listener object constructed with this
        // activity and a number.
        different.setOnClickListener(WomenImmunizationClickListener(this,4))
        emergency.setOnClickListener(MapClickListener(this,3))
        children.setOnClickListener(CloseButtonListener(this,2))
        tabEnglish!!.setOnClickListener(AdWatchClickListener(this,2))
        tabBangla!!.setOnClickListener(AlreadySubscribedClickListener(this,1))
    }

    /**
     * Maps the ids "1", "18" and "35" to the current text of the matching heading; for example, s
     * = "18" sets name1 to the emergency heading text. Because those headings were set per
     * language in onCreate, the title follows the language. Any other id leaves name1 empty.
     * isEnglish picks Symptom_List or Symptom_List1, and this activity then finishes.
     */
    fun openSymptomList(s: String, isEnglish: Boolean) {
        var toolbarTitle = ""
        val isNotSearch = Intent()
        isNotSearch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        isNotSearch.putExtra("searchtype", null as String?)
        // "togg" is put as true whatever isEnglish is; only the target class differs between the
        // two languages.
        isNotSearch.putExtra("togg", true)
        isNotSearch.putExtra("ids", s)

        when (s) {
            "1" -> toolbarTitle = tDifferent.text.toString()
            "18" -> toolbarTitle = tEmergency.text.toString()
            "35" -> toolbarTitle = tChildren.text.toString()
        }

        isNotSearch.putExtra("name1", toolbarTitle)
        if (isEnglish) {
            startActivity(isNotSearch.setClass(this@Symptom, Symptom_List::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.right_out)
            finish()
        } else {
            startActivity(isNotSearch.setClass(this@Symptom, Symptom_List1::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.right_out)
            finish()
        }

    }

    //on back press
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes to MainActivity with the current language flag and clear-top, then finishes;
        // the super result is still returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val `in` = Intent(this@Symptom, MainActivity::class.java)
            `in`.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            `in`.putExtra("togg", toggle)
            startActivity(`in`)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    //on navigation up
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Toolbar-up does the same navigation as the back key and returns false; other items fall
        // through to super.
        if (id == android.R.id.home) {
            val `in` = Intent(this@Symptom, MainActivity::class.java)
            `in`.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            `in`.putExtra("togg", toggle)
            startActivity(`in`)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    //custom adapter
    inner class SymptomAdapter(
        context: Context,
        textViewResourceId: Int,
        var items: ArrayList<SymptomItem>,
    ) : ArrayAdapter<SymptomItem?>(context, textViewResourceId, R.id.txSymptom, items) {

        /**
         * Read once when the adapter is created, from the "is_dark_theme_enabled" key. As an inner
         * class, the adapter uses the activity's preferences, layoutInflater and face.
         */
        private val darkTheme = getSharedPreferences(
            "PatientAid",
            MODE_PRIVATE
        ).getBoolean("is_dark_theme_enabled", false)


        /**
         * Inflates a new row only when there is no recycled view. Because darkTheme is fixed per
         * adapter, a recycled row always has the same layout. The row at position is filled with
         * items[position].name in the activity's typeface.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = if (darkTheme) {
                    layoutInflater.inflate(R.layout.dark_spinner_item, parent, false)
                } else {
                    layoutInflater.inflate(R.layout.spinner_item, parent, false)
                }
            }
            val symptom = items[position]
            val listSymptom = convertView!!.findViewById<View>(R.id.txSymptom) as TextView
            listSymptom.text = symptom.name
            listSymptom.typeface = face
            return convertView
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen as "Symptom English" on every resume, whichever language is showing.
        AnalyticsTracker.trackScreen("Symptom English")
    }

    companion object {
        const val defaultInt = 0
    }
}
