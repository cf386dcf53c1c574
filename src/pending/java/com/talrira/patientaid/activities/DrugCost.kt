/*
 * Runs the saved-medicine screen for the current profile: onCreate builds the dialogs, loads the
 * profile's FavoriteDrug rows from Room with a blocking join, looks up each one by brand id
 * through DatabaseHelper, and hands the parallel lists brandDrugs, genericDrugs and favoriteDrugs
 * to DrugRowAdapter, whose row position indexes all three. Listener objects are built with this
 * activity as an argument, and the public methods here read or replace fields that onCreate sets
 * up, so they assume onCreate has finished. Sharing goes through showInterstitialThenShare, which
 * shows a held interstitial if there is one and then builds a text message in shareDrugList.
 * Online sync passes a subscription check, an optional rewarded ad and, for a logged-out user, the
 * login popup. That popup's phone login in performLogin opens an OTP dialog, and a successful
 * login ends in continueLoginProcess. cleanupCost reports usage analytics and resets the show
 * counter on back, up, destroy, restart and share.
 */
package com.talrira.patientaid.activities

import adholder.DrugCostAdHolder
import ads.AdLoadCallback
import ads.AdState
import ads.FullScreenCallback
import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.talrira.patientaid.R
import com.talrira.patientaid.api.login.models.LoginBody
import com.talrira.patientaid.api.login.models.LoginResponse
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import com.talrira.patientaid.retrofit.api.RetrofitClient
import common.AddIconClickListener
import common.AdvanceSearchClickListener
import common.AdWatchClickListener
import common.AlarmClickListener
import common.AlreadySubscribedClickListener
import common.BaseActivity
import common.BookmarkClickListener
import common.BookmarkClickListener2
import common.CallButtonClickListener
import common.CancelClickListener
import common.CloseButtonListener2
import common.CloseClickListener2
import common.ClosePromptClickListener
import common.CompanyNameWatcher
import common.DeleteClickListener
import common.DismissClickListener
import common.DrugItemClickListener
import common.DuplicateItemClickListener
import common.EditNoteClickListener
import common.InterstitialLoadCallback
import common.InterstitialReloadCallback
import common.ItemClickListener
import common.LaterClickListener
import common.LoginClickListener
import common.LoginPromptClickListener
import common.MaleClickListener
import common.MapClickListener
import common.MapClickListener3
import common.NoInternetCallback
import common.NoteClickListener
import common.NoteDetailsClickListener
import common.NoteTextClickListener
import common.NoteTextWatcher
import common.RewardedAdCallback
import common.SaveNoteClickListener
import common.SearchFocusListener
import common.SearchItemClickListener
import common.StopAlarmListener
import common.TabTwoClickListener
import common.TagAreaClickListener
import common.TagDistrictClickListener
import common.UpgradeClickListener
import common.VerifyOtpClickListener
import data.DrugRepository
import com.talrira.patientaid.app.core.preferences.PrefManager
import database.DataAdapter
import database.DatabaseHelper
import database.Drug
import database.SymptomItem
import entities.BookmarkDrug
import entities.FavoriteDrug
import helpers.AnalyticsEvents
import theme.ThemeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import models.UserData
import retrofit2.Response
import toast.StyledToast
import utils.LoginHelper
import utils.NetworkDialogs
import utils.OtpAlertDialogHelper
import utils.PhoneLoginCallback
import utils.SubscriptionHelper
import utils.UserSessionHelper
import viewmodel.RegistrationViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * "My medicine" screen: lists the saved medicines of the current profile and lets the user
 * share them, add notes and sync them online.
 */
class DrugCost : BaseActivity() {

    /**
     * Nullable but assigned in onCreate before any other use, so later code reaches it with !!.
     */
    var listView: ListView? = null
    lateinit var fabutton: ImageView
    lateinit var iv_edit: ImageView
    lateinit var iv_syncBookmark: ImageView
    lateinit var strengthList: ArrayList<SymptomItem>
    lateinit var priceListAdapter: PriceListAdapter
    lateinit var RowData: Array<String>
    lateinit var duplicateAlertDialog: AlertDialog
    lateinit var duplicateAlertLayout: View
    /**
     * stopShowPopupThread checks isInitialized before interrupting it, so if it was never
     * assigned, back and up only log a warning instead of throwing.
     */
    lateinit var showPopupThread: Thread
    /**
     * Read from the "togg" preference in onCreate, with English (true) as the default. It picks
     * the strings for the title, empty text, tutorial, share label, duplicate alert, price rows
     * and the no-drugs snackbar.
     */
    var isEnglish: Boolean = false
    lateinit var mainLayout: ConstraintLayout
    lateinit var alarmList: ImageView
    lateinit var tutorial: LinearLayout
    lateinit var submit: ImageView
    lateinit var noticeText: TextView
    lateinit var text1: TextView
    lateinit var text2: TextView
    lateinit var tvLastOnlineBookmarkSyncTime: TextView
    lateinit var addDrugDialog: Dialog
    lateinit var priceSelectDialog: Dialog
    lateinit var prefManager: PrefManager
    lateinit var repository: DrugRepository
    /**
     * Read once in onCreate. DrugRowAdapter construction and showAddDrugDialog pick layouts from
     * it, while some other code calls prefManager.isDarkModeOn() again.
     */
    var isDarkMode: Boolean = false
    lateinit var layoutManger: LinearLayoutManager
    /**
     * Used only by submitDrugListShare when currentSearchQuery is non-empty, where it is
     * dereferenced with !!, so it must be set before a share happens in that state.
     */
    var favoritesList: ArrayList<Drug>? = null
    lateinit var face: Typeface
    /**
     * Holds the relatedCount of the last entry in searchedDrugs after showFavoriteRows runs. A
     * null value is parsed as "0".
     */
    var medicineCount: String? = null
    /**
     * Holds a DatabaseHelper despite its name. Each query is bracketed by open() and close(), both
     * in onCreate and in showFavoriteRows.
     */
    var dbAdapter: DatabaseHelper? = null
    var dbHelper: DataAdapter? = null
    var tvAddText: TextView? = null
    var noMedicineText: TextView? = null
    /**
     * Filled in step with genericDrugs and favoriteDrugs in onCreate: index i in each list refers
     * to the same saved medicine. Its size decides the empty-state text and the search-by-company
     * row.
     */
    var brandDrugs: ArrayList<Drug>? = null
    var genericDrugs: ArrayList<Drug>? = null
    /**
     * Starts as the Room rows for the current profile. onCreate then replaces it with only the
     * rows whose brand id was found, so it stays the same length as brandDrugs.
     */
    var favoriteDrugs = ArrayList<FavoriteDrug>()
    /**
     * A second, unfiltered read of the same profile's favourites. When a search query is active,
     * shareDrugList takes its notes from here.
     */
    var favoriteDrugsBookmarks: List<FavoriteDrug> = ArrayList()
    var allDrugs: ArrayList<Drug>? = null
    /**
     * showFavoriteRows appends to this list the drugs named by each searched drug's relatedIds.
     * The duplicate alert list shows it.
     */
    var duplicateList: ArrayList<Drug>? = null
    var searchedDrugs: ArrayList<Drug>? = null
    var selectedDrugs: ArrayList<Drug>? = null
    var drugRowAdapter: DrugRowAdapter? = null
    var duplicateDrugAdapter: DuplicateDrugAdapter? = null
    /**
     * onRewardResult loads a rewarded ad only while this is below 2. From 2 on it shows the daily
     * limit dialog instead.
     */
    var rewardCount: Int = 0
    /**
     * Reported by cleanupCost and then set back to 0, so a later cleanupCost call in the same
     * session reports 0 unless something raises it again.
     */
    var showCount: Int = 0
    lateinit var dialogNote: Dialog
    lateinit var dialogNoteView: View
    lateinit var btnEditNote: Button
    lateinit var btnSaveNote: Button
    lateinit var tvNote: TextView
    lateinit var etNote: EditText
    var rewardedAd: RewardedAd? = null
    lateinit var profilesDialog: AlertDialog
    lateinit var profilesDialogView: View
    lateinit var otpAlertDialog: OtpAlertDialogHelper
    /**
     * The OTP countdown job. It is assigned only on the success path of performLogin, so
     * cancelOtpTimer guards the read with try/catch.
     */
    lateinit var scope: Job
    var userData: UserData? = null
    lateinit var userviewModel: RegistrationViewModel
    /**
     * A non-empty value makes submitDrugListShare share favoritesList with favoriteDrugsBookmarks
     * instead of the full brandDrugs list.
     */
    var currentSearchQuery: String? = null
    lateinit var dialogLoginPopup: Dialog
    lateinit var btnSignUpInLoginDialog: TextView
    lateinit var ivErrorLoginDialog: ImageView
    lateinit var loginProgressBar: ProgressBar
    lateinit var btnloginInLoginDialog: TextView
    lateinit var dontHaveAccountLoginDialog: TextView
    lateinit var passwordInLoginDialog: TextInputEditText
    lateinit var countryCodePicker: CountryCodePicker
    lateinit var forgetPasswordInLoginDialog: TextView
    lateinit var tvCurrentProfile: TextView
    lateinit var phoneLoginDialog: TextInputEditText
    lateinit var loadingBarDialog: Dialog
    var appDbAdapter: DatabaseHelper? = null
    lateinit var dialogueLoginPopupView: View
    /**
     * Made non-cancelable in onCreate. loadRewardedAd shows it just before requesting the ad.
     */
    lateinit var dialogAdLoading: Dialog

    companion object {
        /**
         * Passed as the flags argument of hideSoftInputFromWindow. Zero requests no special hide
         * behaviour.
         */
        private const val DEFAULT_RESULT = 0
    }

    /**
     * Checks connectivity first. When online, it shows the ad-loading dialog and starts an
     * asynchronous rewarded ad request with a 15-second HTTP timeout, and RewardedAdCallback
     * receives the result along with this activity. When offline, it shows the no-internet dialog
     * and requests no ad.
     */
    fun loadRewardedAd() {
        var isConnected: Boolean
        try {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // isConnectedOrConnecting is also true while a link is still being set up, so a
            // network that is connecting counts as online.
            isConnected = activeNetworkInfo != null &&
                    (activeNetworkInfo.isConnected || activeNetworkInfo.isConnectedOrConnecting)
        } catch (e: Exception) {
            // Any failure while reading the network state, such as a missing service, is treated
            // as offline.
            isConnected = false
        }
        if (isConnected) {
            dialogAdLoading.show()
            Log.d("RewardAd", "load Reward Ad Called")
            RewardedAd.load(
                this,
                resources.getString(R.string.my_drug_sync),
                AdRequest.Builder().setHttpTimeoutMillis(15000).build(),
                RewardedAdCallback(this)
            )
        } else {
            NetworkDialogs.showNoInternetDialog(this, NoInternetCallback)
        }
    }

    /**
     * Opens the note dialog in read mode: the saved note is shown as text, and the editor and save
     * button are hidden. The save, edit and tap-to-edit listeners are rebuilt on each call, so
     * they always act on this bookmark, list and position rather than on those of an earlier row.
     */
    fun showNoteDialog(position: Int, bookmark: BookmarkDrug, list: List<*>) {
        val note = bookmark.note
        btnSaveNote.visibility = View.INVISIBLE
        etNote.visibility = View.INVISIBLE
        tvNote.visibility = View.VISIBLE
        tvNote.text = bookmark.note
        dialogNote.show()
        btnSaveNote.setOnClickListener(SaveNoteClickListener(this, bookmark, list, position))
        btnEditNote.setOnClickListener(EditNoteClickListener(this, bookmark, 1))
        tvNote.setOnClickListener(NoteTextClickListener(this, bookmark, 1))
        // The watcher receives the note as it was when the dialog opened, not the text being
        // typed.
        etNote.addTextChangedListener(NoteTextWatcher(note, this))
    }

    /**
     * Puts the login popup back into its retry state: the spinner is hidden, the login button and
     * error icon are shown, and the blocking loading dialog is closed.
     */
    fun showLoginError() {
        loginProgressBar.visibility = View.GONE
        btnloginInLoginDialog.visibility = View.VISIBLE
        ivErrorLoginDialog.visibility = View.VISIBLE
        loadingBarDialog.dismiss()
    }

    /**
     * Returns the OTP dialog to its entry state: the resend link and spinner are hidden, the
     * verify button and input row are shown, and any typed code is cleared.
     */
    fun clearOtpDialog() {
        otpAlertDialog.tvResend.visibility = View.GONE
        otpAlertDialog.progressOtp.visibility = View.GONE
        otpAlertDialog.btnVerify.visibility = View.VISIBLE
        otpAlertDialog.layoutOtp.visibility = View.VISIBLE
        otpAlertDialog.etOtp.setText("")
    }

    fun showErrorToast(message: String) {
        StyledToast.makeText(this, message, 1, 3, false).show()
    }

    /**
     * scope is lateinit and is assigned only after a successful OTP request. Reading it earlier
     * throws UninitializedPropertyAccessException, which the catch logs, so callers on error paths
     * can call this at any time.
     */
    fun cancelOtpTimer() {
        try {
            if (scope.isActive) {
                scope.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, DEFAULT_RESULT)
    }

    /**
     * Unlike showLoginError, this hides the login button as well. It then closes both the loading
     * dialog and the login popup.
     */
    fun resetLoginDialog() {
        loginProgressBar.visibility = View.GONE
        btnloginInLoginDialog.visibility = View.GONE
        loadingBarDialog.dismiss()
        dialogLoginPopup.dismiss()
    }

    /**
     * Builds a new dark or light subscription dialog on each call, so repeated calls stack
     * separate dialogs. The language comes from prefManager.isEnglishOn(), not from the isEnglish
     * field.
     */
    fun showPremiumPrompt() {
        val dialogRoot = if (isDarkMode) {
            LayoutInflater.from(this).inflate(R.layout.dark_dialog_subscription_required, null, false)
        } else {
            LayoutInflater.from(this).inflate(R.layout.dialog_subscription_required, null, false)
        }
        val promptTitle = dialogRoot.findViewById<TextView>(R.id.tv_title_dialogue_premiumPrompt)
        val promptMessage = dialogRoot.findViewById<TextView>(R.id.tv_body_dialogue_premiumPrompt)
        val subscribeButton = dialogRoot.findViewById<CardView>(R.id.cv_upgrade_dialogue_subscriptionRequired)
        val skipButton = dialogRoot.findViewById<CardView>(R.id.cv_later_dialogue_subscriptionRequired)
        val closeButton = dialogRoot.findViewById<ImageView>(R.id.iv_close_premiumPrompt)
        val subscribeOffer = dialogRoot.findViewById<TextView>(R.id.tv_upgrade_premiumPrompt)
        val skipText = dialogRoot.findViewById<TextView>(R.id.tv_later_premiumPrompt)
        val loginButton = dialogRoot.findViewById<TextView>(R.id.tv_login_dialogueSubscriptionRequired)
        val alreadySubscribedText = dialogRoot.findViewById<TextView>(R.id.tv_alreadySubscribed_dialogueSubscriptionRequired)
        val subscriptionNotice = dialogRoot.findViewById<TextView>(R.id.tv_subscriptionNotice_dialogueSubscriptionRequired)

        //if language is english
        if (prefManager.isEnglishOn()) {
            promptTitle.text = " Subscription  "
            promptMessage.text = "Now you can easily store your favorite medicines online by subscription. "
            subscribeOffer.text = " Subscribe "
            skipText.text = " Later "
            alreadySubscribedText.text = "Already Subscribed?"
            loginButton.text = " Login Here "
            subscriptionNotice.text = "You haven't subscribed any of our packages yet."

        } else {

            promptTitle.text = " \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8  "
            promptMessage.text = " \u0986\u09aa\u09a8\u09bf \u099a\u09be\u0987\u09b2\u09c7\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8\u09c0\u09af\u09bc \u0994\u09b7\u09a7 \u0997\u09c1\u09b2\u09cb \u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8 \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8\u09c7\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u0964"
            subscribeOffer.text = " \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09be\u0987\u09ac "
            skipText.text = " \u09aa\u09b0\u09c7 "
            alreadySubscribedText.text = "  \u0986\u0997\u09c7\u0987  \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09be\u0987\u09ac  \u0995\u09b0\u09c7\u099b\u09c7\u09a8? "
            loginButton.text = " \u09b2\u0997\u0987\u09a8 "
            subscriptionNotice.text = " \u0986\u09aa\u09a8\u09bf  \u0986\u09ae\u09be\u09a6\u09c7\u09b0  \u0995\u09cb\u09a8\u09cb  \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\u09c7  \u098f\u0996\u09a8\u09cb  \u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09be\u0987\u09ac  \u0995\u09b0\u09c7\u09a8\u09a8\u09bf\u0964"
        }

        // A logged-in user has no reason to log in again, so the login link and its prompt are
        // hidden and the not-subscribed notice is shown instead.
        if (prefManager.isLoggedIn()) {

            loginButton.visibility = View.INVISIBLE
            alreadySubscribedText.visibility = View.INVISIBLE
            subscriptionNotice.visibility = View.VISIBLE
        }
        val dialog = Dialog(this)
        dialog.setContentView(dialogRoot)
        dialog.show()
        // Listeners are attached after show(); the integer argument passed to each listener object
        // is part of that listener's own contract.
        skipButton.setOnClickListener(LaterClickListener(dialog, 0))
        subscribeButton.setOnClickListener(UpgradeClickListener(this, dialog, 0))
        dialogRoot.findViewById<ImageView>(R.id.iv_close_premiumPrompt)
            .setOnClickListener(ClosePromptClickListener(dialog, 0))
        loginButton.setOnClickListener(LoginPromptClickListener(dialog, 1))
        closeButton.setOnClickListener(TagDistrictClickListener(dialog, 1))
    }

    /**
     * Logs the profile name, showCount, the number of listed medicines (0 while brandDrugs is
     * null) and the occupation name looked up from the stored id, then resets showCount. Any
     * exception, for example from the analytics call, is printed and ignored, so exit paths never
     * fail here.
     */
    fun cleanupCost() {
        try {
            val occupationName = AnalyticsEvents.getOccupationName(this, prefManager.getOccupationId())
            AnalyticsTracker.logMyDrugUsage(
                prefManager.getProfileName(), showCount, brandDrugs?.size ?: 0, occupationName
            )
            showCount = 0
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after super.onDestroy(), so the usage log also fires when the system destroys the
     * screen, not only on back or up.
     */
    override fun onDestroy() {
        super.onDestroy()
        cleanupCost()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from the share chooser, so one visit can
        // produce several screen views.
        AnalyticsTracker.logScreenView("Drug Cost")
    }

    /**
     * Back goes to MainActivity with a left slide and finishes this screen, instead of relying on
     * the default back behaviour. The popup thread is stopped first, and analytics are flushed
     * before the new activity starts.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                stopShowPopupThread()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = Intent(this@DrugCost, MainActivity::class.java)
            cleanupCost()
            startActivity(intent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Handles only the toolbar's up arrow: it flushes analytics, stops the popup thread, opens
     * MainActivity and finishes. It returns false even though it handled the event. All other
     * items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            cleanupCost()
            try {
                stopShowPopupThread()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(Intent(this@DrugCost, MainActivity::class.java))
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun stopShowPopupThread() {
        if (::showPopupThread.isInitialized) {
            showPopupThread.interrupt()
        } else {
            Log.w("DrugCost", "showPopupThread not initialized")
        }
    }

    /**
     * Sets up the whole screen in one pass. Views and dialogs come first; then the favourites are
     * loaded with a blocking join, which also assigns repository. Ads, sync controls and listeners
     * are set next, the favourites are matched against the drug database, the list is shown, and
     * an intent coming from the subscription screen is handled last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_cost)
        userviewModel = ViewModelProvider(this)[RegistrationViewModel::class.java]
        // Toolbar setup
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just been called, so supportActionBar is non-null here.
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
        }
        prefManager = PrefManager(this)
        isDarkMode = prefManager.isDarkModeOn()
        otpAlertDialog = OtpAlertDialogHelper(this)
        // Raw preferences used next to PrefManager for the tutorial flag, the language toggle and
        // the premium and subscription flags.
        val preferences = getSharedPreferences("PatientAid", MODE_PRIVATE)

        tutorial = findViewById(R.id.tutorial)
        submit = findViewById(R.id.submit)


        // The flag defaults to true and is set to false as soon as the tutorial is shown, so the
        // notice appears only on the first open of this screen.
        if (preferences.getBoolean("tutorial_d", true)) {
            if (isDarkMode) {
                findViewById<CardView>(R.id.cv_tutorial).setCardBackgroundColor(
                    ContextCompat.getColor(this, R.color.dark_card2)
                )
            }
            tutorial.visibility = View.VISIBLE
            val editor = preferences.edit()
            editor.putBoolean("tutorial_d", false)
            editor.apply()
        }
        submit.setOnClickListener(MapClickListener(this, 0))
        tutorial.setOnClickListener(DismissClickListener)

        isEnglish = preferences.getBoolean("togg", true)
        val tvTitle = findViewById<TextView>(R.id.title)
        if (isEnglish) {
            tvTitle.text = resources.getString(R.string.my_medicine)
        }
        else {
            tvTitle.text = resources.getString(R.string.my_medicine_bangla)
        }
        tvCurrentProfile = findViewById(R.id.tv_profile)

        appDbAdapter = DatabaseHelper(applicationContext)

        // Initialize views once
        listView = findViewById(R.id.listView)
        fabutton = findViewById(R.id.btn_add)
        tvAddText = findViewById(R.id.tx_add)
        tvLastOnlineBookmarkSyncTime = findViewById(R.id.tv_lastSyncTime)
        noMedicineText = findViewById(R.id.tx_noMedicine)
        iv_edit = findViewById(R.id.iv_edit)
        iv_syncBookmark = findViewById(R.id.iv_upload)
        mainLayout = findViewById(R.id.main_layout)
        alarmList = findViewById(R.id.alarm_list)
        noticeText = findViewById(R.id.notice_text)
        text1 = findViewById(R.id.text_1)
        text2 = findViewById(R.id.text_2)
        // Loaded once and reused by every adapter row and dialog text in this activity. A missing
        // asset makes createFromAsset throw here.
        face = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        dbHelper = DataAdapter(this)
        dbAdapter = DatabaseHelper(this)
        allDrugs = ArrayList()
        searchedDrugs = ArrayList()
        duplicateList = ArrayList()
        selectedDrugs = ArrayList()
        tvAddText!!.typeface = face
        noMedicineText!!.typeface = face

        // The login popup is sized to six sevenths of the screen width with integer division: for
        // example, 1080 px gives 6480 / 7 = 925 px.
        val screenWidth = resources.displayMetrics.widthPixels

        dialogueLoginPopupView = if (prefManager.isDarkModeOn()) {
            LayoutInflater.from(this).inflate(R.layout.dark_dialog_login_popup, null, false)
        } else {
            LayoutInflater.from(this).inflate(R.layout.dialog_login_popup, null, false)
        }
        dialogLoginPopup = Dialog(this).apply {
            setCancelable(true); setContentView(dialogueLoginPopupView)
            // A Dialog has a window once it is constructed, so the !! does not fail here.
            window!!.setLayout(screenWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        loginProgressBar = dialogueLoginPopupView.findViewById(R.id.doted_prog)
        phoneLoginDialog = dialogueLoginPopupView.findViewById(R.id.phoneEd)
        passwordInLoginDialog = dialogueLoginPopupView.findViewById(R.id.passwordEd)
        countryCodePicker = dialogueLoginPopupView.findViewById(R.id.countryCodePicker)
        forgetPasswordInLoginDialog = dialogueLoginPopupView.findViewById(R.id.forget_pass)
        btnloginInLoginDialog = dialogueLoginPopupView.findViewById(R.id.login)
        btnSignUpInLoginDialog = dialogueLoginPopupView.findViewById(R.id.sign_up)
        dontHaveAccountLoginDialog = dialogueLoginPopupView.findViewById(R.id.dhaa)
        ivErrorLoginDialog = dialogueLoginPopupView.findViewById(R.id.ivErrorIcon)
        // Sign up and password recovery are hidden in this popup
        btnSignUpInLoginDialog.visibility = View.GONE
        dontHaveAccountLoginDialog.visibility = View.GONE
        forgetPasswordInLoginDialog.visibility = View.GONE

        // login popup end

        loadingBarDialog = Dialog(this)
        val loadingView = layoutInflater.inflate(R.layout.content_loading_bar, null, false)
        loadingBarDialog.setContentView(loadingView); loadingBarDialog.setCancelable(false)

        // Inflated here so that showFavoriteRows can bind button2 even when no duplicate alert is
        // built. When medicineCount is above 1, that method inflates a new layout and replaces
        // this one.
        duplicateAlertLayout = if (prefManager.isDarkModeOn()) {
            layoutInflater.inflate(R.layout.dark_double_generic_list, null)
        } else {
            layoutInflater.inflate(R.layout.double_generic_list, null)
        }

        dialogAdLoading = Dialog(this)
        val adLoadingView = layoutInflater.inflate(R.layout.content_ad_loading_bar, null, false)
        dialogAdLoading.setContentView(adLoadingView); dialogAdLoading.setCancelable(false)

        // Note dialogue start

        dialogNote = Dialog(this)
        dialogNoteView = if (prefManager.isDarkModeOn()) {
            layoutInflater.inflate(R.layout.dark_dialog_mydrug_note, null, false)
        } else {
            layoutInflater.inflate(R.layout.dialog_mydrug_note, null, false)
        }

        btnEditNote = dialogNoteView.findViewById(R.id.btn_edit)
        btnSaveNote = dialogNoteView.findViewById(R.id.btn_save)
        tvNote = dialogNoteView.findViewById(R.id.tv_note)
        etNote = dialogNoteView.findViewById(R.id.et_note)
        // Non-cancelable, so the note dialog closes only through its close icon or the listeners
        // attached in showNoteDialog.
        dialogNote.setContentView(dialogNoteView); dialogNote.setCancelable(false)
        dialogNoteView.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener(AdvanceSearchClickListener(this, 1))

        // Dark mode recolours views that the shared layout styles for light mode. The login popup
        // view is recoloured here too because it was inflated above.
        if (prefManager.isDarkModeOn()) {
            val darkToolbar = findViewById<Toolbar>(R.id.toolbar)
            ThemeHelper.applyDarkToolbar(this, this, darkToolbar)
            val mainLayout = findViewById<ConstraintLayout>(R.id.main_layout)
            val cardadd = findViewById<CardView>(R.id.card_add)
            val cardshare = findViewById<CardView>(R.id.card_share)

            mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            cardadd.setCardBackgroundColor(ContextCompat.getColor(this, R.color.primary_dark))
            cardshare.setCardBackgroundColor(ContextCompat.getColor(this, R.color.primary_dark))
            tvAddText!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor))
            val shareText = findViewById<TextView>(R.id.tx_share)
            shareText!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor))
            tvCurrentProfile.background = ContextCompat.getDrawable(this, R.drawable.bg_dark_card2_round)
            val listView1 = findViewById<ListView>(R.id.listView)
            listView1.setSelector(R.color.dark_surface)
            dialogueLoginPopupView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
        }

        if (isEnglish) {
            noMedicineText!!.text = resources.getString(R.string.your_medicine_list_is_empty_english)
            tvAddText!!.text = resources.getString(R.string.add_medicine_english)
            noticeText.text = "Notice"
            text1.text = resources.getString(R.string.alarm_tutorial_first_english)
            text2.text = resources.getString(R.string.alarm_tutorial_second_english)
            val shareText = findViewById<TextView>(R.id.tx_share)
            shareText.text = "Share medicine"

        }
        else {
            noMedicineText!!.text = resources.getString(R.string.your_medicine_list_is_empty_bangla)
            tvAddText!!.text = resources.getString(R.string.add_medicine_bangla)
            noticeText.text = "\u09a8\u09cb\u099f\u09bf\u09b6"
            text1.text = resources.getString(R.string.alarm_tutorial_first_bangla)
            text2.text = resources.getString(R.string.alarm_tutorial_second_bangla)
            val shareText = findViewById<TextView>(R.id.tx_share)
            shareText.text = "\u09b6\u09c7\u09df\u09be\u09b0 \u09ae\u09c7\u09a1\u09bf\u09b8\u09bf\u09a8"
        }

        // The profile name is read once here, so both queries below and the adapter use the
        // profile that was active when the screen opened.
        val profileName = prefManager.getProfileName()
        val context = applicationContext
        val db = DrugsDBRoom.getInstance(context)
        val drugDao = db.drugDao()
        var bookmarkDrugList = ArrayList<FavoriteDrug>()
        // Load the saved medicines of the current profile before building the list
        val bookmarkJob = CoroutineScope(Dispatchers.IO).launch {
            repository = DrugRepository(drugDao)
            bookmarkDrugList = ArrayList(repository.getFavoriteDrugs(profileName))
        }
        // runBlocking on the main thread waits for the IO job, so favoriteDrugs is filled before
        // the list is built, at the cost of blocking the UI until the query ends.
        runBlocking {
            bookmarkJob.join()
            favoriteDrugs = bookmarkDrugList
        }
        tvLastOnlineBookmarkSyncTime = findViewById(R.id.tv_lastSyncTime)
        // The last-sync text is taken from the preference only for a logged-in user with a stored
        // value. Otherwise the label keeps trailing spaces as a blank placeholder.
        if (prefManager.isLoggedIn()) {
            if (prefManager.pref.getString("lastMyDrugBookmarkOnlineSyncTime", "")!!
                    .isNotEmpty()
            ) tvLastOnlineBookmarkSyncTime.text =
                "Last sync : " + prefManager.pref.getString("lastMyDrugBookmarkOnlineSyncTime", "")!!
            else tvLastOnlineBookmarkSyncTime.text = "Last sync :                        "
        }
        else tvLastOnlineBookmarkSyncTime.text = "Last sync :                     "


        // Load interstitial ads
        if (AdState.isInstallOldEnough(this)) {
            Log.d("InterAD", "Inter AD Inited -> ${DrugCostAdHolder.interstitialAd}")
            // A held ad is dropped and reloaded once AdState.minutesSince reports 60 or more
            // minutes since the last show time stored by showInterstitialThenShare. For example,
            // 75 minutes triggers a reload with the reload callback, while 20 minutes keeps the
            // held ad.
            if (DrugCostAdHolder.interstitialAd != null) {
                val lastInterstitialAdShownTime = prefManager.pref.getString(
                    "INTERS_LAST_SHOWN_MEDICINE_SHARE",
                    ""
                )!!

                val interstitialDifference = AdState.minutesSince(lastInterstitialAdShownTime)

                if (interstitialDifference >= 60L) {
                    DrugCostAdHolder.interstitialAd = null
                    val interstitialAdId = resources.getString(R.string.medicine_share_interstitial)
                    if (DrugCostAdHolder.interstitialAd == null) {
                        val adRequest =
                            AdRequest.Builder().setHttpTimeoutMillis(15000).build()
                        InterstitialAd.load(this@DrugCost,
                            interstitialAdId,
                            adRequest,
                            AdLoadCallback(InterstitialReloadCallback)
                        )
                    } else {
                        Log.d("InterAD", "Ad is already loaded but not shown yet")
                    }
                } else {
                    Log.d("InterAD", "Ad is Already loaded")
                }
            } else {
                // With no ad held, AdState.shouldLoadAd decides from the same stored time whether
                // to request one now, and this path uses InterstitialLoadCallback.
                val lastInterstitialAdShownTime = prefManager.pref.getString(
                    "INTERS_LAST_SHOWN_MEDICINE_SHARE",
                    ""
                )!!

                if (AdState.shouldLoadAd(this, lastInterstitialAdShownTime)) {
                    val interstitialAdId = resources.getString(R.string.medicine_share_interstitial)
                    if (DrugCostAdHolder.interstitialAd == null) {
                        val adRequest =
                            AdRequest.Builder().setHttpTimeoutMillis(15000).build()
                        InterstitialAd.load(this@DrugCost,
                            interstitialAdId,
                            adRequest,
                            AdLoadCallback(InterstitialLoadCallback)
                        )
                    } else {
                        Log.d("InterAD", "Ad is already loaded but not shown yet")
                    }
                } else {
                    Log.d("InterAD", "Ad will Load Later")
                }
            }
        } else Log.d("interAD", "InterAd will show after 3 days of installed date")

        findViewById<ImageView>(R.id.iv_searchByCompany).setOnClickListener(
            AdWatchClickListener(
                this, 0
            )
        )
        tvCurrentProfile.text = prefManager.getProfileName()
        tvCurrentProfile.setOnClickListener(
            TabTwoClickListener(
                this, this, 0
            )
        )

        // Online profiles and bookmark sync for premium users
        val isPremium = preferences.getBoolean("isPremiumOn", true)
        if (isPremium) {
            // The profiles dialog is prepared only for a logged-in user whose subscription flag is
            // set. layoutManger is kept if it already exists rather than replaced.
            if (prefManager.isLoggedIn() && preferences.getBoolean("sslIsSubscribed", false)) {
                profilesDialog = AlertDialog.Builder(this).create()
                profilesDialogView =
                    layoutInflater.inflate(R.layout.dialog_mydrug_profiles2, null, false)
                profilesDialog.setView(profilesDialogView)
                val rv = profilesDialogView.findViewById<RecyclerView>(R.id.rv)
                if (!::layoutManger.isInitialized) {
                    layoutManger = LinearLayoutManager(this)
                }
                rv.layoutManager = layoutManger
            }

            // Receives the answer of SubscriptionHelper.checkSslSubscription. When isRewarded is
            // true, the time since the last rewarded ad decides whether an ad must be watched
            // first. Inside that window, a logged-in online user syncs directly. A false answer
            // only logs.
            val onRewardResult: (Boolean, String) -> Unit = { isRewarded, _ ->
                if (isRewarded) {
                    val syncAt24Hr =
                        System.currentTimeMillis() - prefManager.pref.getLong(
                            "lastRewardedAdShownTimeMyDrugSync",
                            1648721214232L
                        )
                    // 86,400,000 ms is 24 hours. For example, an ad shown 10 hours ago gives
                    // 36,000,000 ms, so the rewarded ad is skipped and a logged-in user goes
                    // straight to sync. An ad shown 30 hours ago gives 108,000,000 ms, so a new ad
                    // is loaded or the login popup is shown.
                    if (syncAt24Hr > 86400000L) {
                        if (rewardCount < 2) {
                            if (prefManager.isLoggedIn()) loadRewardedAd()
                            else showLoginPopup(true)
                        } else {
                            AdState.showDailyLimitDialog(this)
                        }
                    } else if (prefManager.isLoggedIn()) {
                        // Same connectivity test as loadRewardedAd, except that an exception
                        // leaves isConnected false silently. When offline, nothing happens and no
                        // message is shown.
                        val networkContext: Context = this
                        var isConnected = false
                        try {
                            val connectivityManager =
                                networkContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetworkInfo = connectivityManager.activeNetworkInfo
                            isConnected = activeNetworkInfo != null &&
                                    (activeNetworkInfo.isConnected || activeNetworkInfo.isConnectedOrConnecting)
                        } catch (e: Exception) {
                        }
                        if (isConnected) {
                            Log.d("callback", "called -> syncPendingOnlineBookmark()")
                            // Pending bookmark sync runs on an IO coroutine while
                            // SubscriptionHelper.startBookmarkSync is called right away, so the
                            // two run in no fixed order.
                            CoroutineScope(Dispatchers.IO).launch {
                                repository.syncPendingBookmarks(prefManager.getProfileName())
                            }
                            SubscriptionHelper.startBookmarkSync(this)
                        }
                    } else showLoginPopup(false)
                } else {
                    Log.d("DrugCost", "User Dont want to see ad")
                }
            }

            // The subscription check runs only while the stored flag says not subscribed. It runs
            // on an IO coroutine, and its result reaches onRewardResult.
            if (!preferences.getBoolean("sslIsSubscribed", false)) {
                CoroutineScope(Dispatchers.IO).launch {
                    SubscriptionHelper.checkSslSubscription(this@DrugCost, onRewardResult)
                }
            }

            // The sync icon is shown only inside the premium branch. For other users it keeps the
            // visibility set in the layout.
            iv_syncBookmark.visibility = View.VISIBLE
            iv_syncBookmark.setOnClickListener(
                AlreadySubscribedClickListener(
                    this, 0
                )
            )
        }

        alarmList.setOnClickListener(
            MapClickListener3(
                this, 2
            )
        )
        iv_edit.setOnClickListener(CloseButtonListener2(this, 1))
        tvAddText!!.setOnClickListener(
            BookmarkClickListener(
                this, 1
            )
        )
        fabutton.setOnClickListener(CancelClickListener(this, 2))

        // Data loading
        brandDrugs = ArrayList()
        genericDrugs = ArrayList()

        dbAdapter?.open()
        if (favoriteDrugs.isNotEmpty() && favoriteDrugs.size > 0) {

            Log.d("DrugCost", "favoriteDrugsSize is ${favoriteDrugs.size}")
            val matchedFavorites = ArrayList<FavoriteDrug>()
            // Each element whose brand id is found adds the same Drug to both lists and keeps its
            // FavoriteDrug, preserving the original order.
            for (element in favoriteDrugs) {
                Log.d("DrugCost", "List is ->  ")
                try {
                    // Only the first match for the brand id is used. An id that is no longer in
                    // the database throws, is logged and is skipped, and its saved entry is
                    // dropped too so rows still pair brandDrugs and favoriteDrugs by position.
                    val currentDrug = dbAdapter!!.SearchDrugsByBrandId(element.id)[0]

                    brandDrugs?.add(currentDrug)
                    genericDrugs?.add(currentDrug)
                    matchedFavorites.add(element)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d(
                        "DrugCost",
                        "Database is not maybe up to dated or this drug has been deleted from server"
                    )
                }
            }
            favoriteDrugs = matchedFavorites
        }

        // Closed after the whole loop, so all brand-id lookups share one open connection.
        dbAdapter!!.close()

        // Reads the profile's favourites again, this time without filtering by the drug database,
        // and again blocks until the read finishes so sharing a search result can use the notes.
        val bookmarkNotesJob = CoroutineScope(Dispatchers.IO).launch {
            favoriteDrugsBookmarks = repository.getFavoriteDrugs(prefManager.getProfileName())
        }
        runBlocking {
            bookmarkNotesJob.join()
        }
        findViewById<MaterialCardView>(R.id.card_share).setOnClickListener(
            StopAlarmListener(this, 1)
        )
        findViewById<ImageView>(R.id.btn_share).setOnClickListener(
            CallButtonClickListener(
                this, 1
            )
        )
        // The list is bound before the intent is checked, so the medicines are already visible
        // while a post-subscription sync shows its loading dialog.
        showFavoriteRows()
        // Only an activity_from of "activity_subscription" triggers work here. Any other value,
        // including "activity_login", or a missing extra does nothing.
        if (intent != null) {
            Log.d("DrugCost", "Intent is not null")
            if (intent!!.hasExtra("activity_from")) {
                if (intent!!.getStringExtra("activity_from") != "activity_login") {
                    if (intent!!.getStringExtra("activity_from") == "activity_subscription") {
                        Log.d("DrugCost", "Intent came from Subscription")
                        if (prefManager.isLoggedIn()) {
                            loadingBarDialog.show()

                            // The sync runs on IO, and its callback moves to the UI thread before
                            // touching views. A message containing "Success" refreshes the
                            // last-sync label from preferences; showDialog decides whether the
                            // message is shown in a dialog.
                            CoroutineScope(Dispatchers.IO).launch {
                                SubscriptionHelper.syncAfterSubscription(
                                    applicationContext,
                                    repository
                                ) { message: String, showDialog: Boolean ->
                                    runOnUiThread {
                                        loadingBarDialog.dismiss()
                                        if (message.contains("Success")) {
                                            tvLastOnlineBookmarkSyncTime.text =
                                                "Last sync : ${prefManager.pref.getString("lastMyDrugBookmarkOnlineSyncTime", "")}"
                                        }
                                        if (showDialog) {
                                            NetworkDialogs.showMessageDialog(this@DrugCost, message)
                                        }
                                    }
                                }
                                Log.d("DrugCost", "Congrats")
                            }
                        } else {
                            Log.d("DrugCost", "sad")
                            showPremiumPrompt()

                        }
                    }
                }
            }
        } else {
            Log.d("DrugCost", "Intent is null")
        }
        Log.d("tag", "profile name-> ${prefManager.getProfileName()} :: id -> ${prefManager.getProfileId()}")
        // The search-by-company row appears only with more than seven medicines: 8 shows it, and 7
        // hides it.
        if (brandDrugs!!.size > 7) {
            findViewById<LinearLayout>(R.id.laySearchByCompany).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.laySearchByCompany).visibility = View.GONE
        }
        // The watcher is attached in a try block, so a layout without etCompanyName logs the
        // exception instead of ending onCreate.
        try {
            findViewById<EditText>(R.id.etCompanyName)!!.addTextChangedListener(CompanyNameWatcher(this))

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Binds a new DrugRowAdapter over the current brandDrugs, favoriteDrugs and genericDrugs, and
     * switches between the list and the empty text. It then collects related drugs from
     * searchedDrugs and, when the last one's relatedCount is above 1, builds the duplicate alert.
     * The row click listener is set last.
     */
    fun showFavoriteRows() {
        if (isDarkMode) drugRowAdapter = DrugRowAdapter(
            applicationContext,
            R.layout.dark_row_brandname2,
            brandDrugs!!, favoriteDrugs, genericDrugs
        )
        else drugRowAdapter = DrugRowAdapter(
            applicationContext, R.layout.row_brandname2,
            brandDrugs!!, favoriteDrugs, genericDrugs
        )

        Log.i("favorit", "favorit" + brandDrugs!!.size)
        listView!!.adapter = drugRowAdapter
        drugRowAdapter!!.notifyDataSetChanged()
        // A size of zero hides the list and shows the empty-medicine text; any size above zero
        // does the reverse.
        if (brandDrugs!!.size <= 0) {
            listView!!.visibility = View.GONE
            noMedicineText!!.visibility = View.VISIBLE
        } else {
            listView!!.visibility = View.VISIBLE
            noMedicineText!!.visibility = View.GONE
        }
        // medicineCount is overwritten on each pass, so after the loop it holds the relatedCount
        // of the last searched drug only. With no searched drugs it keeps its earlier value.
        for (drug in searchedDrugs!!) {
            medicineCount = drug.relatedCount
            // Splits the comma-separated ids and drops only trailing empty pieces. For example,
            // "12,15," gives ["12","15"], while ",12" keeps its leading empty id.
            val relatedIds = drug.relatedIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (id in relatedIds) {
                // The database is opened and closed around each single lookup; finally closes it
                // even when getDrugById throws, and the exception then leaves this method.
                dbAdapter!!.open()
                try {
                    val currentDrug = dbAdapter!!.getDrugById(id)
                    duplicateList!!.add(currentDrug)
                } finally {
                    dbAdapter!!.close()
                }
                Log.d("Duplicate", "Fav list from sql -> $drug")
            }
            duplicateAlertLayout.findViewById<Button>(R.id.button2)
                .setOnClickListener(AddIconClickListener(this, 0))
        }

        // A null count is treated as "0". A non-numeric count makes toInt() throw
        // NumberFormatException. For example, "3" builds the alert, while "1" skips it.
        if ((medicineCount ?: "0").toInt() > 1) {

            // A new layout is inflated for each alert, so the button2 listener attached above
            // stays on the old view, and this layout's button2 gets CloseClickListener2 instead.
            duplicateAlertLayout = if (prefManager.isDarkModeOn()) {
                layoutInflater.inflate(R.layout.dark_double_generic_list, null)
            } else {
                layoutInflater.inflate(R.layout.double_generic_list, null)
            }
            Log.d("Duplicate", "Duplicate")
            val tvNoResult = duplicateAlertLayout.findViewById<TextView>(
                R.id.tvNoResult
            )
            val tvMessageDuplicate = duplicateAlertLayout.findViewById<TextView>(
                R.id.tvNoResult1
            )
            val listViewAlert = duplicateAlertLayout.findViewById<ListView>(R.id.listView)
            tvNoResult.typeface = face
            tvMessageDuplicate.typeface = face
            if (isEnglish) {
                tvNoResult.text = resources.getString(R.string.drug_duplication_alert_english)
                tvMessageDuplicate.text = resources.getString(R.string.duplication_message_english)
            } else {
                tvNoResult.text = resources.getString(R.string.drug_duplication_alert_bangla)
                tvMessageDuplicate.text = resources.getString(R.string.duplication_message_bangla)
            }

            val builder = AlertDialog.Builder(this)
            builder.setView(duplicateAlertLayout)
            // This method only creates the duplicate alert; it does not show it. The iv_duplicate
            // listener bound below receives this activity.
            duplicateAlertDialog = builder.create()
            duplicateDrugAdapter =
                if (prefManager.isDarkModeOn()) DuplicateDrugAdapter(
                    this,
                    R.layout.dark_row_brandname1,
                    duplicateList!!
                )
                else DuplicateDrugAdapter(
                    this,
                    R.layout.row_brandname1,
                    duplicateList!!
                )
            listViewAlert.adapter = duplicateDrugAdapter
            duplicateDrugAdapter?.notifyDataSetChanged()
            listViewAlert.onItemClickListener = DuplicateItemClickListener(this, 0)
            duplicateAlertLayout.findViewById<Button>(R.id.button2)
                .setOnClickListener(CloseClickListener2(this, 1))
            findViewById<AppCompatImageView>(R.id.iv_duplicate)!!
                .setOnClickListener(ItemClickListener(this, 0))

        }
        listView!!.onItemClickListener = DrugItemClickListener(this, 0)
    }

    /**
     * Builds a new search dialog on each call. The language is read again from preferences into a
     * local isEnglish, which hides the field of the same name within this method.
     */
    fun showAddDrugDialog() {
        val dialogView = if (isDarkMode) {
            layoutInflater.inflate(R.layout.dark_doctor_activity1, null)
        } else layoutInflater.inflate(R.layout.doctor_activity1, null)
        val etSearch = dialogView.findViewById<EditText>(R.id.etSearch)
        val tvNoResult = dialogView.findViewById<TextView>(R.id.tvNoResult)
        val listView = dialogView.findViewById<ListView>(R.id.listView)

        // Apply font
        tvNoResult.typeface = face

        val builder = AlertDialog.Builder(this)

        // Set title and hint based on language preference
        val togglButton = getSharedPreferences("PatientAid", MODE_PRIVATE)
        val isEnglish = togglButton.getBoolean("togg", true)

        if (isEnglish) {
            dialogView.findViewById<TextView>(R.id.alert_title).text =
                resources.getString(R.string.search_medicine)
            etSearch.hint = resources.getString(R.string.write_brand_name_english)
        } else {
            dialogView.findViewById<TextView>(R.id.alert_title).text =
                resources.getString(R.string.search2_bangla)
            etSearch.hint = resources.getString(R.string.write_brand_name_bangla)
        }

        builder.setView(dialogView)
        addDrugDialog = builder.create()

        etSearch.onFocusChangeListener = SearchFocusListener(this)

        // Restart the search on every text change, cancelling the previous one
        etSearch.addTextChangedListener(object : TextWatcher {
            var searchJob: Job? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchJob?.cancel()
                // Together with the 300 ms delay in runSearch, this debounces input: typing "abc"
                // within 300 ms cancels the searches for "a" and "ab", so only "abc" reaches the
                // database.
                searchJob = CoroutineScope(Dispatchers.Main).launch {
                    runSearch(s, etSearch, listView, tvNoResult)
                }
            }
        })

        listView.onItemClickListener = SearchItemClickListener
        // ColorDrawable(0) is fully transparent ARGB, so only the inflated layout's own background
        // is visible.
        addDrugDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        addDrugDialog.show()
    }


    /**
     * Runs on the Main dispatcher. The delay is a cancellation point, so a newer keystroke ends
     * this call before any query starts. The query runs on IO, and the views are updated back on
     * Main.
     */
    private suspend fun runSearch(
        s: CharSequence,
        etSearch: EditText,
        listView: ListView,
        tvNoResult: TextView
    ) {
        delay(300)

        // Query the database off the main thread
        val newList = withContext(Dispatchers.IO) {
            // Runs on IO. If the job is cancelled while the query runs, withContext throws on
            // return, so old results never replace newer ones.
            dbAdapter!!.searchDrugsByBrandName(s.toString())
        }
        tvNoResult.visibility = if (newList.isEmpty()) View.VISIBLE else View.GONE

        // The resource argument is used only by ArrayAdapter's defaults.
        // DuplicateDrugAdapter.getView inflates its own layout from isDarkMode, so search rows
        // still follow dark mode.
        listView.adapter = DuplicateDrugAdapter(
            this,
            R.layout.row_brandname1,
            newList
        )
    }

    /**
     * An active search query selects the filtered list and the unfiltered notes list; otherwise
     * the full list is shared with the notes aligned to it by position.
     */
    fun submitDrugListShare() {
        if (!currentSearchQuery.isNullOrEmpty()) {
            shareDrugList(favoritesList!!, favoriteDrugsBookmarks)
        } else {
            shareDrugList(brandDrugs!!, favoriteDrugs)
        }
    }

    /**
     * Flushes analytics and starts this same activity again with the extra "from" = "home", then
     * finishes the current instance with a right slide.
     */
    fun goToMain() {
        cleanupCost()
        val intent = Intent(this@DrugCost, DrugCost::class.java).putExtra("from", "home")
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.right_out)
        finish()
    }

    /**
     * Sends the phone number for an OTP and handles four outcomes in one callback: no response or
     * an exception, a non-200 status, a 200 response whose body is missing or unsuccessful, and
     * success. Success opens the OTP dialog with a countdown; every failure restores the login
     * popup, clears the OTP dialog and cancels any countdown.
     */
    fun performLogin(phone: String) {
        val body = LoginBody(phone)

        val callback: (Response<LoginResponse>?, String?) -> Unit = { resp, _ ->
            if (resp != null) {
                if (resp.code() == 200) {
                    val data = resp.body()
                    if (data != null && data.success) {

                        loadingBarDialog.dismiss()
                        phoneLoginDialog.setText("")
                        passwordInLoginDialog.setText("")
                        loginProgressBar.visibility = View.GONE
                        resetLoginDialog()

                        otpAlertDialog.show()
                        var timerFinished = false
                        // The countdown runs in lifecycleScope, so it stops when the activity is
                        // destroyed. Each loop waits 1 s before decrementing, so the resend link
                        // appears after about 88 seconds.
                        var remainingSeconds = 88
                        try {
                            // OTP countdown
                            scope = lifecycleScope.launch {
                                while (remainingSeconds > 0) {
                                    delay(1000)
                                    remainingSeconds--
                                }
                                timerFinished = true
                                otpAlertDialog.tvResend.visibility = View.VISIBLE
                            }
                            if (timerFinished) {
                                try {
                                    if (scope.isActive) {
                                        scope.cancel()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Runs right after the timer starts, so the dialog opens with the resend
                        // link hidden and an empty code field until the countdown finishes.
                        clearOtpDialog()
                        StyledToast.makeText(this, "Otp sent successfully!", 1, 1, false).show()

                        // The verify listener receives the phone number so that the code can be
                        // checked against the number that requested it.
                        otpAlertDialog.ivClose.setOnClickListener(BookmarkClickListener2(this, 0))

                        otpAlertDialog.btnVerify.setOnClickListener(VerifyOtpClickListener(this, phone, 0))

                        otpAlertDialog.tvResend.setOnClickListener(MaleClickListener(this, 0))
                    } else {
                        loadingBarDialog.dismiss()
                        val snackbar = Snackbar.make(
                            findViewById<ConstraintLayout>(R.id.main_layout),
                            "Something is wrong, please try again later!",
                            0
                        )
                        loginProgressBar.visibility = View.GONE
                        snackbar.show()
                        showLoginError()
                        clearOtpDialog()
                        cancelOtpTimer()
                    }
                } else {
                    loadingBarDialog.dismiss()
                    val snackbar = Snackbar.make(
                        findViewById<ConstraintLayout>(R.id.main_layout),
                        "Something is wrong, please try again later!",
                        0
                    )
                    loginProgressBar.visibility = View.GONE
                    snackbar.show()
                    showLoginError()
                    clearOtpDialog()
                    cancelOtpTimer()
                }
            } else {
                // With no response at all, the OTP dialog's spinner is also cleared, in case the
                // call failed while that dialog was in use.
                otpAlertDialog.progressOtp.visibility = View.GONE
                otpAlertDialog.btnVerify.visibility = View.VISIBLE

                loginProgressBar.visibility = View.GONE
                loadingBarDialog.dismiss()
                Snackbar.make(
                    findViewById<ConstraintLayout>(R.id.main_layout),
                    "Something is wrong, please try again later!",
                    0
                ).show()
                showLoginError()
                clearOtpDialog()
                cancelOtpTimer()
            }
        }

        // The request is asynchronous, and PhoneLoginCallback routes its result into callback. A
        // synchronous exception while building or enqueuing the request reaches the same callback
        // with a null response, so it takes the generic error path.
        try {
            RetrofitClient.getInstance().phoneLogin(body.phone)
                .enqueue(PhoneLoginCallback(callback, this, body))
        } catch (ex: Exception) {
            callback(null, ex.message)
            ex.printStackTrace()
        }
    }

    /**
     * The share always happens. When an ad is held, the share runs after the ad's full-screen
     * callback reports success or failure; with no ad, it runs immediately.
     */
    fun showInterstitialThenShare() {
        if (DrugCostAdHolder.interstitialAd != null) {
            Log.d("InterAD", "InterAd Loaded")
            val status: (Boolean, String) -> Unit = { isSuccessful, msg ->
                if (isSuccessful) {

                    Log.d("InterAD", "InterAd has been shown")
                    // Only a successful show records the time, in "hh:mm aa" form such as "03:45
                    // PM", under the key that onCreate reads to decide whether to reload. commit()
                    // writes it synchronously before the share starts.
                    val editor = prefManager.editor
                    val currentTime =
                        SimpleDateFormat("hh:mm aa").format(Calendar.getInstance().time)
                    editor.putString(
                        "INTERS_LAST_SHOWN_MEDICINE_SHARE",
                        currentTime
                    )
                        .commit()
                    submitDrugListShare()

                } else {
                    Log.d("InterAD", "InterAd Not been shown->$msg")
                    submitDrugListShare()

                }
            }

            // Set the callback on the fullScreenContentCallback property of the ad instance
            DrugCostAdHolder.interstitialAd?.fullScreenContentCallback = FullScreenCallback(status)
            // Check if the ad is ready to be shown and show it
            if (DrugCostAdHolder.interstitialAd != null) {
                Log.d("InterAD", "The interstitial ad is ready to show.")
                DrugCostAdHolder.interstitialAd?.show(this)
            } else {
                Log.d("InterAD", "The interstitial ad wasn't ready yet.")
                status(false, "Inter Ad is not ready yet!")
            }

        } else {
            Log.d("InterAD", "InterAd Not Loaded yet")
            submitDrugListShare()
        }
    }

    /**
     * Shows the prepared login popup. Non-English users get labels replaced in code, and English
     * users keep the layout's text. The flag is passed on to LoginClickListener.
     */
    fun showLoginPopup(showPopupMediaSharing: Boolean) {
        dialogLoginPopup.show()

        if (!prefManager.isEnglishOn()) {

            btnloginInLoginDialog.text = "\u09b2\u0997\u0987\u09a8"
            btnSignUpInLoginDialog.text = "\u09b8\u09be\u0987\u09a8 \u0986\u09aa"
        }
        dialogLoginPopup.findViewById<ImageView>(R.id.iv_close).setOnClickListener(
            TagAreaClickListener(
                this, 2
            )
        )
        btnloginInLoginDialog.setOnClickListener(LoginClickListener(
            this,
            showPopupMediaSharing
        ))
        btnSignUpInLoginDialog.setOnClickListener(DismissClickListener)
    }

    /**
     * The snackbar stays until its action is tapped, because LENGTH_INDEFINITE has no timeout.
     */
    fun showNoSharedDrugs() {

        if (isEnglish) {
            val snackbar = Snackbar.make(mainLayout, "My drug is empty", Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("OK", DismissClickListener)
            snackbar.setActionTextColor(resources.getColor(R.color.white))
            snackbar.show()
        } else {
            val snackbar = Snackbar.make(
                mainLayout,
                "\u201c\u0986\u09ae\u09be\u09b0 \u0994\u09b7\u09a7\u201d \u098f\u09b0 \u09a4\u09be\u09b2\u09bf\u0995\u09be \u0996\u09be\u09b2\u09bf",
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar.setAction("\u09a0\u09bf\u0995 \u0986\u099b\u09c7", DismissClickListener)
            snackbar.setActionTextColor(resources.getColor(R.color.white))
            snackbar.show()
        }
    }

    /**
     * Builds one plain-text message with one numbered entry per drug and starts an ACTION_SEND
     * intent, so the system lets the user pick the target app. An empty list shows the empty-list
     * snackbar instead.
     */
    fun shareDrugList(list: ArrayList<Drug>, favoriteDrugBookmark: List<FavoriteDrug>) {
        Log.d("fav", "fav list size -> $list")

        if (list.isNotEmpty()) {
            var sms = ""
            for (x in list.indices) {
                // A null or empty strength is written as empty text, so the entry keeps brand and
                // form with no strength value.
                val strength: String =
                    if (list[x].strength.isNullOrEmpty() && list[x].strength != "null") ""
                    else list[x].strength!!
                // Notes are taken from the bookmark list at the same index as the drug. For
                // example, brand "A", strength "500 mg", form "Tablet" and note "after meal" give
                // "1) A 500 mg Tablet\nNote: after meal\n\n". An empty bookmark list omits every
                // Note line.
                sms += "${x + 1}) ${list[x].brandName} $strength ${list[x].form}\n" + (if (favoriteDrugBookmark.isNotEmpty()) "Note: ${favoriteDrugBookmark[x].note}\n" else "") + "\n"
            }

            sms += "\n\n"
            sms += "Download Patient Aid : https://play.google.com/store/apps/details?id=com.talrira.patientaid"

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/html"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My Drugs List")
            sendIntent.putExtra(Intent.EXTRA_TEXT, sms)
            // Analytics are flushed before the share intent starts, because this screen may not
            // return to the foreground.
            cleanupCost()
            startActivity(sendIntent)
        } else {
            showNoSharedDrugs()
        }
    }

    /**
     * Writes the logged-in user into preferences, initialises app services, starts a background
     * bookmark and profile sync, closes the login popup and updates analytics user properties.
     */
    fun continueLoginProcess(user: UserData) {

        // Save the logged-in user
        val prefs = PrefManager(this)
        prefs.setLoggedIn(true)
        prefs.setOtpVerified(true)
        prefs.setGuestUser(false)
        prefs.setUserId(user.userId)
        prefs.setUserName(user.name)
        // A null occupation id and a null package id fall back to fixed ids, and null text fields
        // are stored as empty strings, so the preferences always hold non-null values.
        prefs.setOccupationId(user.occupationId ?: 15)
        prefs.setPhone(user.phone)
        prefs.setPackageId(user.packageId ?: 99)
        prefs.setAddress(user.address ?: "")
        prefs.setDistrict(user.district ?: "")
        prefs.setArea(user.area ?: "")
        prefs.setEmail(user.email ?: "")
        // hasDistrict is derived from the district just stored, so an empty or missing district
        // stores false.
        prefs.setHasDistrict(prefs.getDistrict() != "")
        val lastLoginDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
        prefs.setLastLoginDate(lastLoginDate)
        Log.d("Login", "email : response : " + user.email + " = " + prefs.getEmail())

        // Init services
        LoginHelper.saveAppVersion(this)
        Log.d("Login", "Save version Called")
        LoginHelper.initFirebase(this)
        Log.d("Login", "Init Firebase version Called")

        // Sync bookmarks of the logged-in user
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (!UserSessionHelper.isConnected(this@DrugCost)) {
                    return@launch
                }
                UserSessionHelper.signIn(this@DrugCost, user.loginId, user.loginToken)
                val drugRepository = DrugRepository(DrugsDBRoom.getInstance(this@DrugCost).drugDao())
                SubscriptionHelper.uploadLocalBookmarks(drugRepository)
                SubscriptionHelper.downloadOnlineBookmarks(this@DrugCost, drugRepository, 1)
                val result = SubscriptionHelper.syncProfiles(this@DrugCost) { _: String, _: Boolean -> }
                Log.d("Bookmark", "Bookmark sync completed with success: $result")
            } catch (e: Exception) {
                Log.e("BookmarkSync", "Error during bookmark synchronization: ${e.message}", e)
            }
        }
        Log.d("bookmark", "isActive will call0")

        // UI updates + dismiss dialogs
        if (intent.hasExtra("activity_from")) {
            loginProgressBar.visibility = View.GONE
            btnloginInLoginDialog.visibility = View.VISIBLE
            dialogLoginPopup.dismiss()
        } else {

            Log.d("DrugCost", "Avtivity has no intent")
            loginProgressBar.visibility = View.GONE
            btnloginInLoginDialog.visibility = View.VISIBLE
            dialogLoginPopup.dismiss()
        }

        LoginHelper.fetchUserProperties(this) { isPremium: String, occupationName: String, packageName: String,
                                                preferredLanguage: String, loggedIn: String, lastLogin: String,
                                                userType: String ->
            Log.d(
                "UserProperties",
                "isPremium: $isPremium, occupationName: $occupationName, packageName: $packageName, preferredLanguage: $preferredLanguage, loggedIn: $loggedIn, lastLoginDate: $lastLogin"
            )
            // The occupation name is looked up from the user's occupation id with the same
            // fallback as above, rather than taken from the callback's occupationName.
            userviewModel.setUserProperties(
                isPremium,
                AnalyticsEvents.getOccupationName(this, user.occupationId ?: 15),
                packageName,
                preferredLanguage,
                loggedIn,
                lastLogin,
                userType
            )
        }
    }


    /**
     * Binds one row per matched saved medicine. lists supplies the Drug at a position, and
     * favoriteDrugsList supplies the note at the same position, so both must have the same order
     * and length. As an inner class, it uses the activity's typeface and inflater.
     */
    inner class DrugRowAdapter(
        context: Context,
        resource: Int,
        var lists: ArrayList<Drug>,
        var favoriteDrugsList: List<FavoriteDrug>,
        var favoritesDrugs: ArrayList<Drug>?
    ) : ArrayAdapter<Drug>(context, resource, R.id.tvName, lists) {
        var prefs = PrefManager(context)
        /**
         * Read once when the adapter is built. Each inflated row then uses the dark or light row
         * layout according to this value.
         */
        val isDark = prefs.isDarkModeOn()

        init {
            notifyDataSetChanged()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // 1. Inflate layout
            val view = convertView ?: if (isDark) {
                layoutInflater.inflate(R.layout.dark_row_brandname2, parent, false)
            } else {
                layoutInflater.inflate(R.layout.row_brandname2, parent, false)
            }

            // 2. UI References
            val tvName = view.findViewById<TextView>(R.id.tvName)
            val form = view.findViewById<TextView>(R.id.tvForm)
            val strength = view.findViewById<TextView>(R.id.tvStrength)
            val genericName = view.findViewById<TextView>(R.id.tvGeneric)
            val company = view.findViewById<TextView>(R.id.tvCompany)
            val ivNote = view.findViewById<ImageView>(R.id.note)
            val ivDelete = view.findViewById<ImageView>(R.id.ivDelete)
            val noteDetails = view.findViewById<TextView>(R.id.tvNoteDetails)
            val tvCompanyName = view.findViewById<TextView>(R.id.tvCompanyName)
            val drugIScon = view.findViewById<ImageView>(R.id.ivForm)
            val drugAlarmIcon = view.findViewById<ImageView>(R.id.ivAlarm)

            // 3. Current Drug
            val drug = lists[position]

            // The icon is cleared first, so a recycled row with an unlisted form shows no icon
            // instead of the previous drug's icon.
            drugIScon.setImageResource(android.R.color.transparent)
            // Forms are matched by exact, case-sensitive string: "Tablet" gets the tablet icon,
            // but "tablet" matches no branch and leaves the icon blank.
            when (drug.form) {
                "Effervescent Tablet", "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Tablet", "Chewable Tablet",
                "Film Coated Tablet", "Pr Tablet", "Continued Release Tablet", "Sublingual Tablet", "Orodispersible Tablet",
                "Dr Tablet", "DR Tablet", "Dispersible Tablet", "DRTablet", "Buccal Tablet", "Extended Release Tablet",
                "Retard Tablet", "Sustained Release Tablet", "Rapid Tablet", "Er Tablet", "Orally Dispersible Tablet",
                "D-R Tablet", "Xr Tablet", "ER Tablet", "XR Tablet" -> drugIScon.setImageResource(R.mipmap.tablet)

                "Ointment", "Cream/Ointment", "Eye Ointment", "Scalp Ointment", "Rectal Ointment", "Eye/Ear Ointment" ->
                    drugIScon.setImageResource(R.mipmap.ointment)

                "SC Injection", "Injection", "IM/IV Injection", "IM Injection", "Subcutaneous Injection",
                "Doriject Powder for IV Injection", "SC/IM/IV Injection", "Pre-filled Syringe Injection", "IV Injection",
                "IV/IM Injection", "PenSet injection", "injection", "IM/IV injection" ->
                    drugIScon.setImageResource(R.mipmap.injection)

                "Capsule", "Timed Release Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule", "Sr Capsule",
                "Inhalation Capsule", "Soft Gelatin Vag Capsule", "Soft Gelatin Capsule", "Soft Capsule", "M R Capsule",
                "Dry powder inhalation capsule", "Sprinkle Capsule", "Soft gel Capsule" ->
                    drugIScon.setImageResource(R.mipmap.capsule)

                "E/E Drops", "Eye/Ear Drops", "Eye Drop", "Eye, Ear & Nasal Drops", "Ear Drop", "Drop", "Nasal Drop",
                "Ear Drops", "Eye Drops", "Eye drops", "E/E Drop", "Paediatric Nasal Drops", "Nasal Drops", "Drops" ->
                    drugIScon.setImageResource(R.drawable.eye_drop)

                "Oro-dental Gel", "Dental Gel", "Gel", "Emulgel", "Eye Gel", "Eye gel", "Vaginal Gel", "Oral Gel" ->
                    drugIScon.setImageResource(R.mipmap.gel)

                "Oral Drop", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops", "Pediatric Drop",
                "Paedriatric Drops", "Paediatric Drop", "Oral drops", "Paediatric Drops" ->
                    drugIScon.setImageResource(R.mipmap.drop)

                "Cream", "Obs. Cream", "Vaginal Cream", "Rectal Cream", "Eye Cream" ->
                    drugIScon.setImageResource(R.mipmap.cream)

                "Inhaler", "Dry Powder Inhaler" ->
                    drugIScon.setImageResource(R.mipmap.inhaler)

                "Oral suspension", "Granules for suspension", "Powder for suspension", "Granules For Suspension",
                "Pellets For Suspension", "Dry Syrup", "DR Suspension", "Nebuliser Suspension", "Dry Suspension",
                "Powder For Suspension", "Kids syrup", "suspension", "Oral Suspension", "Granules for Suspension",
                "Syrup", "syrup", "Topical Suspension", "Powder for Suspension", "Paediatric Suspension",
                "Dry Powder for Suspension", "Powder Of Suspension", "Intratracheal suspension", "Suspension",
                "Dry Powder for Syrup" -> drugIScon.setImageResource(R.mipmap.syrup)
            }

            // 4. Data Binding
            tvName.text = drug.brandName
            strength.text = "(${drug.strength})"
            form.text = drug.form
            genericName.text = drug.genericName
            company.text = drug.companyName
            tvCompanyName.text = drug.companyName

            // 5. Apply Fonts
            tvName.typeface = face
            strength.typeface = face
            form.typeface = face
            genericName.typeface = face
            company.typeface = face

            // 6. Note
            noteDetails.text = "Note : ${favoriteDrugsList[position].note}"
            noteDetails.visibility =
                if (favoriteDrugsList[position].note.isNullOrEmpty()) View.GONE else View.VISIBLE

            // New listeners are built on each bind with the current position, so a recycled row
            // never acts on the drug it showed before.
            drugAlarmIcon.setOnClickListener(AlarmClickListener(this@DrugCost, position))
            ivNote.setOnClickListener(NoteClickListener(drug, this, position, this@DrugCost))
            ivDelete.setOnClickListener(DeleteClickListener(this@DrugCost, this, position))
            noteDetails.setOnClickListener(NoteDetailsClickListener(drug, this, position, this@DrugCost))
            return view
        }
    }

    /**
     * Lists drugs for both the duplicate alert and the add-drug search results, with an icon by
     * form. As an inner class, it uses the activity's isDarkMode, typeface and inflater.
     */
    inner class DuplicateDrugAdapter(
        context: Context, resource: Int, var lists: ArrayList<Drug>
    ) : ArrayAdapter<Drug>(context, resource, R.id.tvName, lists) {

        private val prefs: SharedPreferences =
            context.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        private val editor: SharedPreferences.Editor


        init {
            editor = prefs.edit()

        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            var view = convertView
            // Inflates only when no recycled view is offered, choosing the layout from the
            // activity's isDarkMode at that moment.
            if (view == null) {
                view = if (isDarkMode) {
                    layoutInflater.inflate(R.layout.dark_row_brandname1, parent, false)
                } else {
                    layoutInflater.inflate(R.layout.row_brandname1, parent, false)
                }
            }

            val drug = lists[position]

            val tvBrandName = view!!.findViewById<TextView>(R.id.tvName)
            val tvTabletStrength = view.findViewById<TextView>(R.id.tvStrength)
            val formIcon = view.findViewById<ImageView>(R.id.ivForm)
            val tvTabletForm = view.findViewById<TextView>(R.id.form_name)

            tvBrandName.text = drug.brandName
            tvTabletStrength.text = drug.strength
            tvTabletForm.text = drug.form
            tvBrandName.typeface = face
            tvTabletStrength.typeface = face
            // Cleared before matching, for the same recycling reason as in DrugRowAdapter.
            formIcon.setImageResource(android.R.color.transparent)
            // This mapping is a separate copy of the one in DrugRowAdapter, so a new form string
            // must be added to both to show the same icon in both lists.
            when (drug.form) {
                "Effervescent Tablet", "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Tablet", "Chewable Tablet",
                "Film Coated Tablet", "Pr Tablet", "Continued Release Tablet", "Sublingual Tablet", "Orodispersible Tablet",
                "Dr Tablet", "DR Tablet", "Dispersible Tablet", "DRTablet", "Buccal Tablet", "Extended Release Tablet",
                "Retard Tablet", "Sustained Release Tablet", "Rapid Tablet", "Er Tablet", "Orally Dispersible Tablet",
                "D-R Tablet", "Xr Tablet", "ER Tablet", "XR Tablet" -> formIcon.setImageResource(R.mipmap.tablet)

                "Ointment", "Cream/Ointment", "Eye Ointment", "Scalp Ointment", "Rectal Ointment", "Eye/Ear Ointment" ->
                    formIcon.setImageResource(R.mipmap.ointment)

                "SC Injection", "Injection", "IM/IV Injection", "IM Injection", "Subcutaneous Injection",
                "Doriject Powder for IV Injection", "SC/IM/IV Injection", "Pre-filled Syringe Injection", "IV Injection",
                "IV/IM Injection", "PenSet injection", "injection", "IM/IV injection" ->
                    formIcon.setImageResource(R.mipmap.injection)

                "Capsule", "Timed Release Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule", "Sr Capsule",
                "Inhalation Capsule", "Soft Gelatin Vag Capsule", "Soft Gelatin Capsule", "Soft Capsule", "M R Capsule",
                "Dry powder inhalation capsule", "Sprinkle Capsule", "Soft gel Capsule" ->
                    formIcon.setImageResource(R.mipmap.capsule)

                "E/E Drops", "Eye/Ear Drops", "Eye Drop", "Eye, Ear & Nasal Drops", "Ear Drop", "Drop", "Nasal Drop",
                "Ear Drops", "Eye Drops", "Eye drops", "E/E Drop", "Paediatric Nasal Drops", "Nasal Drops", "Drops" ->
                    formIcon.setImageResource(R.drawable.eye_drop)

                "Oro-dental Gel", "Dental Gel", "Gel", "Emulgel", "Eye Gel", "Eye gel", "Vaginal Gel", "Oral Gel" ->
                    formIcon.setImageResource(R.mipmap.gel)

                "Oral Drop", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops", "Pediatric Drop",
                "Paedriatric Drops", "Paediatric Drop", "Oral drops", "Paediatric Drops" ->
                    formIcon.setImageResource(R.mipmap.drop)

                "Cream", "Obs. Cream", "Vaginal Cream", "Rectal Cream", "Eye Cream" ->
                    formIcon.setImageResource(R.mipmap.cream)

                "Inhaler", "Dry Powder Inhaler" ->
                    formIcon.setImageResource(R.mipmap.inhaler)

                "Oral suspension", "Granules for suspension", "Powder for suspension", "Granules For Suspension",
                "Pellets For Suspension", "Dry Syrup", "DR Suspension", "Nebuliser Suspension", "Dry Suspension",
                "Powder For Suspension", "Kids syrup", "suspension", "Oral Suspension", "Granules for Suspension",
                "Syrup", "syrup", "Topical Suspension", "Powder for Suspension", "Paediatric Suspension",
                "Dry Powder for Suspension", "Powder Of Suspension", "Intratracheal suspension", "Suspension",
                "Dry Powder for Syrup" ->
                    formIcon.setImageResource(R.mipmap.syrup)
            }

            return view
        }
    }

    /**
     * Shows price and pack size for SymptomItem entries, using the activity's language flag and
     * typeface.
     */
    inner class PriceListAdapter(
        context: Context, var lists: ArrayList<SymptomItem>
    ) : ArrayAdapter<SymptomItem>(
        context, R.layout.price_list, R.id.tvPrice, lists
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            // Inflates price_list only when no recycled row is offered.
            if (view == null) view = layoutInflater.inflate(R.layout.price_list, parent, false)

            // The background drawable is set again on each bind, including for recycled rows.
            view!!.findViewById<LinearLayout>(R.id.ripple_layout)
                .setBackgroundResource(R.drawable.list_item_bg)
            val medicinePriceTextView = view.findViewById<TextView>(R.id.tvPrice)
            val packSizeTextView = view.findViewById<TextView>(R.id.tvPacksize)
            val currentSymptom = lists[position]

            // Display price
            if (currentSymptom.price != "" && currentSymptom.price!!.isNotEmpty()) {
                if (isEnglish) medicinePriceTextView.text = "Price : " + currentSymptom.price + " tk."
                else {
                    val priceParts = currentSymptom.price!!.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var price = ""
                    for (part in priceParts) {
                        price += part
                    }
                    // Non-English rows use the price_bangla string resource as the label, followed
                    // by the price text.
                    medicinePriceTextView.text = resources.getString(R.string.price_bangla) + " : " + price + " "
                }
            } else medicinePriceTextView.visibility = View.GONE

            // Display pack size
            if (currentSymptom.packSize != "" && currentSymptom.packSize!!.isNotEmpty()) {
                // Same rule as the price: an empty pack size hides its text, and English shows
                // "PackSize : " followed by the value, for example "PackSize : 10 x 10".
                if (isEnglish) packSizeTextView.text = "PackSize : " + currentSymptom.packSize!!
                else {
                    val packSizeParts = currentSymptom.packSize!!.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var packSize = ""
                    for (part in packSizeParts) {
                        packSize += part
                    }
                    // Non-English rows use the packsize_bangla resource as the label, followed by
                    // the pack size text.
                    packSizeTextView.text = resources.getString(R.string.packsize_bangla) + " : " + packSize
                }
            } else packSizeTextView.visibility = View.GONE

            // Fonts are applied after the text is set, on both views, whether or not they are
            // visible.
            medicinePriceTextView.typeface = face
            packSizeTextView.typeface = face
            return view
        }
    }

}
