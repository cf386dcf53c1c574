/*
 * Lists the doctors that match the launching intent's extras, read once from the local database in
 * onCreate and shown through the inner DoctorAdapter. When the "by" extra is "hospital", doctors
 * are looked up by chamber name and area; the chamber name is the "title" extra. Any other value
 * looks them up by the "spe" speciality and area. If the query throws or finds nothing, the list
 * is hidden. The dark-theme preference is read once and sets both the screen colours and which row
 * layout the adapter inflates.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.analytics.AnalyticsLogger
import app.clicks.ItemClickHandler
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.DoctorEvent
import com.talrira.patientaid.activities.utils.TextHelper
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.ActivityUiCallback
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import java.util.ArrayList

class OtherDoctorActivity : AppCompatActivity() {
    /**
     * Set from getIntent in onCreate before any requireIntent call; requireIntent throws while it
     * is null.
     */
    private var intent: Intent? = null
    /**
     * Loaded in onCreate before the adapter is built, because getView applies it to every row.
     */
    private var typeface: Typeface? = null

    private var dbAdapter: DatabaseAdapter? = null
    private var doctorList: ListView? = null
    private var adapter: DoctorAdapter? = null
    var doctors: ArrayList<DoctorEvent>? = null
    private var darkTheme: Boolean = false
    private var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anim_drawables)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        val rootLayout = findViewById<View>(R.id.idRootLayout)
        val applier = ActivityUiCallback(3)
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, applier)

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowCustomEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Doctor Details")
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        darkTheme = PrefManager(this).isDarkThemeEnabled

        val emptyText = findViewById<View>(R.id.emptyText) as TextView
        intent = getIntent()
        emptyText.text = requireIntent().getStringExtra("title")

        dbAdapter = DatabaseAdapter(this)
        // Each branch opens the database and closes it after the try, so it closes whether or not
        // the query throws. On an exception, doctors stays null and the list is hidden below.
        if (requireIntent().getStringExtra("by") == "hospital") {
            dbAdapter!!.openDatabase()
            try {
                // The chamber name is read back from the empty-text view, which was just set to
                // the "title" extra.
                doctors = dbAdapter!!.getDoctorsByChamber(
                    emptyText.text.toString(),
                    requireIntent().getStringExtra("area")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            dbAdapter!!.closeDatabase()
        } else {
            dbAdapter!!.openDatabase()
            try {
                val speciality = requireIntent().getStringExtra("spe")
                requireIntent().getStringExtra("d_name")
                doctors = dbAdapter!!.getDoctorsBySpeciality(
                    speciality,
                    requireIntent().getStringExtra("area")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            dbAdapter!!.closeDatabase()
        }

        doctorList = findViewById<ListView>(R.id.list)
        typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")

        try {
            // Null means the query threw and empty means no match; in both cases no adapter is
            // attached.
            if (doctors.isNullOrEmpty()) {
                doctorList!!.visibility = View.GONE
            } else {
                adapter = DoctorAdapter(
                    applicationContext,
                    R.layout.caregiver_list_selector,
                    R.id.title,
                    doctors!!
                )
                doctorList!!.adapter = adapter
                doctorList!!.isFastScrollEnabled = false
                doctorList!!.onItemClickListener = ItemClickHandler(this, 8)
            }
        } catch (error: Exception) {
            // Any failure while building or attaching the adapter also hides the list.
            doctorList!!.visibility = View.GONE
        }


        if (darkTheme) {
            SystemBarsUtils.styleToolbarScreen(this, this, toolbar!!)
            findViewById<RelativeLayout>(R.id.idRootLayout).setBackgroundColor(getColor(R.color.darkscreenbg))
            findViewById<ListView>(R.id.list).setBackgroundColor(getColor(R.color.darkscreenbg))
            // doctorList is the same view as R.id.list, so this card background, set last, is the
            // one that remains.
            doctorList!!.setBackgroundColor(getColor(R.color.darkscreencardbg))
        }
    }

    /**
     * The back key runs the normal back handling and finishes the activity before the key reaches
     * the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed()
            finish()
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Any menu item, including the home button, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        this.onBackPressed()
        finish()

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to the screen counts again.
        AnalyticsLogger.logScreenView("Other Doctor")
    }

    /**
     * Supplies the rows from the given list and reports an index of 27 sections to a
     * SectionIndexer user: "#" followed by A to Z.
     */
    inner class DoctorAdapter(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        val doctors: ArrayList<DoctorEvent>
    ) : ArrayAdapter<DoctorEvent>(context, resource, textViewResourceId, doctors), SectionIndexer {
        /**
         * Section i is the character at index i, so section 0 is "#" and sections 1 to 26 are the
         * letters.
         */
        private val alphabet = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        /**
         * Walks from the requested section down to 0. For each section, it returns the first
         * doctor in list order whose name matches that section's character under
         * TextHelper.matchesChosung. The section must be in 0..26. If section 3 ("C") has no match
         * but "B" does, the first "B" doctor's position is returned; if nothing matches at all,
         * the result is 0.
         */
        override fun getPositionForSection(section: Int): Int {
            for (i in section downTo 0) {
                for (j in 0 until count) {
                    if (i == 0) {
                        // The "#" section matches names starting with a digit
                        for (k in 0..9) {
                            try {
                                if ((TextHelper.matchesChosung(
                                        doctors.get(j).name.toString(),
                                        k.toString()
                                    ))
                                ) {
                                    return j
                                }
                            } catch (e: Exception) {
                                // An exception skips the remaining digits for this doctor only,
                                // and the scan moves on to the next doctor.
                                break
                            }
                        }
                    } else {
                        if (TextHelper.matchesChosung(
                                doctors.get(j).name.toString(), alphabet.get(i).toString()
                            )) {
                            return j
                        }
                    }
                }
            }
            return 0
        }

        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        override fun getSections(): Array<Any> {
            // Created as a String array, which is what the cast in IndexableListView.setAdapter
            // requires.
            val sections = arrayOfNulls<String>(alphabet.length)
            for (i in alphabet.indices) sections[i] = alphabet.get(i).toString()
            @Suppress("UNCHECKED_CAST")
            return sections as Array<Any>
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var row = convertView
            // Only a fresh row is inflated, in the dark or light layout. A reused row already has
            // the layout chosen for this activity, whose theme is read once.
            if (row == null) {
                if (darkTheme) {
                    row = layoutInflater.inflate(
                        R.layout.caregiver_list_selector_dark_theme,
                        parent,
                        false
                    )
                } else {
                    row = layoutInflater.inflate(R.layout.caregiver_list_selector, parent, false)
                }
            }

            val title = row!!.findViewById<View>(R.id.title) as TextView
            val qualification = row.findViewById<View>(R.id.doc_qualification) as TextView
            val chamber = row.findViewById<View>(R.id.doc_chamber) as TextView
            val spe = row.findViewById<View>(R.id.doc_spe) as TextView
            val area = row.findViewById<View>(R.id.doc_area) as TextView

            val doctor = doctors.get(position)

            // The title prefix and the name are joined with a single space.
            title.text = doctor.title + " " + doctor.name
            qualification.text = doctor.qualification
            chamber.text = doctor.chamber_name
            spe.text = doctor.specialty
            area.text = doctor.area

            // getTypeface throws if the font was not loaded; onCreate loads it before the adapter
            // exists.
            title.typeface = getTypeface()
            qualification.typeface = getTypeface()
            chamber.typeface = getTypeface()
            spe.typeface = getTypeface()
            area.typeface = getTypeface()

            return row
        }
    }

    /**
     * This accessor and the ones below throw if onCreate has not yet set their field.
     */
    fun requireIntent(): Intent {
        return intent!!
    }

    fun getDoctorList(): ListView {
        return doctorList!!
    }

    fun getDbAdapter(): DatabaseAdapter {
        return dbAdapter!!
    }

    fun getTypeface(): Typeface {
        return typeface!!
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
