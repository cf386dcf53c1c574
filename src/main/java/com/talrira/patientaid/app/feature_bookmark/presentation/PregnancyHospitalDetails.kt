/*
 * Shows one maternity hospital's details taken from the launching Intent extras, hiding each text
 * and icon pair whose value is null or empty and drawing the icons in the Font Awesome typeface.
 * onCreate reads the extras, looks up the "id" extra in the bookmark table to pick the bookmark
 * icon, and wires the click listeners. The comma-separated "phone" extra becomes phoneNumbers,
 * which showPhoneDialog lists longest first; onRequestPermissionsResult opens that dialog when the
 * call permission request succeeds. ReportThread sends a note over HTTP off the main thread and
 * reports the outcome to messageHandler as message 1 or 0. The back key and the home item both
 * return to PregnancyHospitalFilter with the saved search extras when "root" is "filter", or open
 * the bookmark tab when it is "bookmark".
 */
package com.talrira.patientaid.app.feature_bookmark.presentation

import app.analytics.AnalyticsLogger
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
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
import app.clicks.DialogClickListener
import app.clicks.DispatchingClickListener
import app.clicks.HospitalDetailsClickListener
import app.clicks.HospitalItemClickListener
import app.clicks.ResultHandler
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.BookmarkType
import com.talrira.patientaid.activities.db.IdName
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.main.utils.AppUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Arrays
import java.util.Comparator

class PregnancyHospitalDetails : AppCompatActivity() {

    /**
     * Detail values copied from the Intent extras; onCreate hides the matching row for each one
     * that is null or empty.
     */
    var name: String? = null
    var type: String? = null
    var specialty: String? = null
    var phone: String? = null
    var address: String? = null
    var area: String? = null
    var web: String? = null
    var district: String? = null
    /**
     * These values, together with tagCount and the two status flags, are read in onCreate only so
     * that both back paths can pass them unchanged to PregnancyHospitalFilter.
     */
    var searchKey: String? = null
    var distId: String? = null
    var areaName: String? = null
    var districtName: String? = null
    var key: String? = null
    var phoneCallButton: ImageView? = null

    /**
     * Assigned in onCreate only when the phone extra is non-empty; reading it before that throws
     * UninitializedPropertyAccessException, so showPhoneDialog depends on that branch having run.
     */
    lateinit var phoneNumbers: Array<String>
    var phoneDialog: AlertDialog? = null
    var alertDialog: AlertDialog? = null
    var confirmDialog: AlertDialog? = null
    var noteInput: EditText? = null
    var phoneList: ListView? = null
    var items: ArrayList<IdName>? = null
    /**
     * Sent as report_id in the query string that ReportThread builds.
     */
    var reportId: String? = null
    var userEmail: String? = null
    /**
     * Comes from the "id" extra and serves both as the bookmark lookup key and as entry_id in the
     * report request.
     */
    var bookmarkId: String? = null
    var headerIcon: ImageView? = null
    var tagCount: Int = 0
    var districtStatus: Boolean = false
    var areaStatus: Boolean = false

    lateinit var bookmarkIcon: ImageView
    lateinit var shareButton: ImageView
    /**
     * Set once in onCreate from the bookmark table, and only when an "id" extra is present.
     */
    var isBookmarked = false
    /**
     * Defaults to an empty string when the "root" extra is missing, so neither back-navigation
     * branch matches.
     */
    var rootSource = ""

    lateinit var regularFace: Typeface
    lateinit var awesomeFace: Typeface
    lateinit var dbAdapter: DatabaseAdapter

    var nameText: TextView? = null
    var typeText: TextView? = null
    var specialtyText: TextView? = null
    var phoneText: TextView? = null
    var addressText: TextView? = null
    var areaText: TextView? = null
    var webText: TextView? = null
    var districtText: TextView? = null

    var nameIcon: TextView? = null
    var typeIcon: TextView? = null
    var phoneIcon: TextView? = null
    var specialtyIcon: TextView? = null
    var addressIcon: TextView? = null
    var webIcon: TextView? = null
    var areaIcon: TextView? = null
    var districtIcon: TextView? = null
    var titleText: TextView? = null

    companion object {
        /**
         * Message code that ReportThread sends when the response contains the success marker;
         * every failure path sends 0 instead.
         */
        const val SUCCESS_WHAT = 1
        /**
         * Request code matched in onRequestPermissionsResult; results that arrive with any other
         * code leave canCall false.
         */
        const val REQUEST_CALL_PHONE = 123
    }

    /**
     * Receives ReportThread's result messages, which are posted from the background thread.
     */
    val messageHandler = ResultHandler(this, 0)

    // ── onCreate ──────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bus)

        // Both typefaces are lateinit, so they must be loaded before the field branches below
        // apply them.
        regularFace = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        awesomeFace = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val toolbarTitle: TextView = findViewById(R.id.headerTitleText)
        toolbarTitle.text = "Maternity Hospital Details"

        val intent = intent
        // A missing extra becomes an empty string, which keeps the equals checks in the back
        // handlers free of null values.
        rootSource = intent.getStringExtra("root") ?: ""
        intent.getStringExtra("searchtype")

        name = intent.getStringExtra("name")
        type = intent.getStringExtra("type")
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
        // Missing extras fall back to false and 0, and these are the values handed back to the
        // filter screen.
        districtStatus = intent.getBooleanExtra("district_status", false)
        areaStatus = intent.getBooleanExtra("area_status", false)
        tagCount = intent.getIntExtra("tagCount", 0)

        items = ArrayList()

        dbAdapter = DatabaseAdapter(this)
        headerIcon = findViewById(R.id.img_head)
        bookmarkId = intent.getStringExtra("id")

        headerIcon?.setOnClickListener(HospitalDetailsClickListener(this, 0))

        titleText = findViewById(R.id.title_text)
        phoneCallButton = findViewById(R.id.call)
        addressText = findViewById(R.id.address_text)
        addressIcon = findViewById(R.id.locationIcon)
        nameText = findViewById(R.id.name_text)
        nameIcon = findViewById(R.id.name_icon)
        typeText = findViewById(R.id.type_text)
        typeIcon = findViewById(R.id.typeIcon)
        specialtyText = findViewById(R.id.specialty_text)
        specialtyIcon = findViewById(R.id.specialtyIcon)
        phoneText = findViewById(R.id.phoneNo_txt)
        phoneIcon = findViewById(R.id.phone_icon)
        areaText = findViewById(R.id.area_text)
        areaIcon = findViewById(R.id.areaIcon)
        webText = findViewById(R.id.web_txt)
        webIcon = findViewById(R.id.web_icon)
        districtText = findViewById(R.id.district_txt)
        districtIcon = findViewById(R.id.districtIcon)
        bookmarkIcon = findViewById(R.id.bookmarkIcon)
        shareButton = findViewById(R.id.shareIcon)

        // A local val is copied because bookmarkId is a mutable property, so Kotlin cannot
        // smart-cast it to non-null inside the block.
        val currentBookmarkId = bookmarkId
        if (currentBookmarkId != null) {
            // The database is opened and closed around this single lookup. Without an "id" extra,
            // the bookmark icon keeps its layout image and gets no click listener.
            dbAdapter.openDatabase()
            isBookmarked = dbAdapter.isBookmarked(BookmarkType.hospital, currentBookmarkId)
            if (isBookmarked) {
                bookmarkIcon.setImageResource(R.drawable.bookmarked)
            } else {
                bookmarkIcon.setImageResource(R.drawable.notbookmarked)
            }
            dbAdapter.closeDatabase()
            bookmarkIcon.setOnClickListener(DispatchingClickListener(0, this, currentBookmarkId))
        }

        // Every detail row follows the same rule: on null or empty, both the icon and the text go
        // GONE; otherwise the text is filled in and the icon gets the Font Awesome typeface.
        if (name == null || name!!.isEmpty()) {
            nameIcon?.visibility = View.GONE
            nameText?.visibility = View.GONE
        } else {
            nameText?.text = name
            nameIcon?.typeface = awesomeFace
        }

        if (type == null || type!!.isEmpty()) {
            typeText?.visibility = View.GONE
            typeIcon?.visibility = View.GONE
        } else {
            typeText?.text = type
            typeIcon?.typeface = awesomeFace
        }

        if (specialty == null || specialty!!.isEmpty()) {
            specialtyText?.visibility = View.GONE
            specialtyIcon?.visibility = View.GONE
        } else {
            specialtyText?.text = specialty
            specialtyIcon?.typeface = awesomeFace
        }

        if (phone == null || phone!!.isEmpty()) {
            phoneIcon?.visibility = View.GONE
            phoneText?.visibility = View.GONE
        } else {
            phoneText?.text = phone
            phoneIcon?.typeface = awesomeFace
        }

        if (address == null || address!!.isEmpty()) {
            addressIcon?.visibility = View.GONE
            addressText?.visibility = View.GONE
        } else {
            addressText?.text = address
            addressIcon?.typeface = awesomeFace
        }

        if (area == null || area!!.isEmpty()) {
            areaIcon?.visibility = View.GONE
            areaText?.visibility = View.GONE
        } else {
            // The area row also appends the district: area "North" with district "East" displays
            // "North, East".
            areaText?.text = "$area, $district"
            areaIcon?.typeface = awesomeFace
        }

        if (web == null || web!!.isEmpty()) {
            webIcon?.visibility = View.GONE
            webText?.visibility = View.GONE
        } else {
            webText?.text = web
            webIcon?.typeface = awesomeFace
        }

        if (district == null || district!!.isEmpty()) {
            districtIcon?.visibility = View.GONE
            districtText?.visibility = View.GONE
        } else {
            districtIcon?.typeface = awesomeFace
            districtText?.text = district
        }

        titleText?.typeface = regularFace
        shareButton.setOnClickListener(HospitalDetailsClickListener(this, 1))

        // The call button gets a listener only in this case. Example: "111,2222," splits to
        // ["111","2222",""], and the trailing empty entry is dropped, leaving two numbers. An
        // empty middle entry, as in "1,,2", is kept, and spaces after commas are not trimmed.
        if (phone != null && phone!!.isNotEmpty()) {
            // Comma-separated numbers; trailing empty entries are dropped
            phoneNumbers = phone!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            phoneCallButton?.setOnClickListener(HospitalDetailsClickListener(this, 2))
        }
    }

    // ── Phone dialog ──────────────────────────────────────────────────────────

    fun showPhoneDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.drawable.dialers)
        builder.setTitle("Select number")

        // A new ListView is built on every call and stored in phoneList, replacing any earlier
        // one.
        phoneList = ListView(this)
        // sorted is the same array object as phoneNumbers, so Arrays.sort reorders phoneNumbers in
        // place, and that reordered array is what the adapter shows. Example:
        // ["12345","123","1234567"] becomes ["1234567","12345","123"]. Numbers of equal length
        // keep their order because the object sort is stable.
        val sorted = phoneNumbers
        Arrays.sort(sorted, LengthComparator())
        val phoneAdapter = ArrayAdapter(applicationContext, R.layout.cat, R.id.catname, phoneNumbers)
        phoneList!!.adapter = phoneAdapter
        phoneList!!.onItemClickListener = HospitalItemClickListener(this, 0)
        builder.setView(phoneList)
        // The dialog is kept in phoneDialog, so it stays reachable after this method returns.
        phoneDialog = builder.create()
        phoneDialog!!.show()
    }

    // ── Back navigation ───────────────────────────────────────────────────────

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Handles only the back key. With root "filter", it relaunches the filter screen with the
        // saved search extras and finishes this screen; with root "bookmark", it opens the main
        // screen on the bookmark tab.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rootSource.equals("filter", ignoreCase = true)) {
                val backIntent = Intent(this, PregnancyHospitalFilter::class.java)
                // CLEAR_TOP means that if PregnancyHospitalFilter is already in the task, the
                // activities above it are cleared instead of a second copy being stacked.
                backIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                backIntent.putExtra("searchKey", searchKey)
                backIntent.putExtra("key", key)
                backIntent.putExtra("dist_id", distId)
                backIntent.putExtra("a_name", areaName)
                backIntent.putExtra("d_name", districtName)
                backIntent.putExtra("click", 1)
                backIntent.putExtra("empty_key", "empty_key")
                backIntent.putExtra("tagCount", tagCount)
                backIntent.putExtra("district_status", districtStatus)
                backIntent.putExtra("area_status", areaStatus)
                startActivity(backIntent)
                finish()
            } else if (rootSource.equals("bookmark", ignoreCase = true)) {
                AppUtils.startMainActivityWithDefaults(this, R.id.navigationBookmark, null, true)
            }
        }
        return false
    }

    // ── Report thread ─────────────────────────────────────────────────────────

    inner class ReportThread : Thread() {
        /**
         * Runs on its own thread because it does blocking network I/O. The email is read from the
         * "PatientAid" preferences, and the current userEmail is used as the fallback value.
         */
        override fun run() {
            userEmail = getSharedPreferences("PatientAid", Context.MODE_PRIVATE).getString("email_id", userEmail)
            val noteText = noteInput?.text?.toString() ?: ""
            // URLEncoder turns spaces into "+", so the later replace of " " with "%20" only
            // affects the parts that are not encoded, such as reportId and bookmarkId.
            val encodedUser = userEmail?.let { URLEncoder.encode(it, "UTF-8") }
            val encodedNote = URLEncoder.encode(noteText, "UTF-8")

            // The base address comes from the patientaid.reportUrl system property, with a
            // built-in default when that property is unset. entry_type_id is fixed, and the other
            // fields fill the remaining query parameters.
            val logUrl = "${System.getProperty("patientaid.reportUrl", "https://data.reports.example/report/")}?report_id=$reportId&entry_type_id=9&entry_id=${bookmarkId}&user=${encodedUser}&note=${encodedNote}"
                .replace(" ", "%20")

            var bufferedReader: BufferedReader? = null
            var httpURLConnection: HttpURLConnection? = null
            try {
                httpURLConnection = URL(logUrl).openConnection() as HttpURLConnection
                val responseCode = httpURLConnection.responseCode
                // Any status other than 200 reports failure without reading the body.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    messageHandler.sendEmptyMessage(0)
                } else {
                    bufferedReader = BufferedReader(InputStreamReader(httpURLConnection.inputStream))
                    var inputLine: String? = bufferedReader.readLine()
                    var succeeded = false
                    // The body is scanned line by line for the literal text "success":"true", and
                    // any line that contains it counts as success. There is no JSON parsing, so
                    // {"success": "true"} with a space does not match, and {"success":"false"}
                    // sends 0.
                    while (inputLine != null) {
                        if (inputLine.contains("\"success\":\"true\"")) {
                            succeeded = true
                            break
                        }
                        inputLine = bufferedReader.readLine()
                    }
                    messageHandler.sendEmptyMessage(if (succeeded) SUCCESS_WHAT else 0)
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                messageHandler.sendEmptyMessage(0)
            } catch (e: IOException) {
                e.printStackTrace()
                messageHandler.sendEmptyMessage(0)
            } finally {
                // The connection is disconnected and the reader closed whether or not an error
                // occurred; errors while closing are only printed.
                httpURLConnection?.disconnect()
                try {
                    bufferedReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // ── Permissions ───────────────────────────────────────────────────────────

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var canCall = false
        if (requestCode == REQUEST_CALL_PHONE) {
            // fold starts at true and stays true only if every entry is PERMISSION_GRANTED; an
            // empty grantResults array also yields true.
            canCall = grantResults.fold(true) { acc, r -> acc && r == PackageManager.PERMISSION_GRANTED }
        }
        if (canCall) {
            showPhoneDialog()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
            val b = AlertDialog.Builder(this)
            b.create()
            b.setIcon(R.mipmap.ic_launcher)
            b.setMessage("Phone permission required to call.")
            b.setPositiveButton("OK", DialogClickListener(0))
            b.show()
        }
    }

    // ── Inner classes ─────────────────────────────────────────────────────────

    inner class IdNameAdapter(context: Context, resource: Int, textViewResourceId: Int, private val idNames: ArrayList<IdName>) :
        ArrayAdapter<IdName>(context, resource, textViewResourceId, idNames) {

        /**
         * Reuses convertView when one is given and inflates list_item only otherwise. An entry
         * whose id is null or empty has its text view hidden, and any other entry shows its name
         * in the regular typeface.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                view = inflater.inflate(R.layout.list_item, parent, false)
            }
            // The safe cast leaves tv null if txt_name is missing or is not a TextView, and the
            // later steps then skip it through ?. calls.
            val tv = view?.findViewById<View>(R.id.txt_name) as? TextView
            val idName = idNames[position]
            if (idName.id.isNullOrEmpty()) {
                tv?.visibility = View.GONE
            } else {
                tv?.text = idName.name
            }
            tv?.typeface = regularFace
            return view!!
        }
    }

    inner class LengthComparator : Comparator<String> {
        /**
         * Orders strings by descending length: compare("12345","123") returns -1, so the longer
         * number sorts first, and strings of equal length compare as 0.
         */
        override fun compare(s: String, t1: String): Int {
            if (s.length < t1.length) return 1
            if (s.length > t1.length) return -1
            return 0
        }
    }

    /**
     * The home item repeats the back-key navigation and returns false after handling it; every
     * other item is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (rootSource.equals("filter", ignoreCase = true)) {
                val backIntent = Intent(this, PregnancyHospitalFilter::class.java)
                backIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                backIntent.putExtra("searchKey", searchKey)
                backIntent.putExtra("key", key)
                backIntent.putExtra("dist_id", distId)
                backIntent.putExtra("a_name", areaName)
                backIntent.putExtra("d_name", districtName)
                backIntent.putExtra("click", 1)
                backIntent.putExtra("empty_key", "empty_key")
                backIntent.putExtra("tagCount", tagCount)
                backIntent.putExtra("district_status", districtStatus)
                backIntent.putExtra("area_status", areaStatus)
                startActivity(backIntent)
                finish()
            } else if (rootSource.equals("bookmark", ignoreCase = true)) {
                AppUtils.startMainActivityWithDefaults(this, R.id.navigationBookmark, null, true)
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen records another view.
        AnalyticsLogger.logScreenView("Details_Pregnancy_Hospital")
    }
}
