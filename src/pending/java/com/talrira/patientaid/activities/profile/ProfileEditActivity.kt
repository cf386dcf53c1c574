/*
 * Builds a profile edit screen whose stored values come from PrefManager and whose occupation
 * choices come from a local data store read once in onCreate. onCreate loads the occupations into
 * parallel name and id lists, recolors views when dark mode is on, sets up the toolbar with up
 * navigation and a language-dependent title, and attaches click listeners. onResume fills the
 * gender, text and password fields only on the first resume, guarded by fieldsLoaded, and
 * refreshes the occupation text and all labels on every resume. It then sets the update button
 * listener and reports the screen to analytics.
 */
package com.talrira.patientaid.activities.profile

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.talrira.patientaid.app.core.preferences.PrefManager

import cb.BookmarkClickListener
import cb.CancelClickListener
import cb.StopAlarmListener

import com.talrira.patientaid.R
import com.talrira.patientaid.retrofit.models.EditProfileBody

import kotlinx.android.synthetic.main.activity_profile_edit.*

import nd.DataAdapter

import xc.OccupationDetails

import analytics.AnalyticsTracker

import yd.AnalyticsEvents
import theme.ThemeHelper

class ProfileEditActivity : AppCompatActivity() {
    lateinit var editBody: EditProfileBody
    lateinit var occupationListNames: ArrayList<String>
    lateinit var occupationListIds: ArrayList<Int>
    private lateinit var occupationDetailsList: ArrayList<OccupationDetails>
    private var occupationId = 0
    lateinit var prefManager: PrefManager
    private lateinit var dataAdapt: DataAdapter
    private var pendingValue: String? = null
    /**
     * Stays false until the end of the first onResume. After that it blocks later resumes from
     * overwriting what the user typed.
     */
    private var fieldsLoaded = false

    companion object {
        const val initialSelection = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_edit)
        prefManager = PrefManager(this)
        dataAdapt = DataAdapter(applicationContext)

        //Occupation  name selector
        occupationListNames = arrayListOf()
        occupationListIds = arrayListOf()
        dataAdapt = DataAdapter(this)
        // The store is opened before the query and closed right after it. The cast throws
        // ClassCastException if getOccupationList returns a list that is not an ArrayList.
        dataAdapt.open()
        occupationDetailsList = dataAdapt.getOccupationList() as ArrayList<OccupationDetails>
        dataAdapt.close()
        Log.d("tag", "OccupationList size in registration is -> " + occupationDetailsList.size)
        // The two lists stay parallel, so index i of names belongs to index i of ids. For example,
        // entries (3, "Doctor") and (7, "Teacher") give ids [3, 7] and names ["Doctor",
        // "Teacher"]. The !! throws on any entry whose id or name is null, which stops onCreate.
        for (i in occupationDetailsList.indices) {
            occupationListIds.add(occupationDetailsList[i].id!!)
            occupationListNames.add(occupationDetailsList[i].name!!)

        }
        occupationId = prefManager.getOccupationId()

        // Only dark mode is handled here. Without it, the views keep the colors from the layout.
        if (prefManager.isDarkMode()) {
            ThemeHelper.applyDarkTheme(this@ProfileEditActivity, this@ProfileEditActivity, toolbar4)
            mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            cl.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            et_update_name.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            et_update_phone.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            et_update_email.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            et_update_occupation.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            rb_male.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            rb_female.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            btn_update.background = ContextCompat.getDrawable(this, R.drawable.dark_button_bg)
            one.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            two.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            three.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            four.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            five.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            cv_occupation.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
        }
        editBody = EditProfileBody()
        // The !! calls below depend on this line having installed the toolbar as the action bar
        // first.
        setSupportActionBar(findViewById<View>(R.id.toolbar4) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The title text is chosen by isEnglish, with a Bengali string otherwise.
        supportActionBar!!.title = if (prefManager.isEnglish()) "Patient Aid | Edit Profile" else "পেশেন্ট এইড | প্রোফাইল সম্পাদন করুন"
        // Each listener receives the activity itself along with a numeric argument.
        et_update_occupation.setOnClickListener(BookmarkClickListener(this, 8))
        tv_update_cancel.setOnClickListener(CancelClickListener(this, 8))
    }

    /**
     * Any menu item, not only home/up, runs the back behavior and then finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Both buttons are cleared first, so a stored gender other than 1 or 0 leaves neither
        // checked. Like the text fields, they are set on the first resume only.
        if (!fieldsLoaded) {
            rb_male.isChecked = false
            rb_female.isChecked = false
            Log.d("Profile", prefManager.getGender().toString())
            if (prefManager.getGender() == 1) {
                rb_male.isChecked = true
            } else if (prefManager.getGender() == 0) {
                rb_female.isChecked = true
            }
        }
        // The text fields are filled from PrefManager on the first resume only, so text typed
        // before leaving the screen is kept on return.
        if (!fieldsLoaded) {
            et_update_name.setText(prefManager.getName())
            et_update_email.setText(prefManager.getEmail())
            et_update_phone.setText(prefManager.getPhone())
        }
        // The occupation is not gated by fieldsLoaded. It is looked up again on every resume, so a
        // changed occupation id in PrefManager shows when the user returns to the screen.
        et_update_occupation.setText(AnalyticsEvents.getOccupationName(this, prefManager.getOccupationId()))

        // Labels are set on every resume, so a language change made elsewhere appears on return.
        // The password is filled only on the first resume, in both branches.
        if (prefManager.isEnglish()) {
            tv_update_app_version.text = "Version: 2.0.22"
            if (!fieldsLoaded) et_update_password.setText(prefManager.getPassword())
            tv_update_app_name.text = resources.getString(R.string.app_name)
            tv_update_cancel.text ="Cancel"
            btn_update.text ="Update"
            /**** Gender  *****/
            rb_male.text = "Male"
            rb_female.text = "Female"
        } else {
            tv_update_app_version.text = "ভার্শন: 2.0.22"
            if (!fieldsLoaded) et_update_password.setText(prefManager.getPassword())
            tv_update_app_name.text = "পেশেন্ট এইড"
            tv_update_cancel.text ="বাতিল"
            btn_update.text ="সম্পাদন করুন"
            /**** Gender  *****/
            rb_male.text ="পুরুষ"
            rb_female.text = "মহিলা"
        }

        // This is set after both language branches, so every later resume skips the one-time fills
        // above.
        fieldsLoaded = true
        // A new listener object replaces the previous one on each resume.
        btn_update.setOnClickListener(StopAlarmListener(this, 5))
        // This runs on every resume, so each return to the screen is reported again.
        AnalyticsTracker.trackScreen("Profile Edit")
    }

}
