/*
 * Shows one doctor's record, taken entirely from the launching intent's extras, in read-only text
 * views. When a phone value is present, tapping the photo opens a dialog that lists the
 * comma-separated numbers. The options menu either forwards the same extras to AddDoctorInfo with
 * key "update" and closes this screen, or asks for confirmation before handing deletion to
 * DeleteConfirmListener. Fields set in onCreate are what the menu handler later forwards, so
 * onCreate must run first.
 */
package com.talrira.patientaid.activities.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.talrira.patientaid.R
import com.talrira.patientaid.activities.AddDoctorInfo

import dialogs.CancelClickListener
import dialogs.DeleteConfirmListener

import database.DataAdapter

class DoctorInfoDetails : AppCompatActivity() {
     /**
      * Read from the "id" extra and used only to forward the record's id to the edit screen.
      */
     var doctorId: String? = null
     var photoView: ImageView? = null
     var nameView: TextView? = null
     var specialtyView: TextView? = null
     var hospitalView: TextView? = null
     var chamberView: TextView? = null
     var phoneView: TextView? = null
     var dateView: TextView? = null
     var timeView: TextView? = null
     var helper: DataAdapter? = null
     /**
      * Assigned only when phone is non-empty, and the photo listener that reads it is installed
      * only in that same case, so it is never read before being set.
      */
     lateinit var phoneNumbers: Array<String>
     var name: String? = null
     var specialty: String? = null
     var hospital: String? = null
     var chamber: String? = null
     var meetTime: String? = null
     var meetDate: String? = null
     var phone: String? = null
     /**
      * Holds the most recently built numbers dialog and is reassigned on each photo tap.
      */
     lateinit var alert: AlertDialog
     var listView: ListView? = null
     var adapter: ArrayAdapter<String>? = null


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_info_details)
        val myToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(myToolbar)
        helper = DataAdapter(this)
        nameView = findViewById<View>(R.id.etName) as TextView
        specialtyView = findViewById<View>(R.id.etSpecialty) as TextView
        hospitalView = findViewById<View>(R.id.etHospital) as TextView
        chamberView = findViewById<View>(R.id.etChamber) as TextView
        phoneView = findViewById<View>(R.id.etPhone) as TextView
        timeView = findViewById<View>(R.id.etTime) as TextView
        dateView = findViewById<View>(R.id.etDate) as TextView
        photoView = findViewById<View>(R.id.imageView) as ImageView
        val intent = intent
        // Any missing extra leaves its field null, and setting a TextView's text to null shows it
        // as empty.
        doctorId = intent.getStringExtra("id")
        name = intent.getStringExtra("name")
        specialty = intent.getStringExtra("specialty")
        hospital = intent.getStringExtra("hospital")
        chamber = intent.getStringExtra("chamber")
        phone = intent.getStringExtra("phone")
        meetTime = intent.getStringExtra("meet_time")
        meetDate = intent.getStringExtra("meet_date")
            if (!phone.isNullOrEmpty()) {
                var i = 0
                while (i <= phone!!.length) {
                    ArrayList<String>()
                    // Splits on every comma, and dropLastWhile removes only trailing empty pieces.
                    // For example, "111,222," becomes ["111", "222"], while "111,,222" keeps the
                    // middle empty entry as ["111", "", "222"].
                    phoneNumbers = phone!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    i++
                }
                // Tapping the photo lists the doctor's phone numbers in a dialog
                photoView!!.setOnClickListener {
                    val builder = AlertDialog.Builder(this)
                    builder.setIcon(R.drawable.cellphone)
                    builder.setTitle("Numbers")
                    listView = ListView(this)
                    // Each phone number becomes one row, laid out with the platform's
                    // simple_list_item_1 layout.
                    adapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_list_item_1,
                        phoneNumbers
                    )
                    listView!!.adapter = adapter
                    builder.setView(listView)
                    // The click handler is empty because AlertDialog already dismisses itself when
                    // a button is pressed.
                    builder.setPositiveButton("Close") { _, _ ->
                    }
                    alert = builder.create()
                    alert.show()
                }
            }
            // These assignments run whether or not phone was set, so the text views are always
            // filled from the extras.
            nameView!!.text = name
            specialtyView!!.text = specialty
            hospitalView!!.text = hospital
            chamberView!!.text = chamber
            phoneView!!.text = phone
            timeView!!.text = meetTime
            dateView!!.text = meetDate
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.activity_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when ( item.itemId) {
            R.id.edit -> {
                // Sends the record back under the same extra keys that onCreate reads, plus key
                // "update", so both screens must agree on these names.
                val intent = Intent(this, AddDoctorInfo::class.java)
                intent.putExtra("key", "update")
                intent.putExtra("id", doctorId)
                intent.putExtra("name", name)
                intent.putExtra("specialty", specialty)
                intent.putExtra("hospital", hospital)
                intent.putExtra("chamber", chamber)
                intent.putExtra("phone", phone)
                intent.putExtra("meet_time", meetTime)
                intent.putExtra("meet_date", meetDate)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                // Closes this screen after starting the edit form, so it does not remain on the
                // back stack showing the values from before the edit.
                finish()
            }
            R.id.delete -> {
                val mb = AlertDialog.Builder(this)
                mb.setTitle("Delete")
                mb.setMessage("Do you want to Delete")
                mb.setIcon(R.mipmap.delete)
                // The listener is given this activity. Deletion happens only if the user presses
                // the Delete button.
                mb.setPositiveButton("Delete", DeleteConfirmListener(this))
                mb.setNegativeButton("cancel", CancelClickListener)
                mb.create().show()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Edit and delete both return false here, and only other menu items reach the superclass
        // handler.
        return false
    }


}
