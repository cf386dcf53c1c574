/*
 * Shows the doctors stored in the doctor_list table as a list, with an alarm on or off indicator
 * on each row. onCreate opens the database helper, reads every row into DoctorList objects, closes
 * the cursor and the helper, then shows either the empty placeholder or the list before attaching
 * DoctorAdapter. The adapter opens the same helper again for every row it draws and checks
 * doctor_alarm by doctor name, so dbHelper must be set in onCreate before any row is rendered. The
 * back key and the toolbar up button both return to MainActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * a left slide transition.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import bb.BackClickListener

import cb.AlarmClickListener
import cb.DoctorItemClickListener

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.MainActivity

import java.util.ArrayList
import java.util.LinkedHashMap

import nd.DataAdapter
import com.talrira.patientaid.activities.db.DoctorList

class DoctorInfo : AppCompatActivity() {

    var doctors: ArrayList<DoctorList> = ArrayList()
    lateinit var dbHelper: DataAdapter
    lateinit var emptyView: LinearLayout
    lateinit var listView: LinearLayout
    lateinit var doctorList: ListView
    lateinit var doctorAdapter: DoctorAdapter
    /**
     * Overwritten by every getView call, so it holds the alarm state of the row drawn most
     * recently, not of any particular doctor.
     */
    var hasAlarm: Boolean = false
    private val viewCache = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_info)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        // supportActionBar is non-null only because setSupportActionBar ran just before; the !!
        // throws otherwise.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("My Doctor")
        emptyView = findViewById(R.id.sss);
        listView = findViewById(R.id.ssss);
        doctorList = findViewById(R.id.listView);

        this.doctors = ArrayList<DoctorList>()
        this.dbHelper = DataAdapter( this);

        // The helper must be open before getDatabase is queried, and it is closed again once the
        // rows have been copied.
        this.dbHelper.open();
        val list = ArrayList<DoctorList>()
        val cursor: Cursor = dbHelper.getDatabase().rawQuery(
            "select id,name,specialty,hospital_name,chamber,phone_number,meet_time,meet_date  from doctor_list ",
            arrayOf<String>()
        )
        // A new cursor sits before the first row, so moveToFirst is needed; with zero rows the
        // loop is skipped and the list stays empty.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                // Each name passed to getColumnIndex must appear in the select list, otherwise it
                // returns -1 and getString fails.
                val id = cursor.getString(cursor.getColumnIndex("id"))
                val name = cursor.getString(cursor.getColumnIndex("name"))
                val specialty = cursor.getString(cursor.getColumnIndex("specialty"))
                val hospitalName = cursor.getString(cursor.getColumnIndex("hospital_name"))
                val chamber = cursor.getString(cursor.getColumnIndex("chamber"))
                val phoneNumber = cursor.getString(cursor.getColumnIndex("phone_number"))
                val meetTime = cursor.getString(cursor.getColumnIndex("meet_time"))
                val meetDate = cursor.getString(cursor.getColumnIndex("meet_date"))
                list.add(DoctorList(id, name, specialty, hospitalName, chamber, phoneNumber, meetTime, meetDate))
                cursor.moveToNext()
            }
        }
        cursor.close()
        doctors = list
        dbHelper.close();

        // The size is never negative, so this branch is simply the no-doctors case.
        if (doctors.size <= 0) {
            emptyView.visibility = View.VISIBLE
            listView.visibility = View.GONE
        } else {
            listView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
        // The adapter receives the same list object that the activity's doctors field now holds.
        doctorAdapter = DoctorAdapter( applicationContext,doctors)
        doctorList.adapter = doctorAdapter
        // The clickable rows and the floating button are wired to listeners created with this
        // activity and a numeric argument.
        doctorList.onItemClickListener = DoctorItemClickListener(this, 0)
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(BackClickListener(this, 1))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent(this@DoctorInfo, MainActivity::class.java)
            // If MainActivity is already in the back stack, the activities above it are cleared
            // rather than a second copy being stacked.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id the toolbar up arrow reports, enabled by
        // setDisplayHomeAsUpEnabled in onCreate.
        if (item.itemId == android.R.id.home) {
            val rightToLeft = Intent(this@DoctorInfo, MainActivity::class.java)
            rightToLeft.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(rightToLeft)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * tvName is the TextView id that ArrayAdapter would fill, but getView below sets every view
     * itself.
     */
    inner class DoctorAdapter(private val context: Context, private val doctors: ArrayList<DoctorList>) : ArrayAdapter<DoctorList>(context, R.layout.mydoctorlist, R.id.tvName, doctors) {
        private lateinit var nameView: TextView
        private lateinit var specialtyView: TextView
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var cv = convertView
            // A recycled row is reused as is; only a new row is inflated from mydoctorlist.
            if (cv == null) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                cv = inflater.inflate(R.layout.mydoctorlist, parent, false)
            }

            nameView = cv!!.findViewById(R.id.tvName)
            specialtyView = cv.findViewById(R.id.tvSpecialty)
            val alarmImageView :ImageView = cv.findViewById(R.id.ivAlarm)
            val alarmOnLabel :TextView = cv.findViewById(R.id.textView13)
            val alarmOffLabel :TextView = cv.findViewById(R.id.textView14)

            val doctor: DoctorList = this.doctors[position]

            nameView.text = doctor.name
            specialtyView.text = doctor.specialty

            // Reads the outer activity's doctors rather than the adapter's own list; both refer to
            // the same list, so this equals doctor.name. A null name makes the !! below throw.
            val doc = this@DoctorInfo.doctors[position].name



            dbHelper.open();
            // Example: if doctor_alarm holds one row whose name matches, count is 1, hasAlarm
            // becomes true and the row shows alarm_on with the on label visible; with no match
            // count is 0 and the off state is shown.
            val all = dbHelper.getDatabase().rawQuery("SELECT * FROM doctor_alarm WHERE name=? ", arrayOf(doc!!))
            hasAlarm = all != null && all.count != 0
            all?.close()
            dbHelper.close()



            // Both branches set the image and both labels, so a recycled row never keeps the
            // previous doctor's state.
            if(hasAlarm){
                alarmImageView.setImageDrawable(resources.getDrawable(R.mipmap.alarm_on))
                alarmOnLabel.visibility =View.VISIBLE
                alarmOffLabel.visibility =View.GONE
            }
           else{
                alarmImageView.setImageDrawable(resources.getDrawable(R.mipmap.alarm_off))
                alarmOnLabel.visibility =View.GONE
                alarmOffLabel.visibility =View.VISIBLE
            }


            // A new listener is attached on every bind, carrying this row's position and its three
            // alarm views.
            alarmImageView.setOnClickListener(AlarmClickListener(this@DoctorInfo,position,alarmOnLabel, alarmOffLabel, alarmImageView))




            return cv
        }
    }

  companion object {
      const val initialFlags: Int = 0
  }
}
