/*
 * Shows the English symptoms of one category and hands a chosen symptom on to
 * SymptomEnglishSpeciality. onCreate reads the category from the "ids" and "name1" extras, loads
 * the matching data_symptom rows into symptoms and binds them through SymptomListAdapter. The same
 * list later backs navigateToSpeciality, so a tapped position indexes both. onCreate also decides
 * whether to request an interstitial ad and applies dark colors when that preference is set. Back
 * and the toolbar home action both return to SymptomDetails with CLEAR_TOP and a true "togg"
 * extra, then finish this activity.
 */
package com.talrira.patientaid.app.feature_symptom

import android.content.Context
import android.content.Intent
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
import androidx.core.view.WindowInsetsCompat

import app.analytics.AnalyticsLogger
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.AdMobUtil
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.GlobalAd
import com.talrira.patientaid.app.core.ads.google.admobAdsUpdated.InterstistialAdHelperSymptom
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import logging.AppLog

import java.util.ArrayList

class SymptomListEnglish : AppCompatActivity() {

    lateinit var typeface: Typeface

    var listView: ListView? = null
    var dbHelper: DatabaseAdapter? = null
    /**
     * Built once in onCreate and shared by the adapter and navigateToSpeciality; row order follows
     * the query's order by english.
     */
    var symptoms: ArrayList<IdName>? = null

    var categoryName: String? = null

    /**
     * Taken from the "ids" extra and required, because the query passes categoryId!! and a missing
     * extra throws NullPointerException there.
     */
    var categoryId: String? = null

    var adapter: SymptomListAdapter? = null

    var emptyMessage: TextView? = null
    lateinit var toolbar: Toolbar
    lateinit var prefManager: PrefManager
    lateinit var toolbarTitle: TextView


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_symptom_list_english)

        // Kept in a field because the inner adapter applies it to every row as well as to the
        // empty message.
        typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")

        val iconFont = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        val intent = intent
        val searchtype: String? = intent.getStringExtra("searchtype")
        categoryId = intent.getStringExtra("ids")
        categoryName = intent.getStringExtra("name1")

        val bundle = intent.extras

        if (bundle != null) {
            val togg = bundle.getBoolean("togg")
        }

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayShowCustomEnabled(true)
            getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
        }

        toolbarTitle = findViewById(R.id.toolbar_title)


        // Lets content draw behind the system bars; the insets listener below then gives that room
        // back as padding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
        val rootView = findViewById<View>(R.id.root_view)
        // Pad the root view so its content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // With categoryName "Fever" this reads " Symptoms | Fever"; a missing "name1" extra gives
        // " Symptoms | null", since Kotlin string concatenation prints null.
        toolbarTitle.setText(" Symptoms | " + categoryName)


        prefManager = PrefManager(this)



        listView = findViewById<ListView>(R.id.listView)
        dbHelper = DatabaseAdapter(getApplicationContext())
        emptyMessage = findViewById(R.id.emptyMessage1)
        emptyMessage?.typeface = typeface

        // The database stays open only for the query below and is closed once the cursor has been
        // read and closed.
        dbHelper!!.openDatabase()


        val list = ArrayList<IdName>()

        // Binds the category as a query parameter and sorts the rows by the english column.
        val cur = dbHelper!!.database.rawQuery(
            "select id,english " +
                    " from data_symptom where symptom_category_id=? order by english ", arrayOf(
                categoryId!!
            )
        )
        // A cursor with three rows adds three IdName entries in cursor order; zero rows leave list
        // empty and skip moveToFirst.
        if (cur.getCount() > 0) {
            cur.moveToFirst()

            for (j in 0 until cur.getCount()) {
                // Columns are looked up by name on each row, matching the two columns named in the
                // select.
                val id = cur.getString(cur.getColumnIndex("id"))
                val name = cur.getString(cur.getColumnIndex("english"))
                list.add(IdName(id, name))

                cur.moveToNext()
            }
        }

        cur.close()
        symptoms = list

        dbHelper!!.closeDatabase()

        Log.i("eType", "eType " + symptoms!!)
        adapter = SymptomListAdapter(
            this, R.layout.adapter_symptom_list, R.id.spec_name,
            symptoms!!
        )


        listView!!.setAdapter(adapter)

        // An empty category swaps the list for the "No Symptoms Found" message; otherwise the
        // message is hidden.
        if (symptoms!!.isEmpty()) {
            emptyMessage?.setText("No Symptoms Found")
            emptyMessage?.setVisibility(View.VISIBLE)
            listView?.setVisibility(View.GONE)
        } else {
            emptyMessage?.setVisibility(View.GONE)
            listView?.setVisibility(View.VISIBLE)
        }


        // Ad requests go ahead only when canInterAdShow allows. With a cached ad, a diffTime of at
        // least 60 since the last symptom interstitial triggers a fresh load through
        // HomeCallbackDispatcher(7). Without a cached ad, canAdShow decides whether to load
        // through HomeCallbackDispatcher(8).
        val canauint = AdMobUtil.canInterAdShow(this)
        if (canauint) {

            Log.d("InterAD", "Inter AD Inited -> " + GlobalAd.mInterstitialSymptom)
            if (GlobalAd.mInterstitialSymptom != null) {


                val diff = AdMobUtil.diffTime(prefManager.lastInterstitialAdShownSymptom)
                if (diff >= 60) {
                    val inter_unit_id = resources.getString(R.string.inter_s)
                    // The cached ad is cleared before the request, so only the load refills it
                    // (InterstistialAdHelperSymptom stores the loaded ad).
                    GlobalAd.mInterstitialSymptom = null
                    InterstistialAdHelperSymptom.loadinterAd(this, inter_unit_id, HomeCallbackDispatcher(7))
                } else {
                    Log.d("InterAD", "Ad is Already loaded")
                }
            } else {
                val canAutoFetch = AdMobUtil.canAdShow(this, prefManager.lastInterstitialAdShownSymptom)
                if (canAutoFetch) {
                    val inter_unit_id = resources.getString(R.string.inter_s)
                    InterstistialAdHelperSymptom.loadinterAd(this, inter_unit_id, HomeCallbackDispatcher(8))
                } else {
                    Log.d("InterAD", "Ad will Load Later")
                }
            }
        } else {
            AppLog.tag("interAD")
            AppLog.debug("InterAd will show after 3 days of installed date")
        }


        // Dark theme restyles the toolbar and recolors the root and three containers; row colors
        // are handled separately by the adapter.
        if (prefManager.isDarkThemeEnabled) {


            SystemBarsUtils.styleToolbarScreen(this, this, toolbar)



            val symplinear = findViewById<LinearLayout>(R.id.symplinear)
            val headersymp = findViewById<ConstraintLayout>(R.id.headersymp)
            val mainlinear = findViewById<LinearLayout>(R.id.mainlinear)
            findViewById<LinearLayout>(R.id.root_view).setBackgroundColor(getColor(R.color.colorDarkBackground))
            symplinear.setBackgroundColor(getColor(R.color.nightbackground))
            mainlinear.setBackgroundColor(getColor(R.color.colorDarkMode))
            headersymp.setBackgroundColor(getColor(R.color.colorDarkMode))
        }



        // Taps pass only the position; navigateToSpeciality reads the symptom from symptoms at
        // that index.
        listView!!.setOnItemClickListener { _, _, position, _ -> navigateToSpeciality(position) }
        // Replaces default back handling: instead of just popping, it opens SymptomDetails with
        // CLEAR_TOP and a true "togg" extra, then finishes this activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val detailsIntent = Intent(this@SymptomListEnglish, SymptomDetails::class.java)
                detailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                detailsIntent.putExtra("togg", true)
                startActivity(detailsIntent)
                finish()
            }
        })
    }


    /**
     * Inner so it can use the activity's typeface, layoutInflater and getColor; items is the same
     * list passed to the superclass.
     */
    inner class SymptomListAdapter(
        context: Context, resource: Int,
        textViewResourceId: Int, objects: ArrayList<IdName>
    ) :
        ArrayAdapter<IdName?>(context, resource, textViewResourceId, objects) {
        val items: ArrayList<IdName>
        val darkTheme:Boolean


        init {
            items = objects
            // The theme flag is read once when the adapter is built, so a theme change only shows
            // in rows through a new adapter.
            darkTheme = PrefManager(this@SymptomListEnglish).isDarkThemeEnabled
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycles convertView when given. Dark colors are applied on every call in dark mode,
            // and darkTheme never changes for this adapter, so a recycled row never carries the
            // other theme's colors.
            val rowView = convertView ?: layoutInflater.inflate(R.layout.adapter_symptom_list, parent, false)



            val text = rowView.findViewById<TextView>(R.id.spec_name)
            val textCard = rowView.findViewById<CardView>(R.id.homeListViewCard)
            val cardLinearLayout = rowView.findViewById<LinearLayout>(R.id.linearlayoutSymptom)

            if(darkTheme){
                textCard.setCardBackgroundColor(getColor(R.color.colorGrayDark))
                cardLinearLayout.setBackgroundColor(getColor(R.color.colorGrayDark))
                text.setTextColor(getColor(R.color.colorWhite))

            }

            text.setText(items.get(position).name)
            text.setTypeface(typeface)

            return rowView
        }
    }

    /**
     * Every categoryId value leads to the same result as the back callback: SymptomDetails with
     * CLEAR_TOP and "togg" true, then finish. Other menu items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (categoryId == "1") {
                val detailsIntent = Intent(this, SymptomDetails::class.java)
                detailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                detailsIntent.putExtra("togg", true)
                startActivity(detailsIntent)
                finish()
            } else if (categoryId == "18") {
                val detailsIntent = Intent(this, SymptomDetails::class.java)
                detailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                detailsIntent.putExtra("togg", true)
                startActivity(detailsIntent)
                finish()
            } else if (categoryId == "35") {
                val detailsIntent = Intent(this, SymptomDetails::class.java)
                detailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                detailsIntent.putExtra("togg", true)
                startActivity(detailsIntent)
                finish()
            } else if (categoryId == "1" || categoryId == "18" || categoryId == "35") {
            } else {
                val detailsIntent = Intent(this, SymptomDetails::class.java)
                detailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                detailsIntent.putExtra("togg", true)
                startActivity(detailsIntent)
                finish()
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        // Logs a screen view each time the activity resumes, not only on creation.
        AnalyticsLogger.logScreenView("Symptom English")

    }

    /**
     * Forwards the category ("ids", "name1") and the tapped symptom's id, id1 and name to
     * SymptomEnglishSpeciality, then finishes, so this list is not left under the new screen.
     */
    fun navigateToSpeciality(position: Int) {
        val intent =
            Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("name1", categoryName)
        intent.putExtra("ids", categoryId)
        intent.putExtra("id1", symptoms!!.get(position).id1)
        intent.putExtra("id", symptoms!!.get(position).id)
        intent.putExtra("name", symptoms!!.get(position).name)
        startActivity(intent.setClass(this, SymptomEnglishSpeciality::class.java))
        // The transition override must follow startActivity to apply to this switch.
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
        finish()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
