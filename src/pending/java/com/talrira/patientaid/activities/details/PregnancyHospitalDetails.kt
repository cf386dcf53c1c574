/*
 * Shows one maternity hospital's details from the extras of the launching Intent, hiding every row
 * whose value is missing, and lets the user bookmark, share, call or report the entry. onCreate
 * reads the extras into fields, checks the bookmark state in the local database and wires the
 * button listeners. The phone field is split into phoneNumbers, which showCallDialog later sorts
 * and lists once the call permission result arrives. ReportSender sends a complaint over HTTP on a
 * background thread and hands the outcome to ComplaintHandler, which shows a dialog on the main
 * thread. Back and Up navigation both return to the screen named by the "root" extra.
 */
package com.talrira.patientaid.activities.details

import analytics.AnalyticsTracker
import android.Manifest
import android.content.Context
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
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import cb.h0_2
import cb.k6_2
import cb.m6_2
import cb.q7_2
import cb.y4_2
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.search.PregnancyHospitalFilter
import com.talrira.patientaid.bookmark.Bookmark
import database.DatabaseHelper
import database.SymptomItem
import mb.l_2
import mb.p3_2
import mb.p_2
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

class PregnancyHospitalDetails : AppCompatActivity() {

    /**
     * Sent as the report_id query parameter by ReportSender; nothing in this class assigns it.
     */
    var reportId: String? = null
    var hospitalId: String? = null
    /**
     * Used only as the default when the stored "email_id" preference is absent; ReportSender
     * overwrites it with the stored value.
     */
    var email: String? = null

    /**
     * These three values are only carried through, so the filter screen gets its district, area
     * and tag state back on return.
     */
    var districtStatus: Boolean = false
    var areaStatus: Boolean = false
    var tagCount: Int = 0

    /**
     * Applied to every visible label so the label shows an icon glyph from the icon font instead
     * of text.
     */
    lateinit var iconFace: Typeface

    lateinit var dbAdapter: DatabaseHelper
    lateinit var face: Typeface

    var hospitalType: String? = null
    var specialty: String? = null
    var phone: String? = null
    var address: String? = null
    var area: String? = null
    var web: String? = null
    var district: String? = null
    var searchKey: String? = null
    var distId: String? = null
    var areaName: String? = null
    var districtName: String? = null
    var key: String? = null
    var hospitalName: String? = null

    lateinit var alert: AlertDialog
    var alertSecond: AlertDialog? = null
    var alertThird: AlertDialog? = null

    var reportButton: ImageView? = null

    /**
     * ReportSender dereferences this with !!, so it must be set before that thread starts.
     */
    var noteInput: EditText? = null

    lateinit var errorList: ArrayList<SymptomItem>
    var phoneList: ListView? = null
    /**
     * Assigned only when the phone extra is non-empty; reading it before then throws because it is
     * lateinit.
     */
    lateinit var phoneNumbers: Array<String>

    lateinit var bookmarkButton: ImageView
    lateinit var shareButton: ImageView
    var addButton: ImageView? = null

    var nameText: TextView? = null
    var typeText: TextView? = null
    var specialtyText: TextView? = null
    var phoneText: TextView? = null
    var addressText: TextView? = null
    var areaText: TextView? = null
    var webText: TextView? = null
    var districtText: TextView? = null
    var nameLabel: TextView? = null
    var typeLabel: TextView? = null
    var phoneLabel: TextView? = null
    var specialtyLabel: TextView? = null
    var addressLabel: TextView? = null
    var webLabel: TextView? = null
    var areaLabel: TextView? = null
    var districtLabel: TextView? = null

    var addLabel: TextView? = null

    lateinit var callListAdapter: ArrayAdapter<String>

    var bookmarked: Boolean = false

    /**
     * Decides where Back and Up go: "filter" and "bookmark" (case-insensitive) each have a target,
     * and any other value leaves the screen as it is.
     */
    var rootType: String = ""

    companion object {
        /**
         * Every failure path in ReportSender posts this code; ComplaintHandler treats any code
         * other than 1 as a failure.
         */
        private const val emptyMessageCode = 0
    }

    /**
     * Created with the activity on the main thread, so the no-argument Handler binds to the main
     * looper and ReportSender can post results to it from its own thread.
     */
    val complaintHandler = ComplaintHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pregnancy_hospital_details)

        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        iconFace = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n()
        supportActionBar!!.o(false)

        val headerTitle = findViewById<TextView>(R.id.title)
        headerTitle.text = "Maternity Hospital Details"

        val intent = intent
        // The "root" extra is required; the !! throws if the launching Intent leaves it out.
        rootType = intent.getStringExtra("root")!!
        intent.getStringExtra("searchtype")
        hospitalName = intent.getStringExtra("name")
        hospitalType = intent.getStringExtra("type")
        specialty = intent.getStringExtra("specialty")
        phone = intent.getStringExtra("phone")
        address = intent.getStringExtra("address")
        area = intent.getStringExtra("area")
        web = intent.getStringExtra("web")
        district = intent.getStringExtra("district")
        searchKey = intent.getStringExtra("searchKey")
        distId = intent.getStringExtra("dist_id")
        areaName = intent.getStringExtra("a_name")
        districtName = intent.getStringExtra("d_name")
        key = intent.getStringExtra("key")
        districtStatus = intent.getBooleanExtra("district_status", false)
        areaStatus = intent.getBooleanExtra("area_status", false)
        tagCount = intent.getIntExtra("tagCount", 0)
        errorList = ArrayList()
        dbAdapter = DatabaseHelper(this)

        reportButton = findViewById(R.id.txReport)

        hospitalId = intent.getStringExtra("id")

        reportButton!!.setOnClickListener(k6_2(this, 6))

        addLabel = findViewById(R.id.tx_add)
        addButton = findViewById(R.id.btn_add)

        addressText = findViewById(R.id.tvAddress)
        addressLabel = findViewById(R.id.TextView12)

        nameText = findViewById(R.id.tvName1)
        nameLabel = findViewById(R.id.tvName)

        typeText = findViewById(R.id.tvTypes)
        typeLabel = findViewById(R.id.TextView02)

        specialtyText = findViewById(R.id.tvSpecialty)
        specialtyLabel = findViewById(R.id.TextView11)

        phoneText = findViewById(R.id.tvPhone)
        phoneLabel = findViewById(R.id.TextView06)

        areaText = findViewById(R.id.tvArea)
        areaLabel = findViewById(R.id.TextView08)

        webText = findViewById(R.id.tvWeb)
        webLabel = findViewById(R.id.TextView13)

        districtText = findViewById(R.id.tvDistrict)
        districtLabel = findViewById(R.id.TextView22)

        bookmarkButton = findViewById(R.id.bookmark)
        shareButton = findViewById(R.id.share)

        // The database is opened and closed around this single bookmark lookup, so the connection
        // is not held while the screen is shown.
        dbAdapter.openDatabase()
        bookmarked = dbAdapter.isBookmarked(hospitalId!!, 1)
        if (bookmarked) {
            bookmarkButton.setImageResource(R.drawable.bookmark_active_round)
        } else {
            bookmarkButton.setImageResource(R.drawable.bookmark_de_active_round)
        }
        dbAdapter.closeDatabase()
        bookmarkButton.setOnClickListener(y4_2(this, 5))

        // Each detail follows the same pattern: a non-empty value fills its text view and switches
        // its label to the icon font, and a null or empty value hides both views.
        if (!hospitalName.isNullOrEmpty()) {
            nameText!!.text = hospitalName
            nameLabel!!.typeface = iconFace
        } else {
            nameText!!.visibility = View.GONE
            nameLabel!!.visibility = View.GONE
        }

        if (!hospitalType.isNullOrEmpty()) {
            typeText!!.text = hospitalType
            typeLabel!!.typeface = iconFace
        } else {
            typeText!!.visibility = View.GONE
            typeLabel!!.visibility = View.GONE
        }
        if (!specialty.isNullOrEmpty()) {
            specialtyText!!.text = specialty
            specialtyLabel!!.typeface = iconFace
        } else {
            specialtyText!!.visibility = View.GONE
            specialtyLabel!!.visibility = View.GONE
        }
        if (!phone.isNullOrEmpty()) {
            phoneText!!.text = phone
            phoneLabel!!.typeface = iconFace
        } else {
            phoneText!!.visibility = View.GONE
            phoneLabel!!.visibility = View.GONE
        }
        if (!address.isNullOrEmpty()) {
            addressText!!.text = address
            addressLabel!!.typeface = iconFace
        } else {
            addressText!!.visibility = View.GONE
            addressLabel!!.visibility = View.GONE

        }
        if (!area.isNullOrEmpty()) {
            // Shows the area together with its district; for example area "North" and district
            // "Central" display as "North, Central".
            val areaWithDistrict = StringBuilder("$area, $district")
            areaText!!.text = areaWithDistrict
            areaLabel!!.typeface = iconFace
        } else {
            areaText!!.visibility = View.GONE
            areaLabel!!.visibility = View.GONE

        }
        if (!web.isNullOrEmpty()) {
            webText!!.text = web
            webLabel!!.typeface = iconFace
        } else {
            webText!!.visibility = View.GONE
            webLabel!!.visibility = View.GONE

        }
        if (!district.isNullOrEmpty()) {
            districtText!!.text = district
            districtLabel!!.typeface = iconFace
        } else {
            districtText!!.visibility = View.GONE
            districtLabel!!.visibility = View.GONE

        }
        addLabel!!.typeface = face

        shareButton.setOnClickListener(q7_2(this, 4))


        if (!phone.isNullOrEmpty()) {
            // Split the phone field into the numbers offered in the call dialog
            for (i in 0..phone!!.length) {
                ArrayList<String>()
                // Splits on commas and drops trailing empty pieces, so "111,222," becomes ["111",
                // "222"], while an empty piece in the middle is kept.
                phoneNumbers = phone!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            }
            addButton!!.setOnClickListener(m6_2(this, 6))
        }

    }

    /**
     * Back from the filter flow reopens PregnancyHospitalFilter with CLEAR_TOP and the same search
     * extras it was given, so that screen rebuilds its earlier results. The method returns false
     * for every key and never calls super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rootType.equals("filter", ignoreCase = true)) {
                val intentBack = Intent(this, PregnancyHospitalFilter::class.java)
                intentBack.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intentBack.putExtra("searchKey", searchKey)
                intentBack.putExtra("key", key)
                intentBack.putExtra("dist_id", distId)
                intentBack.putExtra("a_name", areaName)
                intentBack.putExtra("d_name", districtName)
                intentBack.putExtra("click", 1)
                intentBack.putExtra("empty_key", "empty_key")
                intentBack.putExtra("tagCount", tagCount)
                intentBack.putExtra("district_status", districtStatus)
                intentBack.putExtra("area_status", areaStatus)
                startActivity(intentBack)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (rootType.equals("bookmark", ignoreCase = true)) {
                startActivity(Intent(this@PregnancyHospitalDetails, Bookmark::class.java))
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()

            }
        }
        return false
    }

    /**
     * Repeats the Back-key routing in onKeyDown for the toolbar's home button, so a change to one
     * path has to be made in the other as well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            if (rootType.equals("filter", ignoreCase = true)) {
                val intentBack = Intent(this, PregnancyHospitalFilter::class.java)
                intentBack.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intentBack.putExtra("searchKey", searchKey)
                intentBack.putExtra("key", key)
                intentBack.putExtra("dist_id", distId)
                intentBack.putExtra("a_name", areaName)
                intentBack.putExtra("d_name", districtName)
                intentBack.putExtra("click", 1)
                intentBack.putExtra("empty_key", "empty_key")
                intentBack.putExtra("tagCount", tagCount)
                intentBack.putExtra("district_status", districtStatus)
                intentBack.putExtra("area_status", areaStatus)
                startActivity(intentBack)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else if (rootType.equals("bookmark", ignoreCase = true)) {
                startActivity(Intent(this@PregnancyHospitalDetails, Bookmark::class.java))
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()

            }
            return false
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * A call is allowed only for request code 123 and only if every entry in grantResults is
     * granted. If grantResults is empty, allowed stays true, so the dialog still opens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        var allowed = requestCode == 123
        for (res in grantResults) {
            allowed = allowed and (res == PackageManager.PERMISSION_GRANTED)
        }
        if (allowed) {
            showCallDialog()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
            val builder = AlertDialog.Builder(this)
            builder.c()
            builder.a.c = R.mipmap.ic_launcher
            builder.a.g = "Phone permission required to call."
            builder.b("OK", l_2.i)
            builder.e()
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the screen under a fixed name each time the activity returns to the foreground.
        AnalyticsTracker.trackScreen("Details_Pregnancy_Hospital")
    }

    /**
     * Counts any active network as available, without checking whether it is actually connected.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        return networkInfo != null
    }

    /**
     * Builds a fresh list dialog of phoneNumbers on each call. The in-place sort puts the longest
     * numbers first and keeps that order in the array, so ["123", "45678"] shows as 45678 then
     * 123.
     */
    fun showCallDialog() {
        val builder = AlertDialog.Builder(this)
        builder.a.c = R.drawable.call1
        builder.a.e = "Select  number"
        phoneList = ListView(this)
        Arrays.sort(phoneNumbers, LengthComparator())
        callListAdapter = ArrayAdapter(applicationContext, R.layout.call_list1, R.id.t2, phoneNumbers)
        phoneList!!.adapter = callListAdapter
        phoneList!!.onItemClickListener = h0_2(this, 2)
        builder.a.p = phoneList
        alert = builder.a()
        alert.show()
    }

    /**
     * Runs the complaint upload off the main thread and reports only through complaintHandler,
     * posting 1 for success and emptyMessageCode for a non-200 status, a reply without the success
     * marker, a malformed URL or an I/O error.
     */
    inner class ReportSender : Thread() {
        override fun run() {
            val pref = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
            email = pref.getString("email_id", email)
            val encodedReportId = URLEncoder.encode(reportId.toString(), "UTF-8")
            val encodedHospitalId = URLEncoder.encode(hospitalId.toString(), "UTF-8")
            val encodedEmail = URLEncoder.encode(email.toString(), "UTF-8")
            // Each dynamic value is URL-encoded before it goes into the query string, so commas,
            // ampersands or spaces in ids, the email or the note cannot break the parameters.
            var wsCall = "https://api.example/report/?report_id=$encodedReportId&entry_type_id=9&entry_id=$encodedHospitalId&user=$encodedEmail&note="
            wsCall = (wsCall + URLEncoder.encode(noteInput!!.text.toString(), "UTF-8")).replace(" ", "%20", false)
            var conn: HttpURLConnection? = null
            var `in`: BufferedReader? = null
            try {
                val url = URL(wsCall)
                conn = url.openConnection() as HttpURLConnection
                var errorMsg: String
                // A status other than 200 counts as failure and returns early; the finally block
                // still disconnects.
                if (conn.responseCode != 200) {
                    complaintHandler.sendEmptyMessage(emptyMessageCode)
                    return
                }
                //prepare to fetch the content using the BufferedReader object
                `in` = BufferedReader(
                        InputStreamReader(conn.inputStream))
                // Reads the reply line by line and succeeds on the first line that contains the
                // exact text "success":"true". The match is a plain substring check, so a reply
                // written with a space after the colon is treated as a failure.
                while (true) {
                    errorMsg = `in`.readLine() ?: break
                    if (errorMsg.contains("\"success\":\"true\"")) {
                        complaintHandler.sendEmptyMessage(1)
                        return
                    }
                }
                complaintHandler.sendEmptyMessage(emptyMessageCode)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                complaintHandler.sendEmptyMessage(emptyMessageCode)
            } catch (e: IOException) {
                e.printStackTrace()
                complaintHandler.sendEmptyMessage(emptyMessageCode)
            } finally {
                // Runs on every exit path, including the early returns, so the connection and the
                // reader are released even when the request fails.
                conn?.disconnect()
                try {
                    `in`?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Shows whether the complaint report was accepted
    inner class ComplaintHandler : Handler() {

        /**
         * A what value of 1 shows the thank-you dialog, and any other value shows the retry
         * message.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val alert = AlertDialog.Builder(this@PregnancyHospitalDetails).a()
                    alert.setTitle("PatientAid")
                    alert.setMessage("Thanks for your complain")
                    alert.e("OK", p3_2.g)
                    alert.show()
                }
                else -> {
                    val alert = AlertDialog.Builder(this@PregnancyHospitalDetails).a()
                    alert.setTitle("PatientAid")
                    alert.setMessage("Complain are not send .Please try again")
                    alert.e("OK", p_2.i)
                    alert.show()
                }
            }
        }
    }

    /**
     * Orders strings by length, longest first. Equal lengths compare as 0, and Arrays.sort on
     * objects is stable, so numbers of the same length keep their split order.
     */
    inner class LengthComparator : Comparator<String> {
        override fun compare(x: String, y: String): Int {
            return if (x.length < y.length) {
                1
            } else if (x.length > y.length) {
                -1
            } else {
                0
            }
        }
    }

    /**
     * Binds SymptomItem rows to spinner_item2, reusing convertView when one is supplied and
     * inflating a new row otherwise.
     */
    inner class SymptomAdapter(val mContext: Context, val objects: ArrayList<SymptomItem>) : ArrayAdapter<SymptomItem>(mContext, R.layout.spinner_item2, R.id.txSymptom, objects) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var resultView = convertView

            if (resultView == null) {
                val mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                resultView = mLayoutInflater.inflate(R.layout.spinner_item2, parent, false)
            }
            val tvSymptom = resultView!!.findViewById<TextView>(R.id.txSymptom)

            val item = objects[position]
            // Items whose id is empty keep their row but have the text hidden; a null id throws at
            // the !!.
            if (item.id != "" && item.id!!.isNotEmpty()) {
                tvSymptom.text = item.name

            } else {
                tvSymptom.visibility = View.GONE
            }
            // The regular font is set on every bind because reused rows may come back without it.
            tvSymptom.typeface = face
            return resultView
        }
    }
}
