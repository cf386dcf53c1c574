/*
 * Shows the symptom categories (body parts) in a list, in English or Bangla, and lets the user
 * switch language with two tabs. onCreate reads the "togg" preference and highlights the matching
 * tab. It then loads that language's categories through DatabaseHelper between openDatabase and
 * closeDatabase, and binds a CategoryAdapter with the matching item-click listener. Each tab
 * listener repeats that load for its language and swaps the click listener, so the listener in
 * place always indexes the same list the adapter was built from. Tapping a row starts
 * Symptom_English with that category and finishes this screen.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.talrira.patientaid.R

import java.io.IOException

import database.DatabaseHelper
import database.SymptomItem

import analytics.AnalyticsTracker

class SymptomCatagory : AppCompatActivity() {
    lateinit var dbHelper: DatabaseHelper
    lateinit var face: Typeface
    lateinit var listView: ListView
    lateinit var englishTab: TextView
    lateinit var banglaTab: TextView
    lateinit var adapter: CategoryAdapter
    /**
     * Set only when Bangla categories are loaded; BanglaItemClickListener reads it by row
     * position, so it must be the list handed to the current adapter.
     */
    internal var banglaList: ArrayList<SymptomItem>? = null
    /**
     * Set only when English categories are loaded; EnglishItemClickListener reads it by row
     * position in the same way.
     */
    internal var englishList: ArrayList<SymptomItem>? = null
    /**
     * Starts from the "togg" preference, which defaults to true, and is then changed in memory by
     * the tab listeners.
     */
    internal var englishSelected: Boolean? = null

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_symptom_catagory)
        // Shared by both tab labels and by every row that CategoryAdapter binds.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        val font = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        val prefs = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        englishSelected = prefs.getBoolean("togg", true)
        listView = findViewById<View>(R.id.my_recycler_view) as ListView
        englishTab = findViewById<View>(R.id.txEnglish) as TextView
        banglaTab = findViewById<View>(R.id.txBangla) as TextView
        englishTab.typeface = face
        banglaTab.typeface = face

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)
        val actionTitle = findViewById<View>(R.id.title) as TextView
        actionTitle.text = "Symptom | Body Parts"

        dbHelper = DatabaseHelper(applicationContext)

        // With the default of true, a first run with no stored preference opens on the English
        // tab.
        if (englishSelected!!) {
            englishTab.setBackgroundResource(R.color.tab_select)
            englishTab.setTextColor(Color.parseColor("#ffffff"))
            banglaTab.setBackgroundResource(0)
            banglaTab.setTextColor(Color.parseColor("#ffffff"))

            // The returned list is kept after closeDatabase, because the adapter and the click
            // listener keep reading it later.
            dbHelper.openDatabase()
            englishList = dbHelper.getEnglishCategories()
            dbHelper.closeDatabase()
            adapter = CategoryAdapter(applicationContext, englishList!!)
            listView.adapter = adapter
            listView.onItemClickListener = EnglishItemClickListener()

        }else if (!englishSelected!!){
            banglaTab.setBackgroundResource(R.color.tab_select)
            banglaTab.setTextColor(Color.parseColor("#ffffff"))
            englishTab.setBackgroundResource(0)
            englishTab.setTextColor(Color.parseColor("#ffffff"))

            dbHelper.openDatabase()
            banglaList = dbHelper.getBanglaCategories()
            dbHelper.closeDatabase()
            adapter = CategoryAdapter(applicationContext, banglaList!!)
            listView.adapter = adapter
            listView.onItemClickListener = BanglaItemClickListener()
        }

        // Both tab listeners are attached whatever the starting language, so tapping the tab that
        // is already active reloads the same list.
        englishTab.setOnClickListener(AdvanceSearchClickListener())

        banglaTab.setOnClickListener(AdvanceSearchIconClickListener())

    }

    /**
     * Sends the row's id as a String (joined to an empty string), its name as "name1" and its
     * detail as "name" to Symptom_English, then finishes this activity.
     */
    inner class EnglishItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
            val intent = Intent(applicationContext, Symptom_English::class.java)
            intent.addFlags(67108864)
            intent.putExtra("ids", ""+englishList!![position].id)
            intent.putExtra("name1", englishList!![position].name)
            intent.putExtra("name", englishList!![position].detail)
            startActivity(intent)
            overridePendingTransition(R.anim.right_in, R.anim.right_out)
            finish()
        }
    }
    /**
     * Same extras, flags and target screen as the English listener, but it reads banglaList, so
     * both languages lead to Symptom_English.
     */
    inner class BanglaItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
            val intent = Intent(applicationContext, Symptom_English::class.java)
            intent.addFlags(67108864)
            intent.putExtra("ids", ""+banglaList!![position].id)
            intent.putExtra("name1", banglaList!![position].name)
            intent.putExtra("name", banglaList!![position].detail)
            startActivity(intent)
            overridePendingTransition(R.anim.right_in, R.anim.right_out)
            finish()
        }
    }

    /**
     * Finishes on Back and still passes the key event to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item closes this screen and returns false after finishing.
        if (item.itemId == android.R.id.home) {
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreen("Symptom Category")
    }

    /**
     * Handles taps on englishTab: it reloads the English categories into a new adapter, moves the
     * highlight to englishTab and installs EnglishItemClickListener before closing the database.
     */
    internal inner class AdvanceSearchClickListener : View.OnClickListener {
        override fun onClick(view: View) {

            englishTab.setTextColor(Color.parseColor("#ffffff"))
            englishSelected = true
            dbHelper.openDatabase()
            englishList = dbHelper.getEnglishCategories()
            adapter = CategoryAdapter(applicationContext, englishList!!)
            listView.adapter = adapter
            banglaTab.setTextColor(Color.parseColor("#ffffff"))
            banglaTab.setBackgroundResource(0)
            englishTab.setBackgroundResource(R.color.tab_select)
            listView.onItemClickListener = EnglishItemClickListener()
            dbHelper.closeDatabase()

        }
    }

    /**
     * Handles taps on banglaTab and mirrors the English handler, installing
     * BanglaItemClickListener so that row positions index banglaList.
     */
    internal inner class AdvanceSearchIconClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            banglaTab.setTextColor(Color.parseColor("#ffffff"))

            englishSelected = false
            dbHelper.openDatabase()
            banglaList = dbHelper.getBanglaCategories()
            adapter = CategoryAdapter(applicationContext, banglaList!!)
            listView.adapter = adapter
            englishTab.setTextColor(Color.parseColor("#ffffff"))
            englishTab.setBackgroundResource(0)
            banglaTab.setBackgroundResource(R.color.tab_select)
            listView.onItemClickListener = BanglaItemClickListener()
            dbHelper.closeDatabase()
        }
    }

    /**
     * Shows each SymptomItem's name as the row text and treats its detail as an asset path for the
     * row image.
     */
    inner class CategoryAdapter(var adapterContext: Context, internal var items: ArrayList<SymptomItem>) : ArrayAdapter<SymptomItem>(adapterContext, R.layout.symptom_item, R.id.txSymptom, items) {
        /**
         * Holds only the most recently decoded bitmap, since every getView call overwrites it.
         */
        lateinit var finalBitmap: Bitmap

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView : View? = convertView
            // A new row is inflated only when no recycled view is passed in; recycled rows get
            // their text and image set again below.
            if (convertView == null) {
                val inflater = adapterContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = inflater.inflate(R.layout.symptom_item, parent, false)
            }
            val text: TextView = convertView!!.findViewById<View>(R.id.txSymptom) as TextView
            val imView = convertView.findViewById<View>(R.id.im) as ImageView
            val symptom = items.get(position)


            text.text = symptom.name
            text.typeface = face

            try {
                val imgName = symptom.detail
                // A null or empty detail shows the launcher icon instead of opening an asset.
                if (imgName == null || imgName.length == 0) {
                    imView.setImageResource(R.mipmap.ic_launcher)

                } else {
                    // If the asset cannot be opened, the IOException is caught below and logged,
                    // and the row keeps its text.
                    val ims = adapterContext.assets.open(imgName)
                    if (ims != null) {
                        val selectedImage = BitmapFactory.decodeStream(ims)
                        finalBitmap = selectedImage
                        // A density of 0 is Bitmap.DENSITY_NONE, so the image is drawn without
                        // density scaling.
                        finalBitmap.density = 0
                        imView.setImageBitmap(finalBitmap)
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }


            return convertView
        }
    }


    companion object {

        private val DEFAULT_FLAG = 0
    }
}
