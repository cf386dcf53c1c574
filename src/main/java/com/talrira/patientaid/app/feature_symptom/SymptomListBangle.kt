/*
 * Shows the symptoms of one category as a list. The category id comes from the "ids" extra and the
 * header text from the "name1" extra. onCreate reads the matching rows of data_symptom into
 * idNameList, binds them through SymptomAdapter, prepares an interstitial ad, applies dark-theme
 * colours and hands list clicks to ItemClickHandler. openSpeciality indexes the same idNameList by
 * row position, so the list order and the adapter order must stay the same. The toolbar's home
 * item goes to SymptomDetails, while the back press only finishes this screen.
 */
package com.talrira.patientaid.app.feature_symptom

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.analytics.AnalyticsLogger
import com.talrira.patientaid.R
import app.clicks.ItemClickHandler
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.GlobalAd
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.InterstistialAdHelperSymptom
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_alarm.InsetsPaddingListener
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import logging.AppLog

class SymptomListBangle: AppCompatActivity() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var typeface      : Typeface
    var listView: ListView? = null
    var dbHelper: DatabaseAdapter? = null
    /**
     * Stays null only when there is no "ids" extra, and onCreate then finishes the screen.
     * Otherwise it holds the rows sorted by bangla, and openSpeciality uses the row position as
     * its index.
     */
    var idNameList: ArrayList<IdName>? = null
    /**
     * Bound as the query parameter and passed on unchanged to SymptomBangleSpeciality.
     * onOptionsItemSelected also compares it with fixed id strings.
     */
    var categoryId: String? = null
    var headerName: String? = null
    lateinit var prefManager : PrefManager
    lateinit var toolbar       : Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ey_care_home)

        typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        prefManager = PrefManager(this)

        val intent = intent
        intent.getStringExtra("searchtype")
        categoryId = intent.getStringExtra("ids")
        headerName = intent.getStringExtra("name1")

        val bundle = intent.extras
        if (bundle != null) {
            bundle.getBoolean("togg")
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Decor fitting is turned off just above, so content draws behind the system bars, and
        // this listener supplies the padding on drawerLayout instead.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.drawerLayout),
            InsetsPaddingListener(28)
        )

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val textViewToolbarTitle: TextView = findViewById(R.id.toolbar_title)
        // The title is a fixed prefix followed by headerName. A missing "name1" extra shows as the
        // text null.
        textViewToolbarTitle.text = "উপসর্গ | $headerName"

        listView = findViewById(R.id.listcategory)
        dbHelper = DatabaseAdapter(applicationContext)

        val textView1 = findViewById<TextView>(R.id.txt1)
        textView1.typeface = typeface

        dbHelper!!.openDatabase()

        val id = categoryId
        run {
            if (id != null) {
                var cursor: Cursor? = null
                // The list is created before the query runs. A query that fails or returns no rows
                // therefore leaves an empty, non-null list, and the screen stays open with no
                // rows.
                idNameList = ArrayList()
                try {
                    dbHelper!!.openDatabase()
                    // The category id is passed as a bound argument to the ? placeholder rather
                    // than joined into the SQL text.
                    val qry = "select id,bangla  from data_symptom where symptom_category_id=? order by bangla "
                    val c = dbHelper!!.database.rawQuery(qry, arrayOf(id))
                    cursor = c
                    if (c != null && c.count > 0) {
                        c.moveToFirst()
                        // The loop reads c.count rows and moves forward after each one. With 3
                        // rows it reads positions 0, 1 and 2. The column names "id" and "bangla"
                        // must match the select list.
                        for (i in 0 until c.count) {
                            val strID = c.getString(c.getColumnIndex("id"))
                            val strName = c.getString(c.getColumnIndex("bangla"))
                            idNameList!!.add(IdName(strID, strName))
                            c.moveToNext()
                        }
                    }
                } catch (e: Exception) {
                    AppLog.tag(DatabaseAdapter.TAG)
                    AppLog.error("Error in getSymptomListBa", arrayOf<Any?>(), e)
                } finally {
                    // Runs on success and on failure alike, so the cursor and the database are
                    // released on every path.
                    cursor?.close(); dbHelper!!.closeDatabase()
                }
            }
        }

        dbHelper!!.closeDatabase()

        // A null list means no category was given, so there is nothing to show and the activity
        // closes.
        if (idNameList != null) {
            Log.i("eType", "eType $idNameList")
            val adapter = SymptomAdapter(this, R.layout.layout_for_spinner, R.id.txt, idNameList!!)
            listView?.adapter = adapter
        } else finish()

        // When canInterAdShow refuses, no ad is loaded at all.
        if (AdMobUtil.canInterAdShow(this)) {
            AppLog.tag("InterAD")
            AppLog.info("Inter AD Inited -> ${GlobalAd.mInterstitialSymptom}")
            if (GlobalAd.mInterstitialSymptom != null) {
                // An ad is already held. If diffTime on the last-shown time is 60 or more, the
                // held ad is dropped and a fresh one is requested. For example, 75 leads to a
                // reload, while 30 keeps the current ad.
                val timeDiffInSeconds = AdMobUtil.diffTime(prefManager.lastInterstitialAdShownSymptom)
                if (timeDiffInSeconds >= 60) {
                    GlobalAd.mInterstitialSymptom = null
                    val id = resources.getString(R.string.Inter_id)
                    InterstistialAdHelperSymptom.loadinterAd(this, id, HomeCallbackDispatcher(7))
                } else {
                    Log.d("InterAD", "Ad is Already loaded")
                }
            } else {
                // No ad is held, so a load starts only when canAdShow accepts the last-shown time.
                val id = resources.getString(R.string.Inter_id)
                if (AdMobUtil.canAdShow(this, prefManager.lastInterstitialAdShownSymptom)) {
                    InterstistialAdHelperSymptom.loadinterAd(this, id, HomeCallbackDispatcher(8))
                } else {
                    Log.d("InterAD", "Ad will Load Later")
                }
            }
        } else {
            Log.d("interAD", "InterAd will show after 3 days of installed date")
        }

        // Only the container backgrounds are recoloured here. The rows get their dark colours
        // separately in SymptomAdapter.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(this, this, toolbar)
            findViewById<LinearLayout>(R.id.rel1).setBackgroundColor(getColor(R.color.toolbar_dark_color_blue))
            findViewById<LinearLayout>(R.id.drawerLayout).setBackgroundColor(getColor(R.color.dark_field_background))
            findViewById<LinearLayout>(R.id.linear).setBackgroundColor(getColor(R.color.table_bg))
            findViewById<ConstraintLayout>(R.id.const1).setBackgroundColor(getColor(R.color.table_bg))
        }
        listView?.onItemClickListener = ItemClickHandler(this, 6)
        // The back press only finishes this screen, unlike the toolbar home item, which first
        // opens SymptomDetails.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * pos must be a valid index into a non-null idNameList. The category id and header are sent
     * along with the chosen item's id1, id and name, and searchtype is put explicitly as a null
     * String. The slide animation is set right after startActivity, and then this screen finishes.
     */
    fun openSpeciality(pos: Int) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("ids", categoryId)
        intent.putExtra("name1", headerName)
        intent.putExtra("searchtype", null as String?)
        intent.putExtra("id1", idNameList!![pos].id1)
        intent.putExtra("id", idNameList!![pos].id)
        intent.putExtra("name", idNameList!![pos].name)
        startActivity(intent.setClass(this, SymptomBangleSpeciality::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
    }

    /**
     * For android.R.id.home, each branch, including a null categoryId that falls to the last one,
     * starts SymptomDetails with CLEAR_TOP and "togg" set to false, finishes this screen and
     * returns false. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
        if (categoryId == "1") {
        val intent=Intent(this, SymptomDetails::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("togg", false)
        startActivity(intent)
        finish()
        } else if (categoryId == "18") {
        val intent=Intent(this, SymptomDetails::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("togg", false)
        startActivity(intent)
        finish()
        } else if (categoryId == "35") {
        val intent=Intent(this, SymptomDetails::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("togg", false)
        startActivity(intent)
        finish()
        } else {
            if (categoryId != "1" && categoryId != "18" && categoryId != "35") {
            val intent=Intent(this, SymptomDetails::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("togg", false)
            startActivity(intent)
            finish()
            }
        }
        return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen logs the view again.
        AnalyticsLogger.logScreenView("Symptom Bangla")
    }


    /**
     * Binds IdName rows to layout_for_spinner and shows only the name. The items list is the same
     * object as idNameList.
     */
    inner class SymptomAdapter(context: Context, resource: Int, textViewResourceId: Int, val items: ArrayList<IdName>): ArrayAdapter<IdName> (context, resource, textViewResourceId, items) {
        /**
         * Read once when the adapter is built. Changing the preference later does not affect rows
         * drawn by this adapter.
         */
        private val darkTheme = PrefManager(this@SymptomListBangle).isDarkThemeEnabled

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val act = this@SymptomListBangle
            // A recycled row is reused as it is. A new row is inflated without being attached,
            // because the ListView attaches it itself.
            val row = convertView ?: act.layoutInflater.inflate(R.layout.layout_for_spinner, parent, false)
            val txtTitle = row.findViewById<View>(R.id.txt) as TextView
            val materialRipple: CardView = row.findViewById(R.id.cardView)
            val layoutCard: LinearLayout = row.findViewById(R.id.itemCard)
            // The colours are set only in dark theme. Otherwise the layout's own colours remain.
            if (darkTheme) {
                materialRipple.setCardBackgroundColor(act.getColor(R.color.table_bg1))
                layoutCard.setBackgroundColor(act.getColor(R.color.table_bg1))
                txtTitle.setTextColor(act.getColor(R.color.table_font))
            }
            txtTitle.text = items[position].name
            // Uses the activity's Roboto typeface, which onCreate sets before the adapter is
            // created.
            txtTitle.typeface = act.typeface
            return row
        }
    }
}
