/*
 * Lists the symptoms of one category, read from the local SQLite database and sorted by the bangla
 * column, in a ListView drawn by an inner adapter. Tapping a row opens Symptom1 with that
 * symptom's IDs and with the category ID and name, and this list then finishes. The steps in
 * onCreate run in order: read the intent, prepare the database, fill the symptoms list, and only
 * then build the adapter that shares that list and set the click handler that indexes it. onCreate
 * also decides, through NativeAdPolicy, the install date and AdCache, whether to load an
 * interstitial ad. The back key and the toolbar up arrow both return to Symptom.
 */
package com.talrira.patientaid.activities

import adstate.AdCache
import ads.AdLoadListener
import ads.NativeAdPolicy
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.talrira.patientaid.R
import database.DatabaseHelper
import database.SymptomItem
import listeners.AdLoadCallback
import listeners.DelayedAdLoadCallback
import com.talrira.patientaid.app.core.preferences.PrefManager
import theme.ThemeHelper
import util.StringUtils

class Symptom_List1 : AppCompatActivity() {
    /**
     * Filled once in onCreate in query order, and the adapter wraps this same list. A ListView
     * position is therefore also an index into this list, which openSymptom relies on.
     */
    lateinit var symptoms: ArrayList<SymptomItem>

    lateinit var listView: ListView

    /**
     * Comes from the "ids" extra and is bound as the SQL parameter. When it is null, the query
     * runs with an empty string instead.
     */
    var categoryId: String? = null
    lateinit var font: Typeface
    lateinit var dbHelper: DatabaseHelper
    /**
     * Shown in the toolbar title and passed on again as "name1".
     */
    var categoryName: String? = null

    private lateinit var adapter: SymptomAdapter
    lateinit var prefManager: PrefManager
    private lateinit var toolbar: Toolbar

    // Opens the detail screen for the symptom at the given list position
    fun openSymptom(position: Int) {
        // position must be a valid index into symptoms. Only the row click listener calls this, so
        // its positions come from the adapter built on the same list.
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("ids", categoryId)
        intent.putExtra("name1", categoryName)
        // The cast makes the String overload of putExtra get picked, so "searchtype" is stored as
        // a null String extra.
        intent.putExtra("searchtype", null as String?)
        intent.putExtra("id1", symptoms[position].rowId)
        intent.putExtra("id", symptoms[position].id)
        intent.putExtra("name", symptoms[position].name)
        startActivity(intent.setClass(this, Symptom1::class.java))
        overridePendingTransition(R.anim.right_in, R.anim.right_out)
        // finish() after starting Symptom1 removes this list from the back stack.
        finish()
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_symptom__list1)

        val myFont = "fonts/Roboto-Regular.ttf"
        val awesome = "fonts/fontawesome-webfont.ttf"

        // Load the custom typeface from assets
        font = Typeface.createFromAsset(assets, myFont)
        val ico = Typeface.createFromAsset(assets, awesome)

        // Initialize PrefManager
        prefManager = PrefManager(this)

        // Get values passed from the previous activity
        val bundle1 = intent
        val eType = bundle1.getStringExtra("searchtype")
        categoryId = bundle1.getStringExtra("ids")
        categoryName = bundle1.getStringExtra("name1")
        // The extras!! call requires the launching intent to carry extras; if it has none, the
        // call throws NullPointerException.
        val togg = bundle1.extras!!.getBoolean("togg")

        // Setup the Toolbar / ActionBar
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Show custom title and back arrow on the toolbar
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(false)
            // findViewById here is the activity's, so the text goes on the layout's own title
            // TextView and not through setTitle.
            findViewById<TextView>(R.id.title).text = "উপসর্গ | $categoryName"
        }

        listView = findViewById(R.id.listView)

        dbHelper = DatabaseHelper(applicationContext)

        // Set custom font on the header TextView
        val tv = findViewById<TextView>(R.id.textView1)
        tv.typeface = font

        // Prepare the database
        dbHelper.createDataBase()
        val db = dbHelper.openDataBase()
        symptoms = ArrayList<SymptomItem>()
        val items = symptoms

        // SQL query to fetch symptoms under selected category
        val sql = "select id,bangla  from data_symptom where symptom_category_id=? order by bangla "
        // The category is passed as a bound argument, not joined into the SQL string.
        val cs = db.rawQuery(sql, arrayOf(categoryId ?: ""))

        // If results exist, populate the list
        if (cs.count > DEFAULT_INDEX) {
            cs.moveToFirst()
            val cnt = cs.count
            var i = DEFAULT_INDEX
            while (i < cnt) {
                val id = cs.getString(cs.getColumnIndex("id"))
                val diseaseName = cs.getString(cs.getColumnIndex("bangla"))
                // addRow gets the cursor and the current index, and its return value replaces i.
                // The loop therefore moves forward, and stops once i reaches cnt, only through
                // what addRow returns.
                i = StringUtils.addRow(id, diseaseName, items, cs, i, 1)
            }
        }

        // The cursor is closed before the database that it reads from.
        cs.close()  // Close the cursor to release resources
        dbHelper.closeDatabase()  // Close DB after use

        // Set the adapter to ListView
        Log.i("eType", "eType $symptoms")
        adapter = SymptomAdapter(this, symptoms)
        listView.adapter = adapter

        // Handle interstitial ad policy
        if (NativeAdPolicy.isAdEnabled(this)) {
            Log.d("InterAD", "Inter AD Inited -> ${AdCache.interstitialAd}")

            if (AdCache.interstitialAd != null) {
                if (NativeAdPolicy.daysSince(prefManager.getInstallDate()) >= 60) {
                    AdCache.interstitialAd = null
                    val adUnitId = resources.getString(R.string.symptom_checker_interstitial)

                    if (AdCache.interstitialAd == null) {
                        InterstitialAd.load(
                            this, adUnitId,
                            AdRequest.Builder().setHttpTimeoutMillis(15000).build(),
                            AdLoadListener(AdLoadCallback)
                        )
                    } else {
                        Log.d("InterAD", "Ad is already loaded but not shown yet")
                    }
                } else {
                    Log.d("InterAD", "Ad is Already loaded")
                }
            } else {
                if (NativeAdPolicy.shouldLoad(this, prefManager.getInstallDate())) {
                    val adUnitId = resources.getString(R.string.symptom_checker_interstitial)

                    if (AdCache.interstitialAd == null) {
                        InterstitialAd.load(
                            this, adUnitId,
                            AdRequest.Builder().setHttpTimeoutMillis(15000).build(),
                            AdLoadListener(DelayedAdLoadCallback)
                        )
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

        // Only the toolbar, the main layout and the ad container are recoloured here. The list
        // rows get their dark colours from the adapter, which reads its own flag from
        // SharedPreferences.
        if (prefManager.isDarkTheme()) {
            ThemeHelper.applyTheme(this, this, toolbar)
            val mainlayout2 = findViewById<LinearLayout>(R.id.mainLayout2)
            val ad1 = findViewById<LinearLayout>(R.id.ad) // Ad view layout
            mainlayout2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            ad1.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
        }

        // Open the selected symptom in the detail screen
        listView.setOnItemClickListener { _, _, position, _ -> openSymptom(position) }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }

    // Handle hardware back button navigation
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Each categoryId branch, including the final one, starts Symptom with CLEAR_TOP and
        // "togg" false, slides left and finishes. A null categoryId fails all three equality
        // checks and so takes the last branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (categoryId == "1") {
                val intent = Intent(this, Symptom::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("togg", false)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (categoryId == "18") {
                val intent = Intent(this, Symptom::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("togg", false)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (categoryId == "35") {
                val intent2 = Intent(this, Symptom::class.java)
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent2.putExtra("togg", false)
                startActivity(intent2)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (categoryId != "1" && categoryId != "18" && categoryId != "35") {
                val intent3 = Intent(this, Symptom::class.java)
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent3.putExtra("togg", false)
                startActivity(intent3)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
        }
        // super is still called after the navigation, so the default key handling also runs.
        return super.onKeyDown(keyCode, event)
    }

    // Handle action bar item clicks (back arrow)
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {  // Back button pressed
                if (categoryId == "1") {
                    val intent = Intent(this, Symptom::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("togg", false)
                    startActivity(intent)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)
                    finish()
                } else if (categoryId == "18") {
                    val intent = Intent(this, Symptom::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("togg", false)
                    startActivity(intent)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)
                    finish()
                } else if (categoryId == "35") {
                    val intent2 = Intent(this, Symptom::class.java)
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent2.putExtra("togg", false)
                    startActivity(intent2)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)
                    finish()
                } else if (categoryId != "1" && categoryId != "18" && categoryId != "35") {
                    val intent3 = Intent(this, Symptom::class.java)
                    intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent3.putExtra("togg", false)
                    startActivity(intent3)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)
                    finish()
                }
                // Returns false after starting Symptom.
                return false
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs this screen on every resume.
        AnalyticsTracker.logScreen("Symptom Bangla")
    }

    // Custom adapter for displaying symptoms
    internal inner class SymptomAdapter(
        context: Context,
        items: ArrayList<SymptomItem>
    ) : ArrayAdapter<SymptomItem>(context, R.layout.spinner_item, R.id.txSymptom, items) {
        // Get theme preference from shared prefs
        private var symptoms: ArrayList<SymptomItem>
        private val isDarkTheme: Boolean

        init {
            // Load the saved theme preference (true = dark, false = light)
            val pref = getSharedPreferences("PatientAid", MODE_PRIVATE)
            pref.edit()
            // Retrieve the dark theme preference (default: false)
            isDarkTheme = pref.getBoolean("is_dark_theme_enabled", false)
            this.symptoms = items
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // Inflate a new view only when there is none to reuse
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.spinner_item, parent, false)
            }

            // Set the symptom text
            val txSymptom = convertView!!.findViewById<TextView>(R.id.txSymptom)
            val cardView = convertView.findViewById<CardView>(R.id.main_layout_spinner)
            // If dark theme is enabled, explicitly set the card and text colors
            if (isDarkTheme) {
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@Symptom_List1,
                        R.color.dark_card1
                    )
                )
                txSymptom.setTextColor(
                    ContextCompat.getColor(
                        this@Symptom_List1,
                        R.color.dark_textColor3
                    )
                )
            }

            // position indexes the shared list, so it must be below symptoms.size, which the
            // ListView keeps within the adapter count.
            val symptomNameBangla = symptoms[position]
            txSymptom.text = symptomNameBangla.name

            // Set custom font programmatically
            txSymptom.typeface = font

            return convertView
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
