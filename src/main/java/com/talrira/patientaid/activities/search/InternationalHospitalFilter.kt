/*
 * Shows one international hospital's details taken from intent extras, hiding each pair of views
 * whose extra is null or empty, and attaches report, web, add and call actions to listeners. The
 * back key and the toolbar home button both rebuild the same intent back to InternationalHospital,
 * carrying the search extras, and then finish. The comma-separated "phone" extra is split into
 * phoneNumbers, which showCallDialog sorts longest first and lists once permission request 123
 * comes back fully granted. ReportSender sends a complaint as a GET request on a worker thread and
 * posts 1 or 0 to ComplaintHandler, which shows the outcome in a dialog.
 */
package com.talrira.patientaid.activities.search

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import listeners.PhoneItemClickListener
import listeners.ReportClickListener
import listeners.TagAreaClickListener
import listeners.TagDistrictClickListener

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.InternationalHospital

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Arrays
import java.util.Comparator

import com.talrira.patientaid.activities.db.IdName as SymptomItem
import com.talrira.patientaid.app.core.database.DatabaseAdapter as DatabaseHelper

import analytics.AnalyticsTracker

class InternationalHospitalFilter : AppCompatActivity() {

    /**
     * Read from the "id" extra in onCreate and sent as entry_id by ReportSender.
     */
    var id: String? = null
    var instituteName: String? = null
    var countryName: String? = null
    /**
     * intentKey, searchKey, instituteName and countryName are only carried through and handed back
     * to InternationalHospital when leaving the screen.
     */
    var intentKey: String? = null
    var searchKey: String? = null

    /**
     * Assigned only when the "phone" extra is non-empty, so showCallDialog must not run without
     * one, or reading this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumbers: Array<String>

    lateinit var alertDialog: AlertDialog

    var complainDialog: AlertDialog? = null
    var addDialog: AlertDialog? = null

    /**
     * ReportSender reads this with !!, so it has to be set before a sender thread starts, or the
     * worker thread throws NullPointerException.
     */
    var complaintText: EditText? = null

    /**
     * Starts empty in onCreate and has the element type that ErrorAdapter expects.
     */
    lateinit var errorList: ArrayList<SymptomItem>

    lateinit var phoneList: ListView
    private lateinit var phoneAdapter: ArrayAdapter<String>


    /**
     * ReportSender overwrites this with the stored "email_id" preference and falls back to the
     * current value when none is stored.
     */
    private var emailId: String? = null
    /**
     * Appended as report_id; a null value is appended by StringBuilder as the text "null".
     */
    var reportId: String? = null

    /**
     * Loaded in onCreate; ErrorAdapter reads robotoFace, so the adapter must only draw rows after
     * onCreate has run.
     */
    lateinit var robotoFace: Typeface
    lateinit var awesomeFace: Typeface

    /**
     * The *Label views receive the extra's text, while the matching *Value views only get the icon
     * font; each pair is shown or hidden together.
     */
    private lateinit var nameLabel: TextView
    private lateinit var phoneLabel: TextView
    private lateinit var addressLabel: TextView
    private lateinit var areaLabel: TextView
    private lateinit var webLabel: TextView

    private lateinit var nameValue: TextView
    private lateinit var phoneValue: TextView
    private lateinit var addressValue: TextView
    private lateinit var areaValue: TextView
    private lateinit var webValue: TextView

    private lateinit var addText: TextView
    var hospitalName: String? = null
    var phoneNumber: String? = null
    private var hospitalAddress: String? = null
    private var areaName: String? = null
    var webUrl: String? = null

    private lateinit var reportButton: TextView
    private lateinit var addButton:FloatingActionButton

    lateinit var dbAdapter: DatabaseHelper

    /**
     * Created together with the activity, so it is bound to the thread that creates it and the
     * worker thread can post results back to it.
     */
    private val complaintHandler = ComplaintHandler(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_international_hospital_filter)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The !! cannot fail here because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setTitle("International Hospital Details")

        robotoFace = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        awesomeFace = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        val intent = intent
        hospitalName = intent.getStringExtra("name")
        phoneNumber = intent.getStringExtra("phone")
        hospitalAddress = intent.getStringExtra("address")
        areaName = intent.getStringExtra("area")
        webUrl = intent.getStringExtra("web")
        countryName = intent.getStringExtra("c_name")
        instituteName = intent.getStringExtra("i_name")
        intentKey = intent.getStringExtra("key")
        searchKey = intent.getStringExtra("searchKey")
        addText = findViewById(R.id.tx_add)



        addButton=findViewById(R.id.btn_add)

        addressLabel = findViewById(R.id.tvAddress)
        addressValue = findViewById(R.id.TextView12)

        nameLabel = findViewById(R.id.tvName1)
        nameValue = findViewById(R.id.tvName)

        phoneLabel = findViewById(R.id.tvPhone)
        phoneValue = findViewById(R.id.TextView06)

        areaLabel = findViewById(R.id.tvArea)
        areaValue = findViewById(R.id.TextView08)


        webLabel = findViewById(R.id.tvWeb)
        webValue = findViewById(R.id.TextView22)

        errorList = ArrayList()
        dbAdapter = DatabaseHelper(this)
        reportButton = findViewById(R.id.txReport)

        reportButton.typeface = awesomeFace

        id = intent.getStringExtra("id")

        // The 8 passed here is the same value that ReportSender sends as entry_type_id.
        reportButton.setOnClickListener(ReportClickListener(this, 8))


        // For each of name, phone, address, area and web, a null or "" extra hides both views of
        // its pair instead of showing an empty row.
        if (!hospitalName.isNullOrEmpty()) {

            nameLabel.text = hospitalName
            nameValue.typeface = awesomeFace
        } else {
            nameValue.visibility = View.GONE
            nameLabel.visibility = View.GONE
        }


        if (!phoneNumber.isNullOrEmpty()) {
            phoneLabel.text = phoneNumber
            phoneValue.typeface = awesomeFace
        } else {
            phoneValue.visibility = View.GONE
            phoneLabel.visibility = View.GONE
        }

        if (!hospitalAddress.isNullOrEmpty()) {
            addressLabel.text = hospitalAddress
            addressValue.typeface = awesomeFace
        } else {
            addressValue.visibility = View.GONE
            addressLabel.visibility = View.GONE
        }

        if (!areaName.isNullOrEmpty()) {
            areaLabel.text = areaName
            areaValue.typeface = awesomeFace
        } else {
            areaValue.visibility = View.GONE
            areaLabel.visibility = View.GONE
        }


        if (!webUrl.isNullOrEmpty()) {

            webValue.typeface = awesomeFace
            webLabel.text = webUrl
        } else {
            webValue.visibility = View.GONE
            webLabel.visibility = View.GONE
        }

        addText.typeface = robotoFace

        // The listener goes on the view that shows the URL text, not on its icon view.
        webLabel.setOnClickListener(TagDistrictClickListener(this, 8))

        if (!phoneNumber.isNullOrEmpty()) {

            // Splits the comma-separated phone string into single numbers
            for (i in 0..phoneNumber!!.length) {
                ArrayList<String>()
                // Example: "123, 456," splits to ["123", " 456", ""], and dropLastWhile removes
                // the trailing empty entry, giving ["123", " 456"]; the leading space stays. Each
                // pass of the loop assigns the same array.
                phoneNumbers = phoneNumber!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            }
            // The add button gets its listener only when a phone string exists.

            if (!phoneNumber.isNullOrEmpty()) {
                // This repeats the condition already checked just above, so it is always true at
                // this point.
                for (i in 0..phoneNumber!!.length) {
                    ArrayList<String>()
                    phoneNumbers =  phoneNumber!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                }
                // With no phone string, the add button gets no click listener and tapping it does
                // nothing.
                addButton.setOnClickListener(TagAreaClickListener(this, 9))
            }
        }




    }

    /**
     * Only the back key is handled. The method returns false for every key and never calls super,
     * so other keys get no default handling from here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            val intent = Intent(this@InternationalHospitalFilter, InternationalHospital::class.java)
            // CLEAR_TOP makes an InternationalHospital already in the task come to the front, with
            // the activities above it removed, instead of a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("key", intentKey)
            intent.putExtra("searchKey", searchKey)
            intent.putExtra("i_name", instituteName)
            intent.putExtra("c_name", countryName)
            // "click" and "empty_key" are fixed values that InternationalHospital receives on
            // every return path; onOptionsItemSelected sends the same set, so the two places must
            // be changed together.
            intent.putExtra("click", 1)
            intent.putExtra("empty_key", "empty_key")
            startActivity(intent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()

        }
        return false
    }

    /**
     * The toolbar home button follows the same return path as the back key; any other item goes to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {


                val intent = Intent(this@InternationalHospitalFilter, InternationalHospital::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("key", intentKey)
                intent.putExtra("searchKey", searchKey)
                intent.putExtra("i_name", instituteName)
                intent.putExtra("c_name", countryName)
                intent.putExtra("click", 1)
                intent.putExtra("empty_key", "empty_key")
                startActivity(intent)

                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
                return false
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        var allGranted = false
        // allGranted becomes true only for request 123 when every result is granted. An empty
        // grantResults leaves it true, so the call dialog still opens.
        if (requestCode == 123) {
            allGranted = true
            for (result in grantResults) {
                allGranted = allGranted && result == PackageManager.PERMISSION_GRANTED
            }
        }
        if (allGranted) {
            showCallDialog()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.app_name)
            builder.setIcon(R.mipmap.ic_launcher)
            builder.setMessage("Phone permission required to call.")
            builder.setPositiveButton("OK") { dialog, which ->

            }
            builder.show()
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.trackScreen("Search_International_Hospital")
    }

    /**
     * Counts any active network as available, without checking whether that network is actually
     * connected.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

    /**
     * Sorts phoneNumbers in place, so the longest-first order also stays for later calls and for
     * anything else that reads the array.
     */
    fun showCallDialog() {

        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.mipmap.call)
        builder.setTitle("Select  number")
        phoneList = ListView(this)

        // Example: ["12345", "123", "1234567"] becomes ["1234567", "12345", "123"]. Arrays.sort on
        // objects is stable, so numbers of equal length keep their split order.
        Arrays.sort<String>(phoneNumbers, LengthComparator())

        // Each row inflates call_list1, and the number is shown in its t2 text view.
        phoneAdapter = ArrayAdapter(applicationContext, R.layout.call_list1, R.id.t2, phoneNumbers)

        phoneList.adapter = phoneAdapter
        phoneList.onItemClickListener = PhoneItemClickListener(this, 3)

        builder.setView(phoneList)

        // Each call replaces the stored dialog, so alertDialog refers only to the most recently
        // shown one.
        alertDialog = builder.create()
        alertDialog.show()

    }

    // Orders the numbers from longest to shortest
    inner class LengthComparator : Comparator<String> {
        /**
         * Reverses the usual length order: a longer string returns -1, so it sorts before a
         * shorter one.
         */
        override fun compare(o1: String, o2: String): Int {
            return if (o1.length < o2.length) {
                1
            } else if (o1.length > o2.length) {
                -1
            } else 0
        }
    }


    inner class ErrorAdapter(private val context: Context, private val errors: ArrayList<SymptomItem>) : ArrayAdapter<SymptomItem>(context, R.layout.spinner_item2, R.id.txSymptom, errors) {

        /**
         * Reuses convertView when the list supplies one and inflates spinner_item2 only when it is
         * null.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView

            if (convertView == null) {

                convertView = (context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.spinner_item2, parent, false)

            }


            val price = convertView!!.findViewById<TextView>(R.id.txSymptom)
            val item = errors[position]


            val name = item.id
            // Shows item.name only when item.id is non-empty; an empty id hides the text. A null
            // id passes the first check and then makes name!! throw NullPointerException.
            if (name != "") {

                if (!name!!.isEmpty()) {

                    price.text = item.name

                } else {
                    price.visibility = View.GONE
                }
            } else {
                price.visibility = View.GONE
            }


            price.typeface = robotoFace
            return convertView
        }

    }

    inner class ReportSender : Thread() {
        /**
         * Runs the network request off the UI thread, and each Thread instance can be started only
         * once.
         */
        override fun run() {

            val sp = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)

            emailId = sp.getString("email_id", emailId)


            // Only the note is URL-encoded. URLEncoder turns "bad room" into "bad+room", so the
            // final replace of spaces with %20 only changes spaces left in the base URL, reportId,
            // id or email. The base URL comes from a system property, with a default.
            val complain = StringBuilder("${System.getProperty("patientaid.reportUrl", "https://reports.example/report/")}?report_id=").append(reportId).append("&entry_type_id=").append("8").append("&entry_id=").append(this@InternationalHospitalFilter.id)
                    .append("&user=").append(emailId).append("&note=").append(URLEncoder.encode(complaintText!!.text.toString(), "UTF-8")).toString().replace(" ", "%20")
            var con: HttpURLConnection? = null
            var reader: BufferedReader? = null

            try {
                val url = URL(complain)
                // No request is sent until responseCode is read, and that is also where connection
                // failures surface as IOException.
                con = url.openConnection() as HttpURLConnection

                // A non-200 response sends message 0. A 200 response sends one message: 1 when
                // a line contains the success marker, else 0. Exceptions send 0.
                if (con.responseCode != HttpURLConnection.HTTP_OK) {
                    complaintHandler.sendEmptyMessage(0)
                } else {
                    reader = BufferedReader(InputStreamReader(con.inputStream))

                    var line: String? = reader.readLine()
                    var success = false
                    while (line != null) {

                        // Every line is checked until the end of the body, and the literal marker
                        // on any one of them is enough for success.
                        if (line.contains("\"success\":\"true\"")) {
                            success = true
                        }

                        line = reader.readLine()

                    }
                    complaintHandler.sendEmptyMessage(if (success) 1 else 0)

                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                complaintHandler.sendEmptyMessage(0)
            } catch (e: IOException) {
                e.printStackTrace()
                complaintHandler.sendEmptyMessage(0)
            } finally {


                // Runs on every path; a failure to close the reader is only printed and does not
                // change the message already sent.
                con?.disconnect()
                try {
                    reader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Shows whether the complaint was sent
    private class ComplaintHandler internal constructor(private val activity: InternationalHospitalFilter) : Handler() {

        /**
         * Runs on the handler's thread, so building and showing dialogs here is allowed.
         */
        override fun handleMessage(msg: Message) {

            // Drops the result once the activity is finishing or destroyed, so no dialog is
            // attached to a closing window.
            if (activity.isFinishing || activity.isDestroyed) return
            val id = msg.what
            // Only what == 1 means success; 0, or any other value, shows the retry message.
            if (id == 1) {


                val builderSingle = AlertDialog.Builder(activity)

                // The dialog is built with create() and then configured; the empty OK handler
                // works because a neutral button closes the dialog on its own.
                builderSingle.create().apply {
                    setTitle("PatientAid")
                    setMessage("Thanks for your complain")
                    setButton(DialogInterface.BUTTON_NEUTRAL, "OK") { dialog, which ->

                    }
                    show()
                }


            } else {

                val builderSingle = AlertDialog.Builder(activity)

                builderSingle.create().apply  {
                    setTitle("PatientAid")
                    setMessage("Complain are not send .Please try again")
                    setButton(DialogInterface.BUTTON_NEUTRAL, "OK") { dialog, which ->

                    }

                    show()
                }

            }
        }

        companion object {
            internal val NO_FLAG = 0
        }
    }

    companion object {
        internal val DEFAULT_VALUE = 0
    }

}
