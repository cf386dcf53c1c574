/*
 * Lists hospital names as a screen of rows. onCreate opens the database, reads every row of
 * health_hospital_name sorted by name into id/name pairs, closes the database and hands the list
 * to the inner adapter, with taps going to HospitalClickListener. The two typefaces loaded in
 * onCreate are read by the adapter for every row, so they must be set before the adapter is
 * attached. The "activity" intent extra decides what the back key and the toolbar home button do:
 * "0" just finishes, "1" returns to MainActivity.
 */
package com.talrira.patientaid.activities

import android.app.Activity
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
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName as SymptomItem
import com.talrira.patientaid.app.core.database.DatabaseAdapter as DatabaseHelper
import com.talrira.patientaid.app.main.MainActivity
import listeners.HospitalClickListener

class HealthPackageFragment : AppCompatActivity() {
    var listView: ListView? = null
    /**
     * Set in onCreate before the adapter exists; the adapter's getView reads face and awsom_face,
     * and reading either before it is set would throw.
     */
    lateinit var face: Typeface
    lateinit var awsom_face: Typeface
    var dbHelper: DatabaseHelper? = null
    var hospitals: ArrayList<SymptomItem>? = null

    /**
     * Holds the "activity" extra; null when the caller sent none, in which case neither navigation
     * branch below runs.
     */
    var activityType: String? = null
    var adapter: HospitalAdapter? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_healthpackage_fragment)
        listView = findViewById<View>(R.id.listView) as ListView
        val toolbar = this.findViewById<View>(R.id.toolbar) as Toolbar
        this.setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        dbHelper = DatabaseHelper(this)
        activityType = this.intent.getStringExtra("activity")
        face =
            Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf")
        awsom_face = Typeface.createFromAsset(
            this.getAssets(),
            "fonts/fontawesome-webfont.ttf"
        )
        // The database has to be opened before it is queried below.
        dbHelper!!.openDatabase()
        (findViewById<View>(R.id.title) as TextView).setText("Health Package")

        val helper = dbHelper
        val tempList: ArrayList<SymptomItem> = ArrayList()
        // An empty table skips the loop, leaving tempList empty.
        val nameCursor = helper!!.database.rawQuery("SELECT * FROM  health_hospital_name order by name", arrayOf())
        // moveToFirst is only called once the cursor is known to have at least one row.
        if (nameCursor.getCount() > 0) {
            nameCursor.moveToFirst()
            run {
                var _count: Int = 0
                // _end is the last row index. The loop runs until the index passes it, so 3 rows
                // read rows 0, 1 and 2.
                val _end: Int = nameCursor.getCount() - 1
                if (_count <= _end) {
                    do {
                        // adds the row to the list, moves the cursor on and steps the index
                        tempList.add(SymptomItem(nameCursor.getString(nameCursor.getColumnIndex("id")), nameCursor.getString(nameCursor.getColumnIndex("name"))))
                        nameCursor.moveToNext()
                        _count += 1
                    } while (_count <= _end)
                }
            }
        }
        // The list holds the strings read from each row, so the cursor and then the database can
        // be closed before the adapter is built.
        nameCursor.close()
        hospitals = tempList
        dbHelper!!.closeDatabase()
        Log.i("eType", "eType " + hospitals!!)

        // The adapter is given the same list object as hospitals, so both refer to the loaded
        // rows.
        adapter = HospitalAdapter(this, hospitals!!)
        listView!!.setAdapter(adapter)
        listView!!.setOnItemClickListener(
            HospitalClickListener(this, 0)
        )
    }

    /**
     * With activityType "1", MainActivity is started with CLEAR_TOP, which removes activities
     * above an existing MainActivity instance. Any other value adds nothing, and super handles the
     * key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activityType == "0") {
                this.finish()
            } else if (activityType == "1") {
                val i = Intent(this, MainActivity::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                this.startActivity(i)
                // The transition override takes effect here because it follows startActivity
                // directly.
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                this.finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        when (item.getItemId()) {
            android.R.id.home -> {
                // Mirrors onKeyDown so the toolbar up arrow and the hardware back key behave the
                // same; other items go to the superclass.
                if (activityType == "0") {
                    this.finish()
                } else if (activityType == "1") {
                    val i = Intent(this, MainActivity::class.java)
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    this.startActivity(i)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)
                    this.finish()
                }
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    inner class HospitalAdapter(val activityContext: Context, var items: ArrayList<SymptomItem>) :
            ArrayAdapter<SymptomItem>(activityContext, R.layout.healthpackage_list, R.id.tvName, items) {

        /**
         * Row views are recycled: a layout is inflated only when no old view is offered, and the
         * text and fonts are set again on each call because a reused view still shows the previous
         * row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                // The cast holds because the adapter is built with the enclosing activity as its
                // context.
                val inflater = (activityContext as Activity).layoutInflater
                convertView = inflater.inflate(R.layout.healthpackage_list, parent, false)
            }

            val TextView01 = convertView!!.findViewById<View>(R.id.TextView01) as TextView
            val tvName = convertView.findViewById<View>(R.id.tvName) as TextView

            tvName.text = items[position].name


            // TextView01 gets the icon font while the name uses the regular font.
            TextView01.typeface = awsom_face
            tvName.typeface = face


            return convertView
        }
    }
}
