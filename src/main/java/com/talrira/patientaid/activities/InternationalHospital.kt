/*
 * Shows a searchable list of international hospitals. onCreate reads country and hospital names
 * and two flag extras from the launching intent, then queries DatabaseHelper through
 * searchInternationalHospital. With results, it fills an IndexableListView through
 * HospitalListAdapter and hides the search form; with none, it shows a no-result label. The
 * click_count field holds a small back-navigation state that onKeyDown and onOptionsItemSelected
 * share: it either finishes the activity or brings the search form back once. Both inner adapters
 * read the activity's lateinit fonts, so they work only after onCreate has assigned them.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.db.HospitalEvent as HospitalRecord
import com.talrira.patientaid.activities.db.IdName as SymptomItem
import com.talrira.patientaid.activities.utils.TextHelper as MessageFormatter
import com.talrira.patientaid.app.core.database.DatabaseAdapter as DatabaseHelper
import listeners.ChildImmunizationClickListener
import listeners.CloseButtonListener
import listeners.ItemClickListener
import listeners.MapClickListener
import listeners.WomenImmunizationClickListener

class InternationalHospital : AppCompatActivity() {

    private var f_name: String? = null
    var area_name: String? = null
    private var hospitalInput: EditText? = null
    private var countryInput: EditText? = null
    var f_hospital: String? = null
    var f_code: String? = null
    private var key: String? = null
    private var empty_key: String? = null
    var list: ArrayList<HospitalRecord>? = null
    var filteredList: ArrayList<SymptomItem>? = null
    var countryList: ArrayList<SymptomItem>? = null
    var slideDownAnimation: Animation? = null
    var slideUpAnimation: Animation? = null
    var hideAnimation: Animation? = null
    var db: DatabaseHelper? = null
    var hospitalList: IndexableListView? = null
    var hospitalListAdapter: HospitalListAdapter? = null
    var symptomListAdapter: SpinnerItemAdapter? = null
    var searchButton: Button? = null
    lateinit var searchLayout: LinearLayout
    var alertDialog: AlertDialog? = null
    lateinit var tvNoResult: TextView
    /**
     * Back-navigation state: 0 finishes on back, and 1 reopens the search form and moves to 2. At
     * 2 or any other value, back finishes. It is seeded from the "click" extra and stays 0 when
     * that extra is absent.
     */
    var click_count: Int = 0
    lateinit var headerLayout: LinearLayout
    private lateinit var iconFont: Typeface
    private lateinit var regularFont: Typeface

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_international_hospital)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setTitle("International Hospital")
        this.regularFont = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        this.iconFont = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")


        // loaded but not kept
        AnimationUtils.loadAnimation(this, R.anim.view_show)
        this.hideAnimation = AnimationUtils.loadAnimation(this, R.anim.view_hide)
        this.slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        this.slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        this.headerLayout = findViewById<View>(R.id.textView18) as LinearLayout
        this.searchLayout = findViewById<View>(R.id.search_layout) as LinearLayout
        this.hospitalInput = findViewById<View>(R.id.etHospital) as EditText
        this.countryInput = findViewById<View>(R.id.etCountry) as EditText
        this.tvNoResult = findViewById<View>(R.id.tvNoResult) as TextView
        this.searchButton = findViewById<View>(R.id.btnSearch) as Button
        this.hospitalList = findViewById<View>(R.id.listView) as IndexableListView
        tvNoResult.typeface = regularFont
        db = DatabaseHelper(this)
        list = ArrayList()

        val intent = getIntent()
        // Of these extras, c_name and i_name prefill the two inputs and serve as search terms. key
        // and empty_key choose which search branch runs.
        area_name = intent.getStringExtra("c_name")
        f_code = intent.getStringExtra("i_id")
        f_hospital = intent.getStringExtra("i_name")
        key = intent.getStringExtra("key")
        click_count = intent.getIntExtra("click", click_count)
        empty_key = intent.getStringExtra("empty_key")


        headerLayout.setOnClickListener(ChildImmunizationClickListener(this, 1))


        hospitalInput!!.setText(f_hospital)
        countryInput!!.setText(area_name)

        // Searches when key is "1" (ignoring case) and at least one of country or hospital is
        // non-empty. This branch and the empty_key branch below need opposite conditions on the
        // names, so at most one of them queries the database per launch.
        if (!key.isNullOrEmpty() && key!!.equals("1", true)) {
            if ((area_name != null && !area_name.isNullOrEmpty()) || (f_hospital != null
                            && !f_hospital.isNullOrEmpty())
            ) {
                // The database is opened and closed around this one query, so each search pairs
                // openDatabase with closeDatabase.
                db!!.openDatabase()
                list = db!!.searchInternationalHospital(area_name, f_hospital)
                db!!.closeDatabase()
                if (list!!.size > 0) {
                    hospitalListAdapter = HospitalListAdapter(applicationContext, list!!)
                    // Saving the list's state before setting the adapter and restoring it
                    // afterwards carries the scroll position across the adapter change.
                    var hospitalListAdapterState = hospitalList!!.onSaveInstanceState()
                    hospitalList!!.adapter = hospitalListAdapter
                    hospitalList!!.onRestoreInstanceState(hospitalListAdapterState)
                    hospitalList!!.visibility = View.VISIBLE
                    // Fast scroll takes its section labels and jump targets from the
                    // SectionIndexer in HospitalListAdapter.
                    hospitalList!!.isFastScrollEnabled = true
                    // With results, the search form and button are hidden and the header is shown.
                    // onKeyDown and onOptionsItemSelected undo these changes when click_count is
                    // 1.
                    searchLayout.visibility = View.GONE
                    searchLayout.startAnimation(slideUpAnimation)
                    searchButton!!.visibility = View.GONE
                    headerLayout.visibility = View.VISIBLE
                } else {
                    // With zero results, only the label appears, and the search form stays visible
                    // for a new choice.
                    tvNoResult.visibility = View.VISIBLE
                }
            }
        }
        // Runs the search only when empty_key is exactly "empty_key" (case-sensitive here, unlike
        // key) and neither name extra was passed, so both nulls go to searchInternationalHospital.
        if (!empty_key.isNullOrEmpty() && empty_key.equals("empty_key")) {
            if ((area_name == null) && (f_hospital == null)) {
                db!!.openDatabase()
                list = db!!.searchInternationalHospital(area_name, f_hospital)
                db!!.closeDatabase()
                if (list!!.size > 0) {
                    hospitalListAdapter = HospitalListAdapter(applicationContext, list!!)
                    var hospitalListAdapterState =
                            hospitalList!!.onSaveInstanceState()
                    hospitalList!!.adapter = hospitalListAdapter
                    hospitalList!!.onRestoreInstanceState(hospitalListAdapterState)
                    hospitalList!!.visibility = View.VISIBLE
                    hospitalList!!.isFastScrollEnabled = true
                    searchLayout.visibility = View.GONE
                    searchLayout.startAnimation(slideUpAnimation)
                    searchButton!!.visibility = View.GONE
                    headerLayout.visibility = View.VISIBLE
                } else {
                    tvNoResult.visibility = View.VISIBLE
                }
            }
        }
        // The inputs cannot take focus, so they are not typed into directly, and taps go to the
        // listeners set here instead.
        hospitalInput!!.isFocusable = false
        hospitalInput!!.setOnClickListener(WomenImmunizationClickListener(this, 2))
        countryInput!!.isFocusable = false
        countryInput!!.setOnClickListener(MapClickListener(this, 2))
        searchButton!!.setOnClickListener(CloseButtonListener(this, 0))
        hospitalList!!.onItemClickListener = ItemClickListener(this, 1)
    }

    /**
     * Example: launched with click 1 and a result list shown, the first back press raises
     * click_count to 2 and restores the search form. The second back press finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (click_count == 0) {
                finish()
            } else if (click_count == 1) {
                click_count++
                searchLayout.visibility = View.VISIBLE
                searchButton!!.visibility = View.VISIBLE
                tvNoResult.visibility = View.GONE
                headerLayout.visibility = View.GONE
            } else if (click_count == 2) {
                finish()
            } else {
                finish()
            }
        }
        return false
    }


    /**
     * Applies the same click_count steps as onKeyDown to the toolbar's up button. Every other menu
     * item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (click_count == 0) {
                finish()
            } else if (click_count == 1) {
                click_count++
                searchLayout.visibility = View.VISIBLE
                searchButton!!.visibility = View.VISIBLE
                tvNoResult.visibility = View.GONE
                headerLayout.visibility = View.GONE
            } else if (click_count == 2) {
                finish()
            } else {
                finish()
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows each SymptomItem's name in regularFont. getView and getDropDownView build the same
     * spinner_item row, so the closed and open spinner look alike.
     */
    inner class SpinnerItemAdapter(context: Context, private val items: ArrayList<SymptomItem>) :
            ArrayAdapter<SymptomItem>(context, R.layout.alart_list, R.id.tvName, items) {
        private val itemContext: Context = context

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled convertView is reused and a row is inflated only when it is null, so
            // scrolling rebinds text instead of creating views.
            var v = convertView
            if (v == null) {
                val inflater =
                        itemContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = inflater.inflate(R.layout.spinner_item, parent, false)
            }

            var name = v!!.findViewById<View>(R.id.txSymptom) as TextView
            name.text = items[position].name
            name.typeface = regularFont

            return v
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v = convertView

            if (v == null) {
                val vi =
                        itemContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = vi.inflate(R.layout.spinner_item, parent, false)
            }

            var tv = v!!.findViewById<View>(R.id.txSymptom) as TextView

            tv.text = items[position].name
            tv.typeface = regularFont

            return v
        }
    }


    inner class HospitalListAdapter(context: Context, list: ArrayList<HospitalRecord>) :
            ArrayAdapter<HospitalRecord>(
                context, R.layout.hospital_list1, R.id.tvName, list
            ),
            SectionIndexer {
        /**
         * Section labels by index: 0 is '#', which getPositionForSection checks against the digits
         * 0 to 9, and 1 to 26 are A to Z. getSections builds its array from this string, so the
         * indices agree.
         */
        private val alpha = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        /**
         * Returns the first row that MessageFormatter.matchesChosung accepts for the section's
         * character. If no row matches, it falls back to earlier sections, and returns 0 when
         * nothing matches. For example, if section 3 ("C") matches no row but row 5 matches "B",
         * it returns 5.
         */
        override fun getPositionForSection(section: Int): Int {
            // Scanning runs from the requested section down to 0, and every row is tested for each
            // section. A section with no match therefore costs a full pass over count rows before
            // the next lower section is tried. section must be at most 26, since alpha[i] is read
            // directly.
            for (i in section downTo 0) {
                var j: Int = 0
                while (j < count) {
                    if (i == 0) {
                        try {
                            for (k in 0..9) {
                                if (MessageFormatter.matchesChosung(items[j].name.toString(), k.toString())) {
                                    return j
                                }
                            }
                        } catch (e: Exception) {
                            // a failing digit check moves on to the next row
                        }
                    } else {
                        if (MessageFormatter.matchesChosung(
                                        items[j].name.toString(),
                                        alpha[i].toString()
                                )
                        ) {
                            return j
                        }
                    }
                    j++
                }
            }
            return 0
        }

        override fun getSectionForPosition(position: Int): Int {
            return 0
        }

        override fun getSections(): Array<out Any?> {
            val sections = arrayOfNulls<String>(alpha.length)
            for (i in alpha.indices) sections[i] = alpha[i].toString()
            return sections
        }

        /**
         * This is the same list object handed to the ArrayAdapter superclass. getView and
         * getPositionForSection index it with positions bounded by count.
         */
        private val items: ArrayList<HospitalRecord>
        private val itemContext: Context

        init {
            this.items = list
            this.itemContext = context
        }

        /**
         * Binds the name and area text from the HospitalRecord at position. The marker and icon
         * cells get iconFont, so their characters render as glyphs from the bundled icon font.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v = convertView
            if (v == null) {
                val inflater =
                        itemContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                v = inflater.inflate(R.layout.hospital_list1, parent, false)
            }

            var txName = v!!.findViewById<View>(R.id.tvName) as TextView
            var txArea = v!!.findViewById<View>(R.id.tvArea) as TextView
            var tvMarker = v!!.findViewById<View>(R.id.TextView01) as TextView
            var tvIcon = v!!.findViewById<View>(R.id.TextView07) as TextView
            val item = this.items[position]
            txName.text = item.name
            txArea.text = item.area
            txName.typeface = regularFont
            txArea.typeface = regularFont
            tvMarker.typeface = iconFont
            tvIcon.typeface = iconFont
            // queries the view types of the rows above the visible range; the results are not used
            val firstVisiblePosition = hospitalList!!.firstVisiblePosition
            for (i in 0 until firstVisiblePosition) {
                hospitalList!!.adapter.getItemViewType(i)
            }
            return v
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
