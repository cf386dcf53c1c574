/*
 * Runs the first-launch welcome flow: a seven-page slide pager with a dot indicator and Skip/Next
 * buttons, followed by a storage-permission check that either shows the language pop-up or opens
 * MainActivity. onCreate starts creating two databases on a background coroutine, then binds the
 * views, draws the dots and installs SlidePagerAdapter, whose pages are inflated from the layouts
 * array. pageChangeListener's b redraws the dots and relabels Next for each position.
 * PrefManager's first-launch flag decides, in both checkStoragePermission and
 * onRequestPermissionsResult, whether the pop-up shows or MainActivity opens. Request code 123
 * ties every permission request to its result handler.
 */
package com.talrira.patientaid.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nd.DatabaseHelper
import nd.NotificationDatabaseHelper
import analytics.AnalyticsTracker
import y1.a_2
import java.io.IOException

class WelcomeSlide : AppCompatActivity() {

    var viewPager: ViewPager? = null
    var pagerAdapter: SlidePagerAdapter? = null
    var layoutDots: LinearLayout? = null
    /**
     * Rebuilt by every setupDots call, one TextView per entry in layouts; first assigned when
     * onCreate calls setupDots.
     */
    lateinit var dots: Array<TextView?>
    /**
     * Slide layout ids, set in onCreate before the adapter and listener read it with !!; its size
     * (7) is the slide count that the last-page checks compare against.
     */
    var layouts: IntArray? = null
    var skipButton: Button? = null
    var nextButton: Button? = null
    /**
     * Holds the first-launch flag that chooses between the language pop-up and MainActivity.
     */
    var storageHelper: PrefManager? = null
    var dbHelper: DatabaseHelper? = null
    lateinit var popup: LinearLayout
    lateinit var tx_bangla: TextView
    lateinit var tx_english: TextView
    lateinit var alert_dialog: LinearLayout
    private lateinit var no: TextView
    private lateinit var yes: TextView
    private var notificationDbHelper: NotificationDatabaseHelper? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Clears layoutDots and adds a fresh dot per slide. Every dot takes the inactive color at
     * index position, and the dot at position then takes the active color at that same index, so
     * both color arrays need at least as many entries as layouts has (7).
     */
    private fun setupDots(position: Int) {
        dots = arrayOfNulls<TextView?>(layouts!!.size)

        val colorsActive = resources.getIntArray(R.array.array_dot_active)
        val colorsInactive = resources.getIntArray(R.array.array_dot_inactive)

        layoutDots!!.removeAllViews()

        for (i in dots.indices) {
            dots[i] = TextView(this)
            dots[i]?.let {
                // One character-entity glyph per dot.
                it.text = Html.fromHtml("&#8226;")
                it.textSize = 35f
                it.setTextColor(colorsInactive[position])
                layoutDots!!.addView(dots[i])
            }
        }

        // With an empty layouts the loop adds nothing, and this guard keeps dots[position] from
        // being read.
        if (dots.isNotEmpty()) dots[position]?.setTextColor(colorsActive[position])
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dbHelper = DatabaseHelper(this)
        notificationDbHelper = NotificationDatabaseHelper(this)


        try {
            // createDatabase runs on an IO coroutine that onCreate does not wait for, so the views
            // are bound, and MainActivity may even be opened, before the databases are ready.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // apply returns its receiver, so the elvis log runs only when the helper is
                    // null. Both helpers share one try, so a throw from the first skips the
                    // second.
                    dbHelper?.apply {
                        createDatabase()
                        Log.d("db", "Database opened successfully")
                    } ?: Log.e("db", "dbHelper is null")

                    notificationDbHelper?.apply {
                        createDatabase()
                        Log.d("db", "Notification database opened successfully")
                    } ?: Log.e("db", "notificationDatabaseOpenHelper is null")

                } catch (e: SQLiteCantOpenDatabaseException) {
                    Log.e("db", "Unable to open database: ${e.message}")
                } catch (e: IOException) {
                    Log.e("db", "IO Exception: Unable to create/open database: ${e.message}")
                } catch (e: Exception) {
                    Log.e("db", "Unexpected error: ${e.message}")
                }
            }
        } catch (ioe: IOException) {
            Log.e("db", "unable to create database")
        }


        storageHelper = PrefManager(this)

        // On a repeat launch the permission check opens MainActivity when it can. The layout and
        // listeners below are still set up.
        if (!storageHelper!!.isFirstTimeLaunch()) {
            // The flag is false here, so checkStoragePermission only takes branches that never
            // touch popup or the language TextViews, which findViewById binds further down.
            checkStoragePermission()
        }

        window.navigationBarColor = resources.getColor(R.color.white)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        setContentView(R.layout.activity_welcome_slide)

        viewPager = findViewById<View>(R.id.view_pager) as ViewPager
        layoutDots = findViewById<View>(R.id.layoutDots) as LinearLayout
        skipButton = findViewById<View>(R.id.btn_skip) as Button
        nextButton = findViewById<View>(R.id.btn_next) as Button
        popup = findViewById<View>(R.id.pop_up) as LinearLayout
        tx_bangla = findViewById<View>(R.id.txt_bangla) as TextView
        tx_english = findViewById<View>(R.id.txt_english) as TextView
        alert_dialog = findViewById(R.id.alert_dialog)
        no = findViewById(R.id.no)
        yes = findViewById(R.id.yes)

        layouts = intArrayOf(
            R.layout.welcome_slide1, R.layout.welcome_slide2,
            R.layout.welcome_slide3, R.layout.welcome_slide4,
            R.layout.welcome_slide5, R.layout.welcome_slide6,
            R.layout.welcome_slide7
        )

        // Draws the dots before the adapter is installed, with slide 0 highlighted.
        setupDots(DEFAULT_POSITION)

        // make notification bar transparent
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }

        pagerAdapter = SlidePagerAdapter()
        viewPager!!.adapter = pagerAdapter

        viewPager!!.b(pageChangeListener)

        // Skip does not mark the first launch done itself; checkStoragePermission decides, and on
        // a first launch it shows the language pop-up instead of leaving.
        skipButton!!.setOnClickListener(View.OnClickListener { checkStoragePermission() })

        // The two language buttons act as a toggle: the tapped one gets the filled shape, the
        // other the bordered one.
        tx_bangla.setOnClickListener(View.OnClickListener {
            tx_bangla.setBackgroundResource(R.drawable.round_shape_button)
            tx_english.setBackgroundResource(R.drawable.round_shape_button_border)
        })

        tx_english.setOnClickListener(View.OnClickListener {
            tx_english.setBackgroundResource(R.drawable.round_shape_button)
            tx_bangla.setBackgroundResource(R.drawable.round_shape_button_border)
        })

        nextButton!!.setOnClickListener(View.OnClickListener {
            // Before the last slide Next advances one slide; on the last slide it leaves.
            val current = viewPager!!.currentItem + 1
            // With 7 layouts: on index 5, current is 6 and the pager moves to the last slide; on
            // index 6, current is 7, which is not below 7, so first launch is marked done and
            // MainActivity opens.
            if (current < layouts!!.size) {
                viewPager!!.currentItem = current
            } else {
                storageHelper!!.markFirstLaunchDone()
                openMainActivity()
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only code 123 counts. An empty grantResults also counts as granted, because all() on an
        // empty array is true.
        val granted =
            requestCode == 123 && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        // A repeat launch with the grant goes straight on. A first launch shows the pop-up with
        // both buttons filled and marks first launch done, so the next start takes the
        // repeat-launch path.
        if (granted && !storageHelper!!.isFirstTimeLaunch()) {
            openMainActivity()
        } else if (granted) {
            popup.visibility = View.VISIBLE
            tx_bangla.setBackgroundResource(R.drawable.round_shape_button)
            tx_english.setBackgroundResource(R.drawable.round_shape_button)
            storageHelper!!.markFirstLaunchDone()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AlertDialog.Builder(this).apply {
                a.e = "PatientAid"
                a.g = "Need permission"
                b("OK") { _, _ ->
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 123)
                }
                e()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only the first.
        AnalyticsTracker.logScreenView("Welcome")
    }

    /**
     * Each page is its own inflated View, which also serves as that page's key object.
     */
    inner class SlidePagerAdapter : a_2() {

        /**
         * An identity check suffices because e returns the very View it added to container.
         */
        override fun f(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun e(container: ViewGroup, position: Int): Any {
            val layoutInflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false so the view is added once, by the addView on the next line.
            val view = layoutInflater.inflate(layouts!![position], container, false)
            container.addView(view)
            return view
        }

        override fun c(): Int {
            return layouts!!.size
        }

        /**
         * Casts the key back to View, relying on e having returned one, and detaches it from
         * container.
         */
        override fun a(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }
    }

    private val pageChangeListener = object : ViewPager.i_2 {
        override fun a(position: Int) {}

        override fun c(position: Int, positionOffset: Float) {}

        override fun b(position: Int) {
            // Dots are rebuilt on the main dispatcher. For 7 layouts, position 6 shows the start
            // label and hides Skip; any other position restores Next and Skip.
            CoroutineScope(Dispatchers.Main).launch { setupDots(position) }

            if (position == layouts!!.size - 1) {
                // last page.
                nextButton!!.text = getString(R.string.start)
                skipButton!!.visibility = View.GONE
            } else {
                // still pages are left
                nextButton!!.text = getString(R.string.next)
                skipButton!!.visibility = View.VISIBLE
            }
        }
    }

    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish() drops this activity from the back stack, so Back from MainActivity does not
        // return to the slides.
        finish()
    }

    /**
     * Below Android Q the WRITE_EXTERNAL_STORAGE grant is checked first and requested with code
     * 123 if missing; from Q on no runtime check is made. After that, a first launch shows the
     * language pop-up and leaves the flag set, while a repeat launch marks it done and opens
     * MainActivity.
     */
    private fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val permissionsGranted = permissions.all {
                checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }

            if (permissionsGranted) {
                if (storageHelper!!.isFirstTimeLaunch()) {
                    popup.visibility = View.VISIBLE
                    tx_bangla.setBackgroundResource(R.drawable.round_shape_button)
                    tx_english.setBackgroundResource(R.drawable.round_shape_button)
                } else {
                    Log.e("Patient aid", "I am here")
                    storageHelper!!.markFirstLaunchDone()
                    openMainActivity()
                }
            } else {
                requestPermissions(permissions, 123)
            }
        } else {
            if (storageHelper!!.isFirstTimeLaunch()) {
                popup.visibility = View.VISIBLE
                tx_bangla.setBackgroundResource(R.drawable.round_shape_button)
                tx_english.setBackgroundResource(R.drawable.round_shape_button)
            } else {
                Log.e("Patient aid", "I am here")
                storageHelper!!.markFirstLaunchDone()
                openMainActivity()
            }
        }
    }

    /**
     * From Q on this defers to checkStoragePermission. Below Q it shows the in-layout alert_dialog
     * overlay, where No closes the activity and Yes requests the permission with code 123 for
     * onRequestPermissionsResult to handle.
     */
    private fun setupPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkStoragePermission()
        } else {
            alert_dialog.visibility = View.VISIBLE
            // swallow taps on the overlay behind the dialog
            alert_dialog.setOnClickListener { }

            no.setOnClickListener { finish() }

            yes.setOnClickListener { requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 123) }
        }
    }
}
