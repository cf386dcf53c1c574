/*
 * Screen for entering a doctor's details. onCreate fills the edit fields from Intent extras and
 * seeds hour, minute, year, month and day from a single Calendar snapshot. It then hands the time,
 * date, name and save views to listener objects, each built with this activity and 0.
 * onCreateDialog builds the time and date pickers from those stored fields, and setDateText writes
 * a day/month/year string into dateEdit. DoctorListAdapter renders DoctorInfo rows for a list.
 */
package com.talrira.patientaid.activities

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import listeners.ChildImmunizationClickListener
import listeners.DateClickListener
import listeners.DateSetListener
import listeners.MohilaClickListener
import listeners.TimeSetListener
import listeners.WomenImmunizationClickListener
import database.DataAdapter
import database.DatabaseHelper
import database.DoctorInfo
import com.talrira.patientaid.R
import java.util.ArrayList
import java.util.Calendar

class AddDoctorInfo : AppCompatActivity() {
    lateinit var nameEdit: EditText
    lateinit var specialtyEdit: EditText
    lateinit var hospitalEdit: EditText
    lateinit var chamberEdit: EditText
    lateinit var phoneEdit: EditText
    lateinit var timeEdit: EditText
    lateinit var dateEdit: EditText
    lateinit var saveButton:Button
    lateinit var doctors:ArrayList<DoctorInfo>
    lateinit var doctorDb:DataAdapter
    var progressDialog: androidx.appcompat.app.AlertDialog? = null
    var doctorId:String?=null
    var doctorName:String?=null
    var specialty:String?=null
    var chamber:String?=null
    var meetTime:String?=null
    var meetDate:String?=null
    var hospital:String?=null
    var phone:String?=null
    var key:String?=null
    var searchKey:String?=null

    private lateinit var calendar: Calendar
    var hour = 0
    var minute = 0
    var year = 0
    var month = 0
    var day = 0


    private lateinit var alertHelper:DatabaseHelper
    private lateinit var listAdapter:DoctorListAdapter

    var pendingQuery: String = ""

    /**
     * Both listeners are built during construction, before onCreate, so they hold this activity
     * before any of its views exist.
     */
    val dateSetListener = DateSetListener(this)
    var timeSetListener = TimeSetListener(this)

    /**
     * dateEdit is lateinit, so this must not run before onCreate. The parts are joined by slashes
     * with no zero padding and the month is written exactly as passed: day 5 and month 3 give
     * "5/3/" followed by the year.
     */
    fun setDateText(
        year: Int,
        month: Int,
        day: Int
    ) {
        dateEdit.setText(day.toString() + "/" + month + "/" + year)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_doctor_info)

        doctorDb = DataAdapter(this)

        nameEdit=findViewById(R.id.etName)
        specialtyEdit=findViewById(R.id.etSpecialty)
        hospitalEdit=findViewById(R.id.etHospital)
        chamberEdit=findViewById(R.id.etChamber)
        phoneEdit=findViewById(R.id.etPhone)
        timeEdit=findViewById(R.id.etTime)
        dateEdit=findViewById(R.id.etDate)
        saveButton=findViewById(R.id.btnSave)

        // getStringExtra returns null for any extra the caller did not send; setText(null) then
        // leaves the matching field empty.
        val intent = intent
        searchKey= intent.getStringExtra("searchKey")
        doctorId= intent.getStringExtra("id")
        doctorName= intent.getStringExtra("name")
        specialty= intent.getStringExtra("specialty")
        hospital= intent.getStringExtra("hospital")
        chamber= intent.getStringExtra("chamber")
        phone= intent.getStringExtra("phone")
        meetTime= intent.getStringExtra("meet_time")
        meetDate= intent.getStringExtra("meet_date")
        key= intent.getStringExtra("key")

        nameEdit.setText(doctorName)
        specialtyEdit.setText(specialty)
        hospitalEdit.setText(hospital)
        chamberEdit.setText(chamber)
        phoneEdit.setText(phone)
        timeEdit.setText(meetTime)
        dateEdit.setText(meetDate)


        // getCalendar reads this lateinit field and throws if called before this line. The picker
        // defaults below all come from this one snapshot, so they reflect when onCreate ran, not
        // when a picker opens.
        calendar = Calendar.getInstance()
        hour = getCalendar().get(Calendar.HOUR_OF_DAY)
        minute = getCalendar().get(Calendar.MINUTE)
        // Not focusable, so a tap reaches the click listener instead of placing a cursor and
        // raising the keyboard; the same applies to dateEdit below.
        timeEdit.setFocusable(false)
        timeEdit.setOnClickListener(MohilaClickListener(this, 0))

        year = getCalendar().get(Calendar.YEAR)
        month = getCalendar().get(Calendar.MONTH)
        day = getCalendar().get(Calendar.DAY_OF_MONTH)
        dateEdit.setFocusable(false)
        dateEdit.setOnClickListener(DateClickListener(this, 0))

        doctors = arrayListOf()

        alertHelper = DatabaseHelper(this)

        nameEdit.setOnClickListener(ChildImmunizationClickListener(this, 0))
        saveButton.setOnClickListener(WomenImmunizationClickListener(this, 0))

    }

    fun getCalendar(): Calendar {
        return calendar
    }

    /**
     * Matches the companion ids. The time picker opens in 12-hour mode (is24HourView false) at the
     * stored hour and minute. The date picker opens at the stored year, month and day, with month
     * zero-based as Calendar.MONTH returns it. Any other id yields null, so no dialog is created.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        return when (id) {
            TIME_DIALOG_ID -> TimePickerDialog(
                this,
                timeSetListener,
                hour,
                minute,
                false
            )
            DATE_DIALOG_ID -> DatePickerDialog(
                this, dateSetListener,
                year, month, day
            )
            else -> null
        }
    }


    /**
     * doctorList!! throws NullPointerException when null is passed, before the init block runs.
     */
    inner class DoctorListAdapter(context: Context, doctorList: ArrayList<DoctorInfo>?) :
        ArrayAdapter<DoctorInfo?>(
            context, R.layout.alart_list, R.id.tvName,
            doctorList!!
        ) {
        var doctors: ArrayList<DoctorInfo>? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var rowView = convertView
            // Inflates a fresh row only when there is no recycled view; otherwise the passed view
            // is reused and its text overwritten.
            if (rowView == null) {
                val inflater =
                    context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                rowView = inflater.inflate(R.layout.alart_list, parent, false)
            }
            val tvName = rowView!!.findViewById<View>(R.id.tvName) as TextView
            val tvSpecialty =
                rowView.findViewById<View>(R.id.tvSpecialty) as TextView
            // Reads the same list handed to the superclass, so position stays within
            // ArrayAdapter's count as long as doctors is not reassigned.
            val doctor =
                doctors!![position]
            // Title and name are joined by one space; a null title or name is printed as "null".
            tvName.text = doctor.title + " " + doctor.name
            tvSpecialty.text = doctor.specialty
            return rowView
        }

        init {
            this.doctors = doctorList
        }
    }

    /**
     * Two distinct ids that onCreateDialog switches on; any other id gets no dialog.
     */
    companion object {
        const val DATE_DIALOG_ID = 998
        const val TIME_DIALOG_ID = 999
    }


}
