/*
 * Shows the bookmark screen as five tabs (doctor, hospital, ambulance, pharmacy, blood bank) over
 * a ViewPager. onCreate reads the "togg" flag from the "PatientAid" preferences to choose English
 * or Bangla labels, builds each tab from the same custom layout, and sizes the page adapter to the
 * tab count. It then restores the last saved tab position and applies night-mode colours when
 * PrefManager reports it. Both the back key and the toolbar up button leave by starting
 * MainActivity and finishing this activity.
 */
package com.talrira.patientaid.bookmark

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.talrira.patientaid.app.core.preferences.PrefManager
import clicklisteners.BookmarkClickListener
import clicklisteners.CancelClickListener
import adapters.BookmarkPageAdapter
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import tablisteners.TabSelectListener
import theme.ThemeHelper

class Bookmark : AppCompatActivity() {
    //UI
    private lateinit var title: TextView
    private lateinit var title2: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var container: ViewPager
    private lateinit var bookmarkPageAdapter: BookmarkPageAdapter
    /**
     * Starts false but is always overwritten in onCreate; the stored flag defaults to true, so
     * English is used when nothing was saved.
     */
    private var english = false
    private lateinit var yes: TextView
    private lateinit var no: TextView
    private lateinit var message: TextView
    private lateinit var bottom: LinearLayout
    private lateinit var prefManager: PrefManager
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookmark)
        // Must be created before the login check and the night-mode check below, which both read
        // it.
        prefManager = PrefManager(this@Bookmark)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        //UI initializr
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The default title is hidden because the title and title2 TextViews show the screen name
        // instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        val sharedPreferences = this@Bookmark.getSharedPreferences("PatientAid", MODE_PRIVATE)
        title = findViewById(R.id.title) as TextView
        title2 = findViewById(R.id.title2) as TextView
        bottom = findViewById(R.id.bottom_panel)
        yes = findViewById(R.id.yes)
        message = findViewById(R.id.message)
        // Yes and no are the two buttons of the bottom login prompt panel; their texts and the
        // message are set per language below.
        yes.setOnClickListener(BookmarkClickListener(this, 11))
        no = findViewById(R.id.no)
        no.setOnClickListener(CancelClickListener(this, 12))

        // Both branches set GONE, so the bottom panel is hidden whatever the login state.
        if (!prefManager.getIsLoggined) bottom.visibility = View.GONE
        else bottom.visibility = View.GONE

        english = sharedPreferences.getBoolean("togg", true)
        // Shared by the screen title and the doctor tab label in the English case.
        val doctor = "Doctor"
        if (english) {
            title.text = doctor
            title2.text = " | Bookmark"
            yes.text = resources.getString(R.string.yes_english)
            no.text = resources.getString(R.string.no_english)
            message.text = "Login to create online backup of bookmarks.\nDo you want to login?"

        } else {
            title.text = "ডাক্তার"
            yes.text = resources.getString(R.string.yes_bangla)
            no.text = resources.getString(R.string.no_bangla)
            title2.text = " | বুকমার্ক"
            message.text =
                "বুকমার্ক আইটেম অনলাইনে ব্যাকআপের জন্য লগ ইন করুন।\nআপনি কি লগ ইন করতে চান?"

        }

        //TABLAYOUT
        val sharedPreferencesTabPos = this@Bookmark.getSharedPreferences("PatientAid", MODE_PRIVATE)
        tabLayout = findViewById(R.id.tab_layout)
        container = findViewById(R.id.page_container)
        // defaultFlag is 0, so the selected-tab underline has zero height and is not visible.
        tabLayout.setSelectedTabIndicatorHeight(defaultFlag)

        // Each tab is inflated with no parent and gets its own icon background and label. The
        // order of the five addTab calls fixes the positions 0 to 4 that the pager pages and the
        // saved position refer to.
        val doctorTab = layoutInflater.inflate(R.layout.tab_image_size, null)
        doctorTab.findViewById<View>(R.id.icon)
            .setBackgroundResource(R.drawable.bookmark_doctor_tab)
        val doctorText = doctorTab.findViewById<TextView>(R.id.text)
        doctorText.visibility = View.VISIBLE
        if (!english) doctorText.text = resources.getString(R.string.doctor_bangla)
        else doctorText.text = doctor
        val doctor_tab = tabLayout.newTab()
        doctor_tab.customView = doctorTab
        tabLayout.addTab(doctor_tab)

        //hospital
        val hospitalTab = layoutInflater.inflate(R.layout.tab_image_size, null)
        hospitalTab.findViewById<View>(R.id.icon)
            .setBackgroundResource(R.drawable.bookmark_hospital_tab)
        val hospitalText = hospitalTab.findViewById<TextView>(R.id.text)
        hospitalText.visibility = View.VISIBLE
        if (english) hospitalText.text = "Hospital" else hospitalText.text =
            resources.getString(R.string.hospital_bangla)
        val hospital_tab = tabLayout.newTab()
        hospital_tab.customView = hospitalTab
        tabLayout.addTab(hospital_tab)
        //Ambulance
        val ambulanceTab = layoutInflater.inflate(R.layout.tab_image_size, null)
        ambulanceTab.findViewById<View>(R.id.icon)
            .setBackgroundResource(R.drawable.bookmark_ambulance_tab)
        val ambulanceText = ambulanceTab.findViewById<TextView>(R.id.text)
        ambulanceText.visibility = View.VISIBLE
        if (english) ambulanceText.text = "Ambulance" else ambulanceText.text =
            resources.getString(R.string.ambulance_bangla)
        val ambulance_tab = tabLayout.newTab()
        ambulance_tab.customView = ambulanceTab
        tabLayout.addTab(ambulance_tab)

        //pharmacy
        val pharmacyTab = layoutInflater.inflate(R.layout.tab_image_size, null)
        pharmacyTab.findViewById<View>(R.id.icon)
            .setBackgroundResource(R.drawable.bookmark_pharmacy_tab)
        val pharmacyText = pharmacyTab.findViewById<TextView>(R.id.text)
        pharmacyText.visibility = View.VISIBLE
        if (english) pharmacyText.text = "Pharmacy" else pharmacyText.text =
            resources.getString(R.string.pharmecy_bangla)
        val pharmacy_tab = tabLayout.newTab()
        pharmacy_tab.customView = pharmacyTab
        tabLayout.addTab(pharmacy_tab)

        //blood bank
        val bloodBankTab = layoutInflater.inflate(R.layout.tab_image_size, null)
        bloodBankTab.findViewById<View>(R.id.icon)
            .setBackgroundResource(R.drawable.bookmark_bloodbank_tab)
        val bloodBankText = bloodBankTab.findViewById<TextView>(R.id.text)
        bloodBankText.visibility = View.VISIBLE
        if (english) bloodBankText.text = "Blood Bank" else bloodBankText.text =
            resources.getString(R.string.blood_bank_bangla)
        val bloodBank_tab = tabLayout.newTab()
        bloodBank_tab.customView = bloodBankTab
        tabLayout.addTab(bloodBank_tab)

        val fragmentManager = supportFragmentManager
        // The tabs are all added before this line, so tabCount is 5 and the adapter gets one page
        // per tab.
        bookmarkPageAdapter = BookmarkPageAdapter(fragmentManager, tabLayout.tabCount)
        container.adapter = bookmarkPageAdapter
        // Swiping the pager moves the tab selection to match the new page.
        container.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        // Reads through a second handle on the same "PatientAid" file. It defaults to 0, the
        // doctor tab, when no position was saved.
        val tosave = sharedPreferencesTabPos.getInt("bookmark_tab_pos", 0)
        // Moves the indicator and selected tab, then shows the matching page. TabSelectListener is
        // added only afterwards, so it is not told about this restored selection.
        tabLayout.setScrollPosition(tosave, 0f, true, true)
        container.currentItem = tosave
        tabLayout.addOnTabSelectedListener(TabSelectListener(this))

        // Runs last so the dark colours replace the backgrounds of the pager and the tab bar.
        if (prefManager.isNightMode) {
            ThemeHelper.applyNightMode(
                this,
                this@Bookmark,
                toolbar
            )
            container.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            tabLayout.setBackgroundColor(this.resources.getColor(R.color.dark_card2))
        }
    }

    companion object {
        /**
         * Used only as the height of the tab indicator.
         */
        const val defaultFlag = 0
    }

    /**
     * On back, a new MainActivity is started instead of returning to the previous screen, and this
     * activity finishes. The key event is still passed to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val emergencyIntent = Intent(this, MainActivity::class.java)
            startActivity(emergencyIntent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The up button follows the same route as the back key and returns false after finishing.
     * Every other menu item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
