/*
 * Activity that lists the health packages of one hospital. onCreate reads the hospital id, name
 * and calling activity from the intent. It opens the database, reads name and url_link rows for
 * that id in name order, closes the database, and binds the copied list to an inner adapter that
 * styles each row with two asset fonts. Item clicks go to BrandItemClickListener. The back key and
 * the toolbar home button both return to HealthPackageFragment with CLEAR_TOP and pass the calling
 * activity name back.
 */
package com.talrira.patientaid.activities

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
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import cb.BrandItemClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.IdName as SymptomItem
import com.talrira.patientaid.app.core.database.DatabaseAdapter as DatabaseHelper

public class HealthPackage : AppCompatActivity() {
    /**
     * Both typefaces are set in onCreate before the adapter exists, because getView reads them for
     * every row.
     */
    lateinit var face: Typeface
    lateinit var awsom_face: Typeface
    var hospitalName: String? = null
    var activityName: String? = null
    var hospitalId: String? = null

    var adapter: HealthPackageAdapter? = null
    var listView: ListView? = null
    var databaseHelper: DatabaseHelper? = null
    var healthPackages: ArrayList<SymptomItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_package)
        val i = getIntent()
        activityName = i.getStringExtra("activity")
        hospitalId = i.getStringExtra("id")
        hospitalName = i.getStringExtra("name")
        val toolbar: Toolbar = findViewById<View?>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setHomeButtonEnabled(true)
        getSupportActionBar()!!.setDisplayShowTitleEnabled(false)
        databaseHelper = DatabaseHelper(this)
        listView = findViewById<View?>(R.id.listView) as ListView
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf")
        awsom_face = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf")
        (findViewById<View?>(R.id.title) as TextView).setText(hospitalName)
        databaseHelper!!.openDatabase()
        var item: SymptomItem
        // Throws if the intent carried no "id" extra.
        val hospitalId1: String = hospitalId!!
        val packages = ArrayList<SymptomItem>()
        val selectQuery: String =
            "SELECT name,url_link  FROM  health_package_name where hospital_id=? order by name"
        val db = databaseHelper!!.database
        // The hospital id is bound to the ? placeholder as a query argument rather than joined
        // into the SQL text.
        val cursor = db.rawQuery(selectQuery, arrayOf(hospitalId1))
        // With no matching rows the loop is skipped and the list stays empty, so the adapter shows
        // nothing. Otherwise the loop reads exactly getCount rows, moving the cursor once per row.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst()
            var row: Int = 0
            while (row < cursor.getCount()) {
                item =
                    SymptomItem(
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("url_link"))
                    )
                packages.add(item)
                row++
                cursor.moveToNext()
            }
        }
        cursor.close()
        healthPackages = packages
        // The rows have already been copied into packages, so the adapter does not need the
        // database to stay open.
        databaseHelper!!.closeDatabase()
        Log.i("eType", "eType " + healthPackages!!)
        adapter = HealthPackageAdapter(getApplicationContext(), healthPackages!!)
        listView!!.setAdapter(adapter)
        listView!!.setOnItemClickListener(BrandItemClickListener(this, 2))
    }

    /**
     * Declared inner so getView can reach the activity's face and awsom_face fields.
     */
    inner class HealthPackageAdapter(
        var appContext: Context,
        var packages: ArrayList<SymptomItem>,
    ) :
        ArrayAdapter<SymptomItem>(appContext, R.layout.healthpackage_list_1, R.id.tvName, packages) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView: View? = convertView
            // A recycled row view is reused and only a fresh one is inflated. The view lookups
            // below run either way.
            if (convertView == null) {
                val layoutInflater: LayoutInflater? =
                    appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = layoutInflater?.inflate(R.layout.healthpackage_list_1, parent, false)
            }

            val textView01: TextView = convertView!!.findViewById<View?>(R.id.TextView01) as TextView
            val testname: TextView = convertView.findViewById<View?>(R.id.tvName) as TextView
            // Each row shows the item's id property.
            testname.setText(packages.get(position).id)
            textView01.setTypeface(awsom_face)
            testname.setTypeface(face)

            return (convertView)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // CLEAR_TOP makes an existing HealthPackageFragment instance come to the top, removing
            // the screens above it.
            val i: Intent = Intent(this, HealthPackageFragment::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            i.putExtra("activity", activityName)
            startActivity(i)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }
        // The key event still goes to the superclass after the back handling, and its result is
        // returned.
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                val i: Intent = Intent(this, HealthPackageFragment::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                i.putExtra("activity", activityName)
                startActivity(i)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
                // Returns false once home has been handled, and the superclass is not consulted.
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
