/*
 * Lists the symptoms of one category, chosen by the "ids" extra, by querying data_symptom directly
 * on the database that DatabaseHelper opens. onCreate reads the extras, fills symptoms from the
 * query and binds SymptomAdapter. It then decides whether to start loading an interstitial ad,
 * using NativeAdPolicy, AdCache and the last ad-shown time stored by PrefManager, and applies the
 * dark theme if it is enabled. Tapping a row moves on to Symptom_Speciality with the category and
 * the symptom. Back and Up both return to Symptom with "togg" set to true, and every exit finishes
 * this activity.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.talrira.patientaid.R

import adstore.AdCache
import com.talrira.patientaid.app.core.preferences.PrefManager
import ads.InterstitialLoadCallback
import ads.NativeAdPolicy
import database.DatabaseHelper
import database.SymptomItem
import analytics.AnalyticsTracker
import theme.ThemeHelper

class Symptom_List : AppCompatActivity() {

    internal lateinit var toolbar: Toolbar
    internal lateinit var prefManager: PrefManager
    /**
     * Set once in onCreate; openSpeciality indexes it directly with the ListView row position.
     */
    internal lateinit var symptoms: ArrayList<SymptomItem>
    internal lateinit var adapter: SymptomAdapter
    internal lateinit var face: Typeface
    /**
     * Taken from the "name1" extra; it is null when that extra is absent, and the title then shows
     * the text null.
     */
    internal var categoryName: String? = null
    /**
     * Taken from the "ids" extra; it decides which rows the query returns and is forwarded to
     * Symptom_Speciality.
     */
    internal var categoryIds: String? = null
    internal lateinit var dbHelper: DatabaseHelper
    internal lateinit var listView: ListView

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_symptom__list)
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        val font1 = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        val intent = intent
        intent.getStringExtra("searchtype")
        categoryIds = intent.getStringExtra("ids")
        categoryName = intent.getStringExtra("name1")
        val bundle = intent.extras
        // The starting intent must carry extras, or the !! on bundle throws before the screen is
        // built.
        val value = bundle!!.getBoolean("togg")

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val actionTitle = findViewById<View>(R.id.title) as TextView
        actionTitle.text = " Symptoms | " + categoryName
        prefManager = PrefManager(this@Symptom_List)
        listView = findViewById<View>(R.id.listView) as ListView
        dbHelper = DatabaseHelper(applicationContext)
        val textView1 = findViewById<View>(R.id.textView1) as TextView
        textView1.setTypeface(face)
        dbHelper.openDatabase()
        val details = ArrayList<SymptomItem>()
        val db = dbHelper.getDatabase()
        // Rows come back sorted by the english column, with only id and english selected.
        val sql = "select id,english  from data_symptom where symptom_category_id=? order by english "

        // A missing id binds as an empty value, which matches no category
        val c = db.rawQuery(sql, arrayOf(categoryIds ?: ""))
        // An empty result leaves details empty, so the list shows no rows.
        if (c.count > 0) {
            c.moveToFirst()
            val countr = c.count
            var i = 0
            while (i < countr) {
                // The adapter displays each item's detail, and openSpeciality forwards its name
                // and its detail, so the order of these two arguments decides what is shown and
                // what is sent on.
                details.add(SymptomItem(c.getString(c.getColumnIndex("id")), c.getString(c.getColumnIndex("english"))))
                c.moveToNext()
                i++
            }
        }
        // The cursor is closed before closeDatabase, so it is never read after the connection is
        // closed.
        c.close()

        symptoms = details
        dbHelper.closeDatabase()

        Log.i("eType", "eType $symptoms")
        adapter = SymptomAdapter(this@Symptom_List, symptoms)

        listView.adapter = adapter

        val npad = NativeAdPolicy

        // No ad is requested until isAfterInstallPeriod allows it. If AdCache already holds an
        // interstitial and elapsedSince gives 60 or more for the stored shown time, the cached ad
        // is dropped and a new load starts; otherwise the cached ad is kept. With no cached ad,
        // canLoadAd decides whether to load now.
        if (npad.isAfterInstallPeriod(this)) {
            Log.d("InterAD", "Inter AD Inited -> " + AdCache.interstitialAd)
            if (AdCache.interstitialAd != null) {
                if (npad.elapsedSince(prefManager!!.getAdShownTime()) >= 60) {
                    AdCache.interstitialAd = null
                    val adUnitId = resources.getString(R.string.symptom_checker_interstitial)
                    if (AdCache.interstitialAd == null) {
                        // The request times out after 15000 ms, and the callback is given an empty
                        // lambda.
                        InterstitialAd.load(this, adUnitId, AdRequest.Builder().setHttpTimeoutMillis(15000).build(), InterstitialLoadCallback {})
                    } else {
                        Log.d("InterAD", "Ad is already loaded but not shown yet")
                    }
                } else {
                    Log.d("InterAD", "Ad is Already loaded")
                }
            } else {
                if (npad.canLoadAd(this, prefManager!!.getAdShownTime())) {
                    val adUnitId = resources.getString(R.string.symptom_checker_interstitial)
                    if (AdCache.interstitialAd == null) {
                        InterstitialAd.load(this, adUnitId, AdRequest.Builder().setHttpTimeoutMillis(15000).build(), InterstitialLoadCallback {})
                    } else {
                        Log.d("InterAD", "Ad is already loaded but not shown yet")
                    }
                } else {
                    Log.d("InterAD", "Ad will Load Later")
                }
            }
        } else {
            Log.d("interAD", "InterAd will show after 3 days of installed date")
        }


        // Dark mode recolours the toolbar through ThemeHelper, then sets the main and ad
        // containers to dark colours.
        if (prefManager!!.isDarkThemeEnabled()) {
            ThemeHelper.applyDarkTheme(this, this, toolbar)
            val mainLayout = findViewById<LinearLayout>(R.id.mainLayout2)
            val ad = findViewById<LinearLayout>(R.id.ad)
            mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            ad.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }
        // The click listener is attached after the adapter, so taps always refer to the list of
        // symptoms bound here.
        listView.onItemClickListener = AmbulanceItemClickListener()

    }

    /**
     * Only forwards the tapped position to openSpeciality.
     */
    inner class AmbulanceItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
              openSpeciality(position)
        }
    }


    /**
     * Reads the "is_dark_theme_enabled" flag from the "PatientAid" preferences once, at
     * construction, so every row this adapter creates uses that same setting.
     */
    inner class SymptomAdapter(context: Context, var symptoms: ArrayList<SymptomItem>) : ArrayAdapter<SymptomItem>(context, R.layout.spinner_item, R.id.txSymptom, symptoms) {
        internal val darkTheme: Boolean


        init {
            val pref = getSharedPreferences("PatientAid", 0)
            pref.edit()
            darkTheme = pref.getBoolean("is_dark_theme_enabled", false)

        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView : View? = convertView
            if (convertView == null) {
                val inflater = layoutInflater
                convertView = inflater.inflate(R.layout.spinner_item, parent, false)
            }
            val text: TextView = convertView!!.findViewById<View>(R.id.txSymptom) as TextView
            val card = convertView.findViewById<CardView>(R.id.main_layout_spinner)
            // Dark colours are set only when darkTheme is true; because the flag never changes
            // during the adapter's life, recycled rows never need resetting to light colours.
            if (darkTheme) {
                card.setCardBackgroundColor(ContextCompat.getColor(this@Symptom_List, R.color.dark_card1))
                text.setTextColor(ContextCompat.getColor(this@Symptom_List, R.color.dark_textColor3))
            }
            // The row text is the item's detail field.
            val name = symptoms.get(position).detail

            text.text = name
            text.typeface = face
            return convertView
        }
    }

    /**
     * Every value of categoryIds, null included, falls into one of these branches. Each branch
     * starts Symptom with "togg" set to true, the same flags and a left-slide animation, then
     * finishes, and the event is still passed to the superclass afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (categoryIds == "1") {
                val intent = Intent(this@Symptom_List, Symptom::class.java)
                intent.flags = 67108864
                intent.putExtra("togg", true)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (categoryIds == "18") {
                val intent = Intent(this@Symptom_List, Symptom::class.java)
                intent.flags = 67108864
                intent.putExtra("togg", true)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (categoryIds == "35") {
                val intent = Intent(this@Symptom_List, Symptom::class.java)
                intent.flags = 67108864
                intent.putExtra("togg", true)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (categoryIds != "1" && categoryIds != "18" && categoryIds != "35") {
                val intent = Intent(this@Symptom_List, Symptom::class.java)
                intent.flags = 67108864
                intent.putExtra("togg", true)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Up behaves like Back: it makes the same return to Symptom, and false is returned once the
     * item is handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (categoryIds == "1") {
                val intent = Intent(this@Symptom_List, Symptom::class.java)
                intent.flags = 67108864
                intent.putExtra("togg", true)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (categoryIds == "18") {
                val intent = Intent(this@Symptom_List, Symptom::class.java)
                intent.flags = 67108864
                intent.putExtra("togg", true)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (categoryIds == "35") {
                val intent = Intent(this@Symptom_List, Symptom::class.java)
                intent.flags = 67108864
                intent.putExtra("togg", true)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (categoryIds != "1" && categoryIds != "18" && categoryIds != "35") {
                val intent = Intent(this@Symptom_List, Symptom::class.java)
                intent.flags = 67108864
                intent.putExtra("togg", true)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreen("Symptom English")
    }

    /**
     * Passes the category name and id under the same keys they arrived with, plus the symptom's id
     * as "id1", its name as "id" and its detail as "name". The position is always valid because
     * the adapter wraps this same symptoms list.
     */
    fun openSpeciality(position: Int) {
        val intent = Intent()
        // The flag is set first, and setClass fills in the target screen when the activity is
        // started.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("name1", categoryName)
        intent.putExtra("ids", categoryIds)
        intent.putExtra("id1", symptoms[position].id)
        intent.putExtra("id", symptoms[position].name)
        intent.putExtra("name", symptoms[position].detail)
        startActivity(intent.setClass(this@Symptom_List, Symptom_Speciality::class.java))
        overridePendingTransition(R.anim.right_in, R.anim.right_out)
        finish()
    }

    companion object {

        private val INITIAL_VALUE = 0
    }
}
