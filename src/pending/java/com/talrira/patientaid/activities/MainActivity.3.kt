package com.talrira.patientaid.activities

import android.app.Dialog
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import cb.AdsObserver
import cb.BaseActivity2
import cb.CloseClickListener
import cb.PopupShowListener
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.talrira.patientaid.R
import com.talrira.patientaid.retrofit.models.CheckVersionBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Main screen with four tabs (medicine, directory, symptoms, inbox). It also shows background
 * data-sync progress, a one-time "data downloaded" dialog, the popup ad and the premium days left.
 */
class MainActivity : BaseActivity2(), NavigationView.OnNavigationItemSelectedListener {

    private var selectedTab: Int? = null
    private lateinit var headerView: android.view.View
    private var cvUpgradePremium: CardView? = null

    var syncThread: Thread? = null
    private var dbUpdatedFlag: Boolean? = null
    var checkVersionBody: CheckVersionBody? = null
    private var currentPage: Int = 0
    private var notificationCounterText: TextView? = null
    private var isEnglishSupported: Boolean = false

    private var contentLayout: LinearLayout? = null
    private var menuHelper: androidx.appcompat.widget.h? = null
    private var currentTag: String? = null

    var adsDialog: Dialog? = null
    lateinit var syncProgressBar: ProgressBar
    lateinit var tabLayout: TabLayout
    lateinit var tvSyncProgress: TextView
    fun updateSyncProgress() {

        // Epoch milliseconds of the last automatic sync run, read from preferences.
        val lastRun = prefManager.prefs.getLong("last_auto_sync_run_time", 1289978158000)

        // 1500000 ms is 25 minutes. Once that long has passed since the last run, a sync is
        // started at once.
        if ((System.currentTimeMillis() - lastRun) > 1500000) {
            runDelayed(0)
        }


        // The progress views are only made visible while sync is not stopped, but their text is
        // updated either way.
        if (!prefManager.isDataDownloaded) {
            if (!prefManager.isSyncStopped) {
                syncProgressBar.visibility = View.VISIBLE
                tvSyncProgress.visibility = View.VISIBLE
            }
            var syncProgress = prefManager.syncCurrentPage()
            // a full data sync has 23 pages
            var progress = (syncProgress.toDouble() / 23 * 100).toInt()
            syncProgressBar.progress = progress
            Log.d("SYY", "progress is " + progress)
            Log.d("SYY", "syncCurrentPage is " + syncProgress)
            Log.d("SYY", "syncTotalPage is 23")
            // At 23 pages or more the bar is held at 99%, not 100%, until isDataDownloaded becomes
            // true. A retry is scheduled after 40000 ms (40 seconds).
            if (syncProgress >= 23) {
                syncProgressBar.progress = 99
                Log.d("SYY", "progress is 99")
                if (prefManager.isEnglishMode) {
                    tvSyncProgress.text = "Downloading Data : 99% completed"
                } else {
                    tvSyncProgress.text = "ডেটা ডাউনলোড হচ্ছে : ৯৯% সম্পন্ন  হয়েছে"
                }
                if (!prefManager.isSyncStopped) {
                    runDelayed(40000)
                }
            } else {
                if (prefManager.isEnglishMode) {
                    tvSyncProgress.text = "Downloading Data : ${progress}% completed"
                } else {
                    tvSyncProgress.text = "ডেটা ডাউনলোড হচ্ছে : ${progress}% সম্পন্ন  হয়েছে"
                }
            }

            // This runs in both branches, so at 23 pages a 20-minute (1200000 ms) run is scheduled
            // on top of the 40-second one.
            if (!prefManager.isSyncStopped) {
                runDelayed(1200000)
            }


        } else {
            if (!prefManager.isSyncStopped) {
                (syncProgressBar as View).visibility = View.GONE
                (tvSyncProgress as View).visibility = View.GONE
                // This key must match the one written in showDbUpdatedDialog, so the dialog
                // appears only once.
                val dbUpdatedDialogShown: Boolean = prefManager.prefs.getBoolean("is_db_updated_dialog_shown", false)
                if (!dbUpdatedDialogShown) {
                    showDbUpdatedDialog()
                }

            }
        }
    }


    private fun setupTabs() {
        // A height of 0 hides the selected-tab underline; only the custom views mark the tabs.
        tabLayout.setSelectedTabIndicatorHeight(0)
        val _tabMedicine = layoutInflater.inflate(R.layout.tab_image_size, null)
        val medicate = _tabMedicine.findViewById<View>(R.id.icon)

        medicate.setBackgroundResource(R.drawable.medicine_tab)
        val _medicateText = _tabMedicine.findViewById<TextView>(R.id.text)
        // Only the medicine label checks isEnglishSupported. Without it, this label stays in
        // Bangla even in English mode.
        if (isEnglishSupported) {
            _medicateText.text = (if (prefManager.isEnglishMode) "Medicine" else resources.getString(R.string.medicine_and_bangla))
        } else {
            _medicateText.text = resources.getString(R.string.medicine_and_bangla)
        }

        val labelMedicine = tabLayout.newTab()
        labelMedicine.setCustomView(_tabMedicine)
        tabLayout.addTab(labelMedicine)
        val _tabDirectory = layoutInflater.inflate(R.layout.tab_image_size, null)
        val dir = _tabDirectory.findViewById<View>(R.id.icon)

        dir.setBackgroundResource(R.drawable.directory_tab)
        val _dirText = _tabDirectory.findViewById<TextView>(R.id.text)

        _dirText.text = (if (prefManager.isEnglishMode) "Directory" else resources.getString(R.string.directory_bangla))
        val labelDirectory = tabLayout.newTab()
        labelDirectory.setCustomView(_tabDirectory)
        tabLayout.addTab(labelDirectory)
        val _tabDoctor = layoutInflater.inflate(R.layout.tab_image_size, null)
        val doc = _tabDoctor.findViewById<View>(R.id.icon)

        doc.setBackgroundResource(R.drawable.doctor_tab)
        val _docText = _tabDoctor.findViewById<TextView>(R.id.text)

        _docText.text = (if (prefManager.isEnglishMode) resources.getString(R.string.symptoms_english) else resources.getString(R.string.symptoms_bengali))
        val labelDoctor = tabLayout.newTab()
        labelDoctor.setCustomView(_tabDoctor)
        tabLayout.addTab(labelDoctor)
        val _tabInbox = layoutInflater.inflate(R.layout.tab_notification, null)
        val inbox = _tabInbox.findViewById<View>(R.id.notificationIV)

        inbox.setBackgroundResource(R.drawable.inbox_tab)
        val _notiCount = _tabInbox.findViewById<TextView>(R.id.notification_count)
        val _inText = _tabInbox.findViewById<TextView>(R.id.text_noti)

        // currentPage is the inbox badge count. At zero the badge is hidden.
        if (this.currentPage == 0) {
            _notiCount.setVisibility(View.GONE)
        } else {
            _notiCount.text = this.currentPage.toString() + ""
        }
        _inText.text = if (prefManager.isEnglishMode) "Inbox" else "ইনবক্স"
        val labelInbox = tabLayout.newTab()
        labelInbox.setCustomView(_tabInbox)
        tabLayout.addTab(labelInbox)
        val tv = TextView(this)
        tv.setTypeface(null, Typeface.BOLD)
        if (prefManager.isDarkMode) {
            _medicateText.setTextColor(resources.getColor(R.color.dark_textColor2))
            _dirText.setTextColor(resources.getColor(R.color.dark_textColor2))
            _docText.setTextColor(resources.getColor(R.color.dark_textColor2))
            _notiCount.setTextColor(resources.getColor(R.color.dark_textColor2))
            _inText.setTextColor(resources.getColor(R.color.dark_textColor2))
        }
        Log.d("title", selectedTab.toString() + " selected start")

        // The indexes follow the order the tabs were added above. A null or other value leaves the
        // title unchanged.
        when (selectedTab) {
            0 -> {
                tvTitle.text = if (prefManager.isEnglishMode) {
                    "Medicine | Patient Aid"
                } else {
                    "${resources.getString(R.string.medicine_and_bangla)} | ${resources.getString(R.string.patient_aid_bangla)}"
                }
                Log.d("title", "0 selected")
            }
            1 -> {
                tvTitle.text = if (prefManager.isEnglishMode) {
                    "Directory | Patient Aid"
                } else {
                    resources.getString(R.string.directory_bangla) + " | " + resources.getString(R.string.patient_aid_bangla)
                }
                Log.d("title", "1 selected")
            }
            2 -> {
                tvTitle.text = if (prefManager.isEnglishMode) {
                    resources.getString(R.string.symptoms_english) + " | Patient Aid"
                } else {
                    resources.getString(R.string.symptoms_bengali) + "  " + resources.getString(R.string.patient_aid_bangla)
                }
                Log.d("title", "2 selected")
            }
            3 -> {
                tvTitle.text = if (prefManager.isEnglishMode) {
                    "Inbox | Patient Aid"
                } else {
                    "ইনবক্স | ${resources.getString(R.string.patient_aid_bangla)}"
                }
                Log.d("title", "3 selected")
            }
        }
    }

    private fun showDbUpdatedDialog() {
        val updated_db_view: android.view.View
        if (prefManager.isDarkMode) {
            updated_db_view = layoutInflater.inflate(R.layout.dark_dialog_database_is_now_uptodate, null, false)
        } else {
            updated_db_view = layoutInflater.inflate(R.layout.dialog_database_is_now_uptodate, null, false)
        }
        if (!prefManager.isEnglishMode) {
            val tvTitleEnglish = updated_db_view.findViewById<TextView>(R.id.tv_title_dialogue_databaseUpdated)
            tvTitleEnglish.text = "ডেটা ডাউনলোড সম্পন্ন হয়েছে। "
        }

        val builder = Dialog(this)
        builder.setContentView(updated_db_view)
        builder.setCancelable(true)
        // If show() throws, the error is only printed. The shown-flag below is still saved, so the
        // dialog will not be offered again.
        try {
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val btnOk = updated_db_view.findViewById<Button>(R.id.btn_ok_dialogue_databaseUpdated)
        btnOk.setOnClickListener { builder.dismiss() }
        // commit() writes synchronously, so the flag is stored before this method returns.
        prefManager.editor.putBoolean("is_db_updated_dialog_shown", true).commit()
    }


    fun showPopupAd(onDismiss: () -> Unit) {
        val dialog = Dialog(this).apply {
            setContentView(R.layout.custom_popup)
            setCancelable(true)
            // The back key closes the popup, but a tap outside it does not.
            setCanceledOnTouchOutside(false)
            setOnShowListener(PopupShowListener(this@MainActivity, this, onDismiss))
            // Colour 0 is fully transparent, so only the popup layout is visible.
            window?.setBackgroundDrawable(ColorDrawable(0))
            findViewById<ImageView>(R.id.close_btn).setOnClickListener(CloseClickListener(this, onDismiss, 1))
        }
        // The dialog is kept on the activity so code outside this method can reach it.
        this.adsDialog = dialog
        val popUp = dialog.findViewById<ImageView>(R.id.popUpAds)

        adViewModel.ads.observe(this, AdsObserver(this, popUp))

        // With no ads cached, they are fetched on the IO dispatcher and the observer above
        // receives them. This method itself never calls show().
        if (adViewModel.ads.value.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                adViewModel.fetchAds()
            }
            Log.d("MainActivity", "request open dialog")
            return
        }
        Log.d("MainActivity", "request open dialog")
    }

    fun showPremiumRemaining(days: Int) {
        // Mode 0 is MODE_PRIVATE.
        val isPremium = getSharedPreferences("PatientAid", 0).getBoolean("sslIsSubscribed", false)
        // Negative days leave the view as it was. The count shown is one more than days, so 0
        // displays "1 days".
        if (isPremium && days >= 0) {
            headerView.findViewById<TextView>(R.id.tvPremiumRemaining).apply {
                text = "Premium Remaining : ${days + 1} days"
                visibility = View.VISIBLE
            }
        }
    }
}
