/*
 * Shows one drug brand: onCreate calls initViews to copy intent extras and bind views, then loads
 * through DBAdapter the brand row, other brands of the same generic and company, and the English
 * and Bangla detail sections. It then fills the header and an expandable list in the language
 * stored under "togg". Around that content it drives ads through handler, adViewModel and
 * InterstitialHolder (interstitial preload, native template or custom banner, popup dialog), keeps
 * bookmark state in Room and saves the brand to search history. Leaving goes through onBackPressed
 * or onOptionsItemSelected, which pick the target screen from searchType, set isInternalNavigation
 * and call recordDrugDetailsEvent to report and clear the per-section counters in SectionPrefs.
 * onPause runs clearAdState, which stores that navigation flag and cancels pending popups, and
 * onResume schedules ads again; initViews must run before the database lookup because it supplies
 * brandId.
 */
package com.talrira.patientaid.activities.details

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import ads.AdTimeUtils
import ads.FullScreenCallback
import ads.InterstitialLoadCallback
import ads.NativeAdLoader
import base.ActiveStatusCallback
import base.BanglaChildClickListener
import base.BanglaGroupExpandListener
import base.BaseActivity
import base.BookmarkTouchListener
import base.CautionCheckedChangeListener
import base.ChildClickListener
import base.CustomAdObserver
import base.DelayedPopupRunnable
import base.EnglishChildClickListener
import base.EnglishGroupExpandListener
import base.GroupClickListener
import base.GroupExpandListener
import base.InterstitialLoadLaterCallback
import base.InterstitialReloadCallback
import base.PhoneLoginResultHandler
import base.PopupAdObserver
import base.PopupScheduleRunnable
import base.PopupShowListener
import base.ShowPopupRunnable
import brand.BrandClickListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.hbb20.CountryCodePicker
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.Chart
import com.talrira.patientaid.activities.Chart1
import com.talrira.patientaid.activities.ChartFragment
import com.talrira.patientaid.activities.DrugByBrandSimple
import com.talrira.patientaid.activities.DrugCost
import com.talrira.patientaid.activities.MainActivity
import com.talrira.patientaid.activities.WatchAd
import com.talrira.patientaid.activities.calculators.BMI
import com.talrira.patientaid.activities.calculators.EDD
import com.talrira.patientaid.activities.calculators.IBW
import com.talrira.patientaid.activities.calculators.bht.ui.BreathHoldingActivity
import com.talrira.patientaid.activities.company.CompanyActivity
import com.talrira.patientaid.activities.company.CompanyByDrugActivity
import com.talrira.patientaid.activities.healthTips.CategoryPostActivity
import com.talrira.patientaid.activities.healthTips.HealthTips
import com.talrira.patientaid.activities.healthTips.PostDetailsActivity
import com.talrira.patientaid.activities.history.HistoryActivity
import com.talrira.patientaid.activities.post.PostDetails
import com.talrira.patientaid.activities.search.DoctorFilter
import com.talrira.patientaid.activities.search.DrugBySearch
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import com.talrira.patientaid.api.login.models.LoginBody
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import com.talrira.patientaid.retrofit.api.RetrofitClient
import com.talrira.patientaid.textview.EBGaramond_Regular
import database.Bookmark
import database.BrandItem
import database.DBAdapter
import database.DatabaseInitializer
import database.DrugDatabase
import database.DrugDetail
import handlers.ExternalLinkRunnable
import helpers.BanglaExpandableAdapter
import helpers.EnglishExpandableAdapter
import com.talrira.patientaid.app.core.preferences.PrefManager
import helpers.SectionPrefs
import interstitial.InterstitialHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.AlreadySubscribedClickListener
import listeners.AntibioticClickListener
import listeners.BookmarkClickListener
import listeners.CautionCloseClickListener
import listeners.CloseButtonListener
import listeners.DialogDismissClickListener
import listeners.LanguageClickListener
import listeners.MapClickListener
import listeners.ReportClickListener
import listeners.TagDistrictClickListener
import login.LoginHelper
import login.MessageUtils
import login.OtpAlertDialog
import login.PhoneLoginCallback
import login.SubscriptionManager
import messages.ToastHelper
import okhttp3.OkHttpClient
import popup.PopupRunnable
import response.LoginResponse
import screens.AdScreen
import scroll.AutoScrollRunnable
import analytics.AnalyticsManager
import utils.NetworkUtils
import utils.ThemeUtils
import viewmodel.AdViewModel
import viewmodel.DrugViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Implements OnUserEarnedRewardListener so a rewarded ad shown with this activity as listener
 * reaches onUserEarnedReward. The NAME_SHADOWING suppression covers locals that reuse outer names,
 * such as the second toolbar in onCreate and the brandName, companyName and genericName copies in
 * setDrugEvent. Most state lives in mutable fields that initViews fills from intent extras and
 * onCreate then overwrites from the database, so later methods read whichever value was written
 * last.
 */
@Suppress("NAME_SHADOWING")
class DrugDetails : BaseActivity(), OnUserEarnedRewardListener {
    /**
     * Tapped through LanguageClickListener; setupExpandableList shows it only in English mode when
     * English details exist, and hides it in Bangla mode.
     */
    var txBangla: TextView? = null
    /**
     * Progress bar inside the login dialog view; showLoginError and hideLoginDialog hide it again,
     * so initViews must have bound it before either of them runs.
     */
    lateinit var loginProgressBar: ProgressBar
    var txEnglish: TextView? = null
    lateinit var btnloginInLoginDialog: TextView
    lateinit var dontHaveAccountLoginDialog: TextView
    var passwordEditText: TextInputEditText? = null
    var phoneEditText: TextInputEditText? = null
    /**
     * Kept only to be forwarded as the "cNameKey" extra when goToWatchAd leaves for WatchAd.
     */
    var cNameKey: String? = null
    var countryCodePicker: CountryCodePicker? = null
    var companyName: String? = null
    /**
     * Non-cancelable dialog over the content_loading_bar layout, built in initViews;
     * showLoginError and hideLoginDialog both dismiss it, so either login outcome takes it off the
     * screen.
     */
    lateinit var loadingBarDialog: Dialog
    var brandId: String? = null
    var progressDialog: Dialog? = null
    /**
     * Used only by the "drug" search type: going back reopens DrugDetails on this brand when it is
     * set and non-empty, otherwise on brandId.
     */
    var currentBrandId: String? = null
    /**
     * Main-looper handler created in initViews. Popup, ad and external-link runnables are posted
     * to it so that clearAdState and onDestroy can drop every pending one with
     * removeCallbacksAndMessages(null).
     */
    var handler: Handler? = null
    var companyId: String? = null
    /**
     * Set true right before each in-app navigation. clearAdState, which runs in onPause, writes
     * its negation to "is_show_home_custom_ads" and resets it, so leaving by back stores false and
     * leaving to another app stores true.
     */
    var isInternalNavigation: Boolean = false
    var brandName: String? = null
    /**
     * Built in onCreate right after initViews; onLoginSuccess calls resetOtpDialog, which touches
     * this dialog's views, so it must exist before any login result arrives.
     */
    lateinit var otpAlertDialog: OtpAlertDialog
    var strength: String? = null
    /**
     * Job of the countdown coroutine from startTimer. It is lateinit, so cancelTimer before
     * startTimer raises UninitializedPropertyAccessException, which cancelTimer catches and
     * prints.
     */
    lateinit var scope: Job
    var price: String? = null
    var loginResponse: LoginResponse? = null
    var packSize: String? = null
    var sharedPreferences: SharedPreferences? = null
    /**
     * Filled first from the "generic_id" extra and then replaced by the database row; it must hold
     * a number, because the antibiotic and caution lookups call toInt on it.
     */
    var genericId: String? = null
    /**
     * Button of the brand currently shown, picked in setupBrandButtons by matching brandId.
     */
    var selectedButton: Button? = null
    var genericName: String? = null
    var tipsName: String? = null
    var tipsLink: String? = null
    var postCategory: String? = null
    /**
     * Dosage form from the database row; setFormImage maps it to an icon and setupExpandableList
     * passes it to the adapters with !!.
     */
    var form: String? = null
    /**
     * The raw "form" extra, kept apart from form because onCreate overwrites form from the
     * database; it is forwarded to CategoryPostActivity on the "category_post" path.
     */
    var intentForm: String? = null
    var pi: String? = null
    var categoryTipsName: String? = null
    var indicationId: String? = null
    var indicationName: String? = null
    var therapiticId: String? = null
    var systemicId: String? = null
    var systemicName: String? = null
    var firstSystemicId: String? = null
    var firstSystemicName: String? = null
    /**
     * Written by getBookmarkList and saveBookmark and read only by updateBookmarkIcon, which must
     * run after either of them to show the change.
     */
    var isBookmarked = false
    /**
     * Nullable but read with !! throughout; initViews sets it from the "togg" preference with a
     * default of true, so it is non-null once initViews has run.
     */
    var isEnglish: Boolean? = null
    lateinit var mainLayout: ConstraintLayout
    var drugDatabase: DrugDatabase? = null
    lateinit var btnGeneric: TextView
    /**
     * Roboto font loaded from assets in initViews; it is applied to the header texts and passed to
     * both list adapters with !!.
     */
    var robotoTypeface: Typeface? = null
    lateinit var adViewModel: AdViewModel
    var ivStar: ImageView? = null
    var reportLayout: LinearLayout? = null
    var ivForm: ImageView? = null
    lateinit var title: TextView
    lateinit var dbAdapter: DBAdapter
    /**
     * English detail sections of the generic, loaded in onCreate only when the brand row was
     * found; otherwise it stays null.
     */
    var drugDetails: ArrayList<DrugDetail>? = null
    /**
     * Bangla detail sections; initViews starts it as an empty list so its size can be read before
     * onCreate replaces it from the database.
     */
    var banglaDrugDetails: ArrayList<DrugDetail>? = null
    lateinit var dialogueLoginPopupView: View
    var englishAdapter: EnglishExpandableAdapter? = null
    lateinit var dialogAdLoading: Dialog
    var banglaAdapter: BanglaExpandableAdapter? = null
    var phoneNumber: String? = null
    var englishListView: ExpandableListView? = null
    lateinit var prefManager: PrefManager
    var banglaListView: ExpandableListView? = null
    lateinit var cautionDialog: AlertDialog
    var tvName: TextView? = null
    var isFromWatchAd = false
    var tvStrength: TextView? = null
    var tvForm: TextView? = null
    var drugViewModel: DrugViewModel? = null
    var tvGeneric: TextView? = null
    lateinit var dialogLoginPopup: Dialog
    var tvCompany: TextView? = null
    lateinit var btnSignUpInLoginDialog: TextView
    var popupDialog: Dialog? = null
    lateinit var ivErrorLoginDialog: ImageView
    /**
     * Cache behind `_$_findCachedViewById`, keyed by view id; views found once stay here for the
     * life of the activity.
     */
    var viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    /**
     * Nine English group headers passed to EnglishExpandableAdapter together with drugDetails; the
     * ninth covers pack size and unit price.
     */
    var englishTitles: Array<String> =
        arrayOf(
            "Uses", "How should I take this ?",
            "Doses", "Not to be used in ",
            "Side effects", "Precautions & warnings",
            "Overdose", "Pregnancy & breastfeeding",
            "Pack size & Unit Price"
        )

    /**
     * Group headers for BanglaExpandableAdapter; there are nine, the same count as englishTitles,
     * so both adapters receive title arrays of equal length.
     */
    var banglaTitles: Array<String> =
        arrayOf(
            "\u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u09b8\u09ae\u09c2\u09b9 ",
            "\u0986\u09ae\u09bf \u0995\u09bf \u09ad\u09be\u09ac\u09c7 \u098f\u099f\u09be \u0997\u09cd\u09b0\u09b9\u09a3 \u0995\u09b0\u09ac\u09cb ? ",
            "\u09a1\u09cb\u099c",
            "\u09af\u09c7 \u09b8\u09ac \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09be \u09af\u09be\u09ac\u09c7 \u09a8\u09be ",
            "\u09aa\u09be\u09b0\u09cd\u09b6\u09cd\u09ac  \u09aa\u09cd\u09b0\u09a4\u09bf\u0995\u09cd\u09b0\u09bf\u09df\u09be ",
            "\u09b8\u09a4\u09b0\u09cd\u0995\u09a4\u09be \u0993 \u09b8\u09a4\u09b0\u09cd\u0995\u09ac\u09be\u09a3\u09c0 ",
            "\u0993\u09ad\u09be\u09b0\u09a1\u09cb\u099c",
            "\u0997\u09b0\u09cd\u09ad\u09be\u09ac\u09b8\u09cd\u09a5\u09be\u09df \u0993 \u09b8\u09cd\u09a4\u09a8\u09cd\u09af\u09a6\u09be\u09a8 \u0995\u09be\u09b2\u09c7  \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0   ",
            "\u09aa\u09cd\u09af\u09be\u0995 \u09b8\u09be\u0987\u099c & \u09aa\u09cd\u09b0\u09a4\u09bf \u09aa\u09bf\u09b8\u09c7\u09b0 \u09a6\u09be\u09ae"
        )

    /**
     * Built by setPriceText from price and the language flag, then handed to whichever list
     * adapter setupExpandableList creates.
     */
    var priceText: String = ""
    /**
     * Taken from the "searchtype" extra as "" + value, so a missing extra becomes the text "null".
     * That text matches no named branch in onBackPressed or onOptionsItemSelected and falls to the
     * default back behaviour.
     */
    var searchType: String = ""
    /**
     * Built with the same "" + concatenation as searchType, so a missing extra leaves the text
     * "null" rather than null, and that text is what history and the return intents receive.
     */
    var searchKey: String = ""
    /**
     * The "0" start value lasts only until initViews, which replaces it with the "selectedindex"
     * extra, possibly null.
     */
    var selectedIndex: String? = "0"
    /**
     * Rows from getBrandDetails for brandId; only the first row is read, and the list's size gates
     * the detail and antibiotic lookups in onCreate.
     */
    var brandList: ArrayList<DrugDetail> = ArrayList()
    /**
     * Brands with the same genericId and companyId; the horizontal button strip appears only when
     * it holds more than one entry.
     */
    var otherBrands: ArrayList<BrandItem> = ArrayList()
    val TAG = "DrugDetails"
    /**
     * Created on first use; holds per-section counters as strings that recordDrugDetailsEvent
     * reports and then clears.
     */
    val sectionPrefs: SectionPrefs by lazy { SectionPrefs(this) }

    companion object {
        /**
         * Runs once, when the class is first initialised and before any instance exists; if
         * "native-lib" cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the
         * activity cannot be created.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }

    /**
     * Inserts the bookmark on the IO dispatcher, then resumes on lifecycleScope's main dispatcher
     * to set the flag and refresh the star. If the activity is destroyed first, the scope is
     * cancelled and the icon update is skipped.
     */
    fun saveBookmark(bookmark: Bookmark) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                DrugsDBRoom.getDatabase(applicationContext).bookmarkDao().insert(bookmark)
            }
            isBookmarked = true
            updateBookmarkIcon()
        }
    }

    /**
     * Loads every stored bookmark and sets isBookmarked when any entry's brandId equals this
     * screen's brandId; with bookmarks "12", "40" and "7" and brandId "40" it becomes true. On any
     * exception the flag is cleared instead. Callers must call updateBookmarkIcon afterwards,
     * since this method only changes the field.
     */
    suspend fun getBookmarkList() {
        val bookmarkDao = DrugsDBRoom.getDatabase(applicationContext).bookmarkDao()
        try {
            val bookmarks = ArrayList<Bookmark>()
            withContext(Dispatchers.IO) {
                // The DAO read runs on IO and fills a local list, which keeps the database query
                // off the main thread.
                bookmarks.addAll(bookmarkDao.getAllBookmarks())
            }
            Log.d(TAG, "Bookmark list size is " + bookmarks.size)
            withContext(Dispatchers.Main) {
                // The flag is written on the main dispatcher, the same thread on which
                // updateBookmarkIcon reads it.
                isBookmarked = bookmarks.any { it.brandId == brandId }
            }
        } catch (e: Exception) {
            isBookmarked = false
            withContext(Dispatchers.Main) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Persists the login response into PrefManager, records the login time and runs version,
     * Firebase and subscription setup. It then reports success, starts the active-status check and
     * closes the login and OTP dialogs. It does not touch the bookmark or detail state of this
     * screen.
     */
    fun onLoginSuccess(response: LoginResponse) {
        // A separate PrefManager instance built on this activity, not the prefManager field.
        val loginPrefManager = PrefManager(this)
        loginPrefManager.setLoggedIn(true)
        loginPrefManager.setVerified(true)
        loginPrefManager.setGuest(false)
        loginPrefManager.setUserId(response.userId)
        loginPrefManager.setUserName(response.name)
        // Missing numeric fields fall back to fixed values: a null dailyLimit is stored as 15 and
        // a null maxPoints as 99. Missing strings below are stored as empty strings.
        loginPrefManager.setDailyLimit(response.dailyLimit ?: 15)
        loginPrefManager.setSubscriptionType(response.subscriptionType)
        loginPrefManager.setMaxPoints(response.maxPoints ?: 99)
        loginPrefManager.setAccessToken(response.accessToken ?: "")
        loginPrefManager.setPhone(response.phone ?: "")
        loginPrefManager.setUserType(response.userType ?: "")
        loginPrefManager.setEmail(response.email ?: "")
        // hasPhone is derived from what was just stored, so a null response.phone, saved as "",
        // gives false.
        loginPrefManager.setHasPhone(loginPrefManager.getPhone() != "")
        val c = Calendar.getInstance()
        // Timestamp pattern "yyyy-MM-dd HH:mm:ss" uses the device's default locale and time zone;
        // HH is the 24-hour clock, so a login at five past two in the afternoon is written with
        // hour 14 and minute 05.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formattedDate = df.format(c.time)
        loginPrefManager.setLastLoginTime(formattedDate)
        Log.d("Login", "email : response : ${response.email} = ${loginPrefManager.getEmail()}")
        LoginHelper.saveVersion(this)
        Log.d("Login", "Save version Called")
        LoginHelper.initFirebase(this)
        Log.d("Login", "Init Firebase version Called")
        try {
            // Subscription work has its own try, so a failure there is logged and the toast,
            // active check and dialog cleanup below still run.
            if (SubscriptionManager.isEnabled(this)) {
                SubscriptionManager.updateSubscription(this, response.subscriptionStatus, response.expiryDate)
                // checkSubscription runs in a new IO scope not bound to the activity, so it keeps
                // going even if the screen closes meanwhile.
                CoroutineScope(Dispatchers.IO).launch {
                    SubscriptionManager.checkSubscription(this@DrugDetails)
                }
            }
        } catch (e: Exception) {
            Log.e("Subscription", "Error in subscription check or update: " + e.message)
            e.printStackTrace()
        }
        Log.d("bookmark", "isActive will call0")
        ToastHelper.show(this, "Congratulations!, You are successfully logged in", 1)
        LoginHelper.checkActive(this, ActiveStatusCallback(this))
        // The login and OTP dialogs are closed last, after the success toast and the active-status
        // check have been started.
        hideLoginDialog()
        resetOtpDialog()
    }

    /**
     * Goes through lifecycleScope so the visibility change runs on the main thread even when
     * called from a callback, and is skipped after destroy.
     */
    fun showCustomBannerAd() {
        lifecycleScope.launch {
            (`_$_findCachedViewById`(R.id.iv_template_banner) as ImageView).visibility = View.VISIBLE
        }
    }

    /**
     * recordDrugDetailsEvent runs both before and after startActivity; the second call finds the
     * section counters already cleared by the first and reports each section as "0".
     * isInternalNavigation is set before finish, so the onPause that follows stores the in-app
     * case.
     */
    fun goToMainActivity() {
        val m = Intent(this, MainActivity::class.java)
        recordDrugDetailsEvent()
        startActivity(m)
        overridePendingTransition(R.anim.left_in, R.anim.left_out)
        isInternalNavigation = true
        recordDrugDetailsEvent()
        finish()
    }

    /**
     * Brings back the login button and shows the error icon so the user can retry, and dismisses
     * the loading dialog.
     */
    fun showLoginError() {
        loginProgressBar.visibility = View.GONE
        btnloginInLoginDialog.visibility = View.VISIBLE
        ivErrorLoginDialog.visibility = View.VISIBLE
        loadingBarDialog.dismiss()
    }

    /**
     * Posts PopupScheduleRunnable one second later, but only when popup ads are disabled in
     * PrefManager; with them enabled, nothing is scheduled here.
     */
    fun schedulePopupAd() {
        Log.d("DrugDetails", "Scheduling Ads Functions ${prefManager.isPopupAdEnabled()}")
        if (!prefManager.isPopupAdEnabled()) {
            handler?.postDelayed(PopupScheduleRunnable(this, 0), 1000)
        }
    }

    /**
     * Sends the phone number through the Retrofit client asynchronously, and the reply goes to
     * PhoneLoginCallback, which is given onResult. Exceptions thrown while building or enqueuing
     * the call are passed to the same handler as (null, message).
     */
    fun phoneLogin(phone: String) {
        val body = LoginBody(phone)
        val onResult = PhoneLoginResultHandler(this, phone)
        try {
            RetrofitClient.getInstance().phoneLogin(body.phone).enqueue(PhoneLoginCallback(onResult, this, body))
        } catch (e: Exception) {
            onResult.invoke(null, e.message)
            e.printStackTrace()
        }
    }

    /**
     * Starts an 88-second countdown in lifecycleScope: 88 one-second delays, each decrementing
     * remainingSeconds, after which the coroutine sets isFinished and ends. The Job is kept in
     * scope so cancelTimer can stop it early, and lifecycleScope stops it when the activity is
     * destroyed.
     */
    fun startTimer() {
        var isFinished = false
        var remainingSeconds = 88
        try {
            scope = lifecycleScope.launch {
                while (remainingSeconds > 0) {
                    delay(1000L)
                    remainingSeconds--
                }
                isFinished = true
            }
            if (isFinished) {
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
    }

    /**
     * Cancels the countdown if it is still running; the catch also covers a call made before
     * startTimer has assigned scope.
     */
    fun cancelTimer() {
        try {
            if (scope.isActive) {
                scope.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Swaps the star between the active and inactive drawables according to isBookmarked; ivStar
     * must already have been bound by initViews.
     */
    fun updateBookmarkIcon() {
        if (isBookmarked) {
            ivStar!!.setImageDrawable(resources.getDrawable(R.drawable.drug_bookmark_active))
        } else {
            ivStar!!.setImageDrawable(resources.getDrawable(R.drawable.drug_bookmark_de_active))
        }
    }

    /**
     * Remaining Bangla detail views: the stored limit string, or "50" when it is empty, minus the
     * stored count. With limit "" and count 12 the result is 38; with limit "20" and count 25 it
     * is -5. A limit that is not a number throws NumberFormatException to the caller.
     */
    fun remainingBanglaViews(): Int {
        val limit = prefManager.getBanglaDetailsLimit()
        val count = prefManager.getBanglaDetailsCount()
        return (if (limit.isEmpty()) "50" else limit).toInt() - count
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // PrefManager is needed before super.onCreate because the dark theme has to be set before
        // the activity builds its window and inflates the layout.
        prefManager = PrefManager(this)

        if (prefManager.isDarkTheme()) {
            setTheme(R.style.AppThemeDark)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_details)

        // The toolbar becomes the support action bar; the title text is later set through
        // supportActionBar.
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        Objects.requireNonNull(supportActionBar)!!.m(true)
        Objects.requireNonNull(supportActionBar)!!.n()
        // initViews binds every view and dialog and copies the intent extras into fields; the
        // database lookup below depends on the brandId it sets.
        initViews()
        otpAlertDialog = OtpAlertDialog(this)
        // Dark mode recolours the status bar, navigation bar, toolbar, header containers, both
        // lists, the divider view and the login dialog view; the login view exists only because
        // initViews inflated it.
        if (prefManager.isDarkTheme()) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val themeUtils = ThemeUtils
            themeUtils.setStatusBar(this, this)
            themeUtils.setNavigationBar(this)
            themeUtils.setToolbar(this, toolbar)
            val linearLayout: LinearLayout = findViewById(R.id.sssss)
            val constraintLayout: ConstraintLayout = findViewById(R.id.ll_top3)
            linearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            constraintLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))
            englishListView!!.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            banglaListView!!.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
            // Because of the !!, a layout without R.id.view would throw here in dark mode.
            `_$_findCachedViewById`(R.id.view)!!
                .setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            dialogueLoginPopupView.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card1))
        }
        // Interstitial preloading happens only while the shown-interstitial counter is still 0;
        // showInterstitialAd raises it after a successful show, which ends further preloading from
        // this screen.
        if (prefManager.getInterstitialCount() == 0) {
            if (AdTimeUtils.isInstallPeriodOver(this)) {
                Log.d("InterAD", "Inter AD Inited -> ${InterstitialHolder.interstitialAd}")
                // When an ad is already held, it is replaced by a fresh load once
                // AdTimeUtils.minutesSince reports at least 60 minutes since the stored
                // "INTERS_LAST_SHOWN_DD" value; otherwise the held ad is kept.
                if (InterstitialHolder.interstitialAd != null) {
                    val lastPopTime = prefManager.preferences.getString("INTERS_LAST_SHOWN_DD", "")!!
                    if (AdTimeUtils.minutesSince(lastPopTime) >= 60L) {
                        // Clearing the holder first makes the following null check pass, so a new
                        // request is issued with InterstitialReloadCallback.
                        InterstitialHolder.interstitialAd = null
                        val adUnitId = resources.getString(R.string.drug_details_interstitial)
                        val callback = InterstitialReloadCallback
                        if (InterstitialHolder.interstitialAd == null) {
                            // Requests use a 15000 ms HTTP timeout, and the result reaches the
                            // given callback through InterstitialLoadCallback.
                            InterstitialAd.load(
                                this, adUnitId,
                                AdRequest.Builder().setHttpTimeoutMillis(15000).build(),
                                InterstitialLoadCallback(callback)
                            )
                        } else {
                            Log.d("InterAD", "Ad is already loaded but not shown yet")
                        }
                    } else {
                        Log.d("InterAD", "Ad is Already loaded")
                    }
                } else {
                    // With no ad held, a load is requested only when AdTimeUtils.shouldLoad
                    // accepts the stored last-shown value, and the callback is
                    // InterstitialLoadLaterCallback.
                    val lastPopTime = prefManager.preferences.getString("INTERS_LAST_SHOWN_DD", "")!!
                    if (AdTimeUtils.shouldLoad(this, lastPopTime)) {
                        val adUnitId = resources.getString(R.string.drug_details_interstitial)
                        val callback = InterstitialLoadLaterCallback
                        if (InterstitialHolder.interstitialAd == null) {
                            InterstitialAd.load(
                                this, adUnitId,
                                AdRequest.Builder().setHttpTimeoutMillis(15000).build(),
                                InterstitialLoadCallback(callback)
                            )
                        } else {
                            Log.d("InterAD", "Ad is already loaded but not shown yet")
                        }
                    } else {
                        Log.d("InterAD", "Ad will Load Later")
                    }
                }
            } else {
                Log.d("interAD", "InterAd will show after 3 days of installed date")
            }
        }
        // A return from WatchAd is recognised by the "activity_from" extra. isFromWatchAd is set
        // only when remainingBanglaViews is above zero, so a return with the limit used up leaves
        // it false.
        if (intent != null) {
            if (intent.hasExtra("activity_from")) {
                if (intent.getStringExtra("activity_from") == "activity_watch_ad") {
                    val remaining = remainingBanglaViews()
                    if (remaining > 0) {
                        isFromWatchAd = true
                    }
                }
            }
        }
        dbAdapter = DBAdapter(this)
        // Any exception in this block, such as a missing brand_id extra failing at brandId!! or an
        // empty result failing at brandList[0], ends in the "Drug not found" dialog below.
        try {
            dbAdapter.open()
            brandList = dbAdapter.getBrandDetails(brandId!!)
            Log.d(TAG, "onCreate: $brandId")
            // Database values replace the extras read by initViews for name, price, strength, pack
            // size, form, company and generic, so the header and lists show the stored row.
            brandName = brandList[0].brandName
            price = brandList[0].price
            strength = brandList[0].strength
            packSize = brandList[0].packSize
            form = brandList[0].form
            companyName = brandList[0].companyName
            companyId = brandList[0].companyId
            genericName = brandList[0].genericName
            genericId = brandList[0].genericId

            Log.d(TAG, "onCreate: $genericId")
            Log.d(TAG, "onCreate: $companyId")

            // Other brands are looked up only when both ids came back from the database; a failure
            // here is logged and leaves the strip in its layout default.
            if (genericId != null && companyId != null) {
                try {
                    otherBrands = dbAdapter.getOtherBrands(genericId!!, companyId!!)
                    Log.d(TAG, "onCreate: $otherBrands")
                    // With two or more brands the strip is shown and filled; with one or none it
                    // is hidden.
                    if (otherBrands.size > 1) {
                        (`_$_findCachedViewById`(R.id.scrollView) as HorizontalScrollView).visibility = View.VISIBLE
                        setupBrandButtons(otherBrands)
                    } else {
                        (`_$_findCachedViewById`(R.id.scrollView) as HorizontalScrollView).visibility = View.GONE
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "onCreate: $e")
                    e.printStackTrace()
                }
            }

            Log.d(TAG, "onCreate: setDrugEvent")
        } catch (e: Exception) {
            // The dark layout choice here reads "is_dark_theme_enabled" from the "PatientAid"
            // preferences directly rather than through prefManager.
            val preferences = this.getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
            val dialog = Dialog(this@DrugDetails)
            val view: View = if (preferences.getBoolean("is_dark_theme_enabled", false)) {
                LayoutInflater.from(this@DrugDetails).inflate(R.layout.dark_dialog_common, null, false)
            } else {
                LayoutInflater.from(this@DrugDetails).inflate(R.layout.dialog_common, null, false)
            }
            val title: TextView = view.findViewById(R.id.tv_title)
            val body: TextView = view.findViewById(R.id.tv_body)
            val ok: TextView = view.findViewById(R.id.tv_Button)
            val close: ImageView = view.findViewById(R.id.ivClose)
            val animationView: LottieAnimationView = view.findViewById(R.id.animationView)

            title.text = "Drug not found!"
            body.text = "The drug is not found in the database, You can sync the database and try again."
            ok.text = "Go Back"
            animationView.setAnimation(R.raw.lotte_not_found)

            // The dialog cannot be cancelled, so the only ways out are the two buttons, each of
            // which dismisses it and finishes the activity.
            dialog.setCancelable(false)
            dialog.setContentView(view)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // show is wrapped in a try, so a failure to display the dialog is printed and onCreate
            // continues without it.
            try {
                dialog.show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            ok.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            close.setOnClickListener {
                dialog.dismiss()
                finish()
            }

            Log.d("DrugByDetails", "onCreate: $e")
            Log.d("DrugByDetails", "onCreate: $otherBrands")
            // A short message is shown in addition to the dialog.
            MessageUtils.showMessage(this, "Sorry, we could not find the brand details")
            e.printStackTrace()
        } finally {
            // The finally block runs on success and failure alike: the native ad is requested and
            // dbAdapter is closed whether or not the brand was found.
            showNativeAdd()
            dbAdapter.close()
        }

        // The history save is attempted even after a failed lookup; saveBrandAsSearchHistoryRoomDb
        // itself skips the save when required fields are blank.
        saveBrandAsSearchHistoryRoomDb()
        // isEnglish was set by initViews, which is what makes the !! here hold.
        Log.e("togg", "${isEnglish!!}<- togg value")
        if (isEnglish!!) {
            title.text = "Patient Aid"
        } else {
            title.text = resources.getString(R.string.patient_aid_bangla)
        }
        // priceText must be ready before setupExpandableList builds the adapter that receives it.
        setPriceText()
        // The language flag is read again from the same "togg" key; sharedPreferences was set in
        // initViews, so this gives the value initViews read unless the preference has changed
        // since.
        val togg = sharedPreferences?.getBoolean("togg", true)
        isEnglish = togg
        // English mode sets the other-brands button label and the action bar title.
        if (isEnglish!!) {
            btnGeneric.text = "Other brands"
            Objects.requireNonNull(supportActionBar)!!
                .s("Medicine details | Patient Aid")
            val alternatebtn = resources.getString(R.string.cancel_english)
            val negtivebtn = resources.getString(R.string.settings_english)
            val errMsg1 = resources.getString(R.string.no_internet_connection_english)
            val errMsg2 = resources.getString(R.string.please_connect_to_internet_for_sending_report_english)
            val shareTitle = resources.getString(R.string.share_doctors_details_english)
            val title1 = resources.getString(R.string.phone_no_are_not_available_english)
            val btn1 = resources.getString(R.string.select_number_english)
            val btn2 = resources.getString(R.string.phone_permission_required_to_call_english)
            val errMsg3 = resources.getString(R.string.thanks_for_your_complain_english)
            val okBtn = resources.getString(R.string.ok_english)
            val errMsg4 = resources.getString(R.string.complain_are_not_send_please_try_again_english)
            val shareTitle1 = resources.getString(R.string.share_t_english)
            val btn3 = resources.getString(R.string.please_select_chamber_to_share_english)
            val title2 = resources.getString(R.string.please_write_your_complain_note_english)
            val btn42 = resources.getString(R.string.send_your_report_english)
            val title3 = resources.getString(R.string.please_select_your_complain_english)
            val title4 = resources.getString(R.string.additional_note_english)
            val reportIssue = resources.getString(R.string.report_issue_english)
        } else {
            // The non-English branch sets the same button label and a title built from two Bangla
            // string resources.
            btnGeneric.text = "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u09ac\u09cd\u09b0\u09cd\u09af\u09be\u09a8\u09cd\u09a1"
            Objects.requireNonNull(supportActionBar)!!
                .s(resources.getString(R.string.medicine_details_bangla) + " | " + resources.getString(R.string.patient_aid_bangla))
            val alternatebtn = resources.getString(R.string.cancel_bangla)
            val negtivebtn = resources.getString(R.string.settings_bangla)
            val errMsg1 = resources.getString(R.string.settings_bangla)
            val errMsg2 = resources.getString(R.string.please_connect_to_internet_for_sending_report_bangla)
            val shareTitle = resources.getString(R.string.share_doctors_details_bangla)
            val title1 = resources.getString(R.string.phone_no_are_not_available_bangla)
            val btn1 = resources.getString(R.string.select_number_bangla)
            val btn2 = resources.getString(R.string.phone_permission_required_to_call_bangla)
            val errMsg3 = resources.getString(R.string.thanks_for_your_complain_bangla)
            val okBtn = resources.getString(R.string.ok_bangla)
            val errMsg4 = resources.getString(R.string.complain_are_not_send_please_try_again_bangla)
            val shareTitle1 = resources.getString(R.string.share_t_bangla)
            val btn3 = resources.getString(R.string.please_select_chamber_to_share_bangla)
            val title2 = resources.getString(R.string.please_write_your_complain_note_bangla)
            val btn42 = resources.getString(R.string.send_your_report_bangla)
            val title3 = resources.getString(R.string.please_select_your_complain_bangla)
            val title4 = resources.getString(R.string.additional_note_bangla)
            val reportIssue = resources.getString(R.string.report_issue_bangla)
            val caution = resources.getString(R.string.caution_bangla)
        }
        // Detail sections are loaded only when the brand row exists. Each query opens and closes
        // dbAdapter in its own try/finally, so the connection is closed even when a query throws,
        // though the exception still leaves onCreate.
        if (brandList.size > 0) {
            dbAdapter.open()
            try {
                drugDetails = dbAdapter.getEnglishDetails(genericId)
            } finally {
                dbAdapter.close()
            }
            dbAdapter.open()
            try {
                banglaDrugDetails = dbAdapter.getBanglaDetails(genericId)
            } finally {
                dbAdapter.close()
            }
            // drugDetails!! relies on getEnglishDetails having returned a list.
            Log.i("Drugs : ", drugDetails!!.toString())
        } else {
            MessageUtils.showMessage(this, "Details Not found")
        }
        val specialization = ArrayList<Any>()
        // reportLayout opens the report flow through ReportClickListener.
        reportLayout = findViewById<View>(R.id.txReport) as LinearLayout
        val brandIdExtra = intent.getStringExtra("brand_id")
        val txReport = findViewById<View>(R.id.txReport1) as TextView
        // The label on the report button follows the current language.
        if (isEnglish!!) {
            txReport.text = resources.getString(R.string.report_english)
        } else {
            txReport.text = resources.getString(R.string.report_bangla)
        }
        // For a found brand, the antibiotic badge is shown when the generic is an antibiotic, and
        // the caution dialog opens only when getCautionStatus returns 1 for that generic.
        // genericId is parsed with toInt, so it must be numeric here.
        if (brandList.size > 0) {
            dbAdapter.open()
            if (dbAdapter.isAntibiotic(genericId!!.toInt())) {
                (`_$_findCachedViewById`(R.id.antibiotic) as ImageView).visibility = View.VISIBLE
                val resIS = dbAdapter.getCautionStatus(genericId!!.toInt())
                if (resIS == 1) {
                    // showCautionDialog opens and closes dbAdapter on its own while this open is
                    // still in effect; the close after this block runs once it returns.
                    showCautionDialog()
                }
            } else {
                (`_$_findCachedViewById`(R.id.antibiotic) as ImageView).visibility = View.GONE
            }
            dbAdapter.close()
        } else {
            MessageUtils.showMessage(this, "Details Not found")
        }
        (`_$_findCachedViewById`(R.id.antibiotic) as ImageView).setOnClickListener(AntibioticClickListener(this, 1))
        reportLayout!!.setOnClickListener(ReportClickListener(this, 7))
        setDrugEvent()
        setFormImage()
        setupExpandableList()
        txBangla!!.setOnClickListener(LanguageClickListener(this, 7))
        txEnglish!!.setOnClickListener(MapClickListener(this, 6))
        btnGeneric.setOnClickListener(TagDistrictClickListener(this, 5))
        // Bookmark state is loaded in a main-dispatcher scope not bound to the activity;
        // getBookmarkList moves the query to IO, then updateBookmarkIcon runs on main with the
        // result.
        CoroutineScope(Dispatchers.Main).launch {
            getBookmarkList()
            updateBookmarkIcon()
        }

        ivStar!!.setOnTouchListener(BookmarkTouchListener(this))
        (`_$_findCachedViewById`(R.id.iv_close_popup) as ImageView).setOnClickListener(AlreadySubscribedClickListener(this, 6))
        // The details popup is one-shot: the pending flag is cleared before posting, so the popup
        // runs 3 seconds later at most once each time the flag is set. It uses a new Handler
        // rather than handler, so clearAdState's removeCallbacksAndMessages does not cancel it.
        val isshown = PrefManager(this@DrugDetails)
        if (isshown.isDetailsPopupPending()) {
            isshown.setDetailsPopupPending(false)
            Handler().postDelayed(PopupRunnable(this, 1), 3000)
        } else {
            Log.d("POPUP", "Already shown")
        }

        // Group clicks in the Bangla list go to GroupClickListener, which is given the same
        // PrefManager instance used just above.
        banglaListView!!.setOnGroupClickListener(GroupClickListener(isshown, this))

        // Fills the pack and unit price line from the price and pack size fields as loaded from
        // the database.
        setPackUnitPrice()
        // Collects adEvents for as long as lifecycleScope lives, discarding each event.
        lifecycleScope.launch {
            adViewModel.adEvents.collect { }
        }
    }

    /**
     * Splits price and packSize on commas and shows them as pairs. For price "10, 18" and packSize
     * "10's, 20's" the text becomes "10's - 10 BDT" and "20's - 18 BDT" on two lines; a single
     * price gives "Unit Price : 10 BDT"; lists of different lengths show the raw price string. Any
     * exception, such as a null price at price!!, is caught and leaves the view text unchanged.
     */
    fun setPackUnitPrice() {
        Log.d("price", "priceUnit top called -> $price :: packsize -> $packSize")
        if (price.isNullOrEmpty() && price == " ") {
            if (packSize.isNullOrEmpty() && packSize == " ") {
                return
            }
        }
        try {
            Log.d("price", "price -> $price :: packsize -> $packSize")

            // Splitting keeps the surrounding spaces, so elements are trimmed only when they are
            // written.
            val priceList = price!!.split(",").toTypedArray()
            val packsixzeList = packSize!!.split(",").toTypedArray()
            for (i in priceList.indices) {
                Log.d("price", "priceList -> ${priceList[i]}")
            }
            for (i in packsixzeList.indices) {
                Log.d("price", "packsixzeList -> ${packsixzeList[i]}")
            }

            val tvPackUnitPrice = `_$_findCachedViewById`(R.id.tvPackUnitPrice) as TextView

            // Pairs are written only when both lists have the same length, since otherwise a price
            // cannot be matched to a pack size by position.
            if (priceList.size == packsixzeList.size) {
                if (priceList.size == 1) {
                    tvPackUnitPrice.text = "Unit Price : $price BDT"
                } else {
                    tvPackUnitPrice.text = ""
                    // Every pair ends with a newline except the last, so no blank line is left at
                    // the end.
                    for (i in priceList.indices) {
                        if (i == priceList.size - 1) {
                            tvPackUnitPrice.text = tvPackUnitPrice.text.toString() + packsixzeList[i].trim() + " - " + priceList[i].trim() + " BDT"
                        } else {
                            tvPackUnitPrice.text = tvPackUnitPrice.text.toString() + packsixzeList[i].trim() + " - " + priceList[i].trim() + " BDT\n"
                        }
                    }
                }
            } else {
                tvPackUnitPrice.text = "Unit Price : $price BDT"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads preferences and intent extras into fields, binds the views and builds the login,
     * loading and ad-loading dialogs. onCreate calls it after setContentView and before any
     * lookup, and it needs prefManager to be set already.
     */
    fun initViews() {
        sharedPreferences = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        // The language defaults to English when the "togg" key is absent or the preferences object
        // is null.
        isEnglish = sharedPreferences?.getBoolean("togg", true) ?: true
        drugViewModel = ViewModelProvider(this).get(DrugViewModel::class.java)
        mainLayout = findViewById(R.id.mainLayout_drugDetails)
        prefManager.isDarkTheme()
        englishListView = findViewById<View>(R.id.expandableListView) as ExpandableListView
        banglaListView = findViewById<View>(R.id.expandableListView1) as ExpandableListView

        progressDialog = Dialog(this)
        ivStar = findViewById<View>(R.id.ivStar) as ImageView
        ivForm = findViewById<View>(R.id.ivForm) as ImageView
        tvName = findViewById<View>(R.id.tvName) as TextView
        tvStrength = findViewById<View>(R.id.tvStrength) as TextView
        tvForm = findViewById<View>(R.id.tvForm) as TextView
        tvGeneric = findViewById<View>(R.id.tvGeneric) as TextView
        tvCompany = findViewById<View>(R.id.tvCompany) as TextView
        txBangla = findViewById<View>(R.id.txBangla) as TextView
        txEnglish = findViewById<View>(R.id.txEnglish) as TextView
        // Fonts come from assets; a missing file makes createFromAsset throw here, and onCreate
        // fails with it.
        robotoTypeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        val font2 = Typeface.createFromAsset(assets, "fonts/fontawesome-webfont.ttf")
        // DatabaseInitializer is constructed only for what its constructor does; the instance is
        // not kept.
        DatabaseInitializer(this)
        banglaDrugDetails = ArrayList<DrugDetail>()
        drugDatabase = DrugDatabase(this)
        adViewModel = ViewModelProvider(this).get(AdViewModel::class.java)
        title = findViewById<TextView>(R.id.title)

        val client: OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .build()

        btnGeneric = findViewById<View>(R.id.button1) as TextView

        val m = intent
        // Concatenating with "" turns a missing extra into the text "null" instead of null.
        searchType = "" + m.getStringExtra("searchtype")
        AnalyticsManager.getHistoryData(intent)
        selectedIndex = m.getStringExtra("selectedindex")
        cNameKey = m.getStringExtra("cNameKey")
        searchKey = "" + m.getStringExtra("searchKey")
        pi = m.getStringExtra("pi")
        companyId = m.getStringExtra("company_id")
        // brandId from the extra is the key for the database lookup in onCreate.
        brandId = m.getStringExtra("brand_id")
        genericId = m.getStringExtra("generic_id")
        indicationId = m.getStringExtra("indication_id")
        therapiticId = m.getStringExtra("therapitic_id")
        genericName = m.getStringExtra("generic_name")
        indicationName = m.getStringExtra("indication_name")
        systemicId = m.getStringExtra("systemic_id")
        systemicName = m.getStringExtra("systemic_name")
        firstSystemicId = m.getStringExtra("first_systemic_id")
        firstSystemicName = m.getStringExtra("first_systemic_name")
        companyName = m.getStringExtra("company_name")
        brandName = m.getStringExtra("brand_name")
        price = m.getStringExtra("price")
        strength = m.getStringExtra("strength")
        packSize = m.getStringExtra("packsize")
        intentForm = m.getStringExtra("form")
        // Read here but used only by the "drug" search type on the way back.
        currentBrandId = m.getStringExtra("current_brand_id")
        tipsName = m.getStringExtra("tips_name")
        tipsLink = m.getStringExtra("tips_link")
        postCategory = m.getStringExtra("post_category")
        categoryTipsName = m.getStringExtra("tipsName")

        val width = this.resources.displayMetrics.widthPixels
        // The dark and light login layouts are read with the same view ids below.
        dialogueLoginPopupView = if (prefManager.isDarkTheme()) {
            LayoutInflater.from(this).inflate(R.layout.dark_dialog_login_popup, null, false)
        } else {
            LayoutInflater.from(this).inflate(R.layout.dialog_login_popup, null, false)
        }

        dialogLoginPopup = Dialog(this)
        dialogLoginPopup = Dialog(this)

        dialogLoginPopup.setCancelable(true)
        dialogLoginPopup.setContentView(dialogueLoginPopupView)

        // The login dialog is six sevenths of the screen width in whole pixels: on a 1080 px
        // screen, 1080 * 6 / 7 gives 925.
        dialogLoginPopup.window!!.setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)

        loginProgressBar = dialogueLoginPopupView.findViewById(R.id.doted_prog)
        phoneEditText = dialogueLoginPopupView.findViewById(R.id.phoneEd)
        countryCodePicker = dialogueLoginPopupView.findViewById(R.id.countryCodePicker)
        passwordEditText = dialogueLoginPopupView.findViewById(R.id.passwordEd)
        btnloginInLoginDialog = dialogueLoginPopupView.findViewById(R.id.login)
        btnSignUpInLoginDialog = dialogueLoginPopupView.findViewById(R.id.sign_up)
        dontHaveAccountLoginDialog = dialogueLoginPopupView.findViewById(R.id.dhaa)
        ivErrorLoginDialog = dialogueLoginPopupView.findViewById(R.id.ivErrorIcon)

        // The sign-up link and its prompt are hidden, leaving phone login as the only action in
        // this dialog.
        btnSignUpInLoginDialog.visibility = View.GONE
        dontHaveAccountLoginDialog.visibility = View.GONE

        // The user cannot cancel this loading dialog; it is dismissed by showLoginError and
        // hideLoginDialog.
        loadingBarDialog = Dialog(this)
        val dialogueLoadingBarView = layoutInflater.inflate(R.layout.content_loading_bar, null, false)
        loadingBarDialog.setContentView(dialogueLoadingBarView)
        loadingBarDialog.setCancelable(false)

        // Bound to the main looper so posted runnables run on the UI thread.
        handler = Handler(Looper.getMainLooper())

        val loginSuccessHandler = Handler(Looper.getMainLooper())

        // A separate non-cancelable dialog for ad loading, built here so it already exists
        // whenever an ad flow needs it.
        dialogAdLoading = Dialog(this)
        val dialogueAdLoadingBarView = layoutInflater.inflate(R.layout.content_ad_loading_bar, null, false)
        dialogAdLoading.setContentView(dialogueAdLoadingBarView)
        dialogAdLoading.setCancelable(false)
    }

    /**
     * Called from onPause. It stores whether the exit was in-app, clears ad state in adViewModel,
     * removes every callback pending on handler and dismisses a popup that is showing, so no popup
     * appears while the screen is in the background; onResume schedules ads again.
     */
    fun clearAdState() {
        // commit writes synchronously, so the value is stored before this method goes on.
        prefManager.editor.putBoolean("is_show_home_custom_ads", !isInternalNavigation).commit()
        isInternalNavigation = false
        adViewModel.clearAds()
        adViewModel.isPopupShown = false
        handler?.removeCallbacksAndMessages(null)
        adViewModel.setPopupVisible(false)
        if (popupDialog != null && popupDialog!!.isShowing) {
            popupDialog?.dismiss()
            popupDialog?.cancel()
        }
    }

    /**
     * Puts the OTP dialog back in its input state: spinner and error hidden, verify and resend
     * buttons shown, code field emptied.
     */
    fun resetOtpDialog() {
        otpAlertDialog.progressBar.visibility = View.GONE
        otpAlertDialog.errorText.visibility = View.GONE
        otpAlertDialog.verifyButton.visibility = View.VISIBLE
        otpAlertDialog.resendButton.visibility = View.VISIBLE
        otpAlertDialog.otpInput.setText("")
    }

    /**
     * Opens WatchAd with every id and name this screen holds as extras, so WatchAd receives the
     * same drug context; it then reports the section counters and finishes. The "form" extra here
     * is the database value, not intentForm.
     */
    fun goToWatchAd() {
        val m = Intent(this, WatchAd::class.java)
        m.putExtra("activity_from", "activity_drug_details")
        m.putExtra("searchtype", searchType)
        m.putExtra("selectedindex", selectedIndex)
        m.putExtra("cNameKey", cNameKey)
        m.putExtra("searchKey", searchKey)
        m.putExtra("pi", pi)
        m.putExtra("company_id", companyId)
        m.putExtra("brand_id", brandId)
        m.putExtra("generic_id", genericId)
        m.putExtra("indication_id", indicationId)
        m.putExtra("therapitic_id", therapiticId)
        m.putExtra("generic_name", genericName)
        m.putExtra("indication_name", indicationName)
        m.putExtra("systemic_id", systemicId)
        m.putExtra("systemic_name", systemicName)
        m.putExtra("first_systemic_id", firstSystemicId)
        m.putExtra("first_systemic_name", firstSystemicName)
        m.putExtra("company_name", companyName)
        m.putExtra("brand_name", brandName)
        m.putExtra("price", price)
        m.putExtra("strength", strength)
        m.putExtra("packsize", packSize)
        m.putExtra("form", form)
        // recordDrugDetailsEvent runs before and after startActivity; the second call reports
        // zeros because the first one cleared the counters.
        recordDrugDetailsEvent()
        startActivity(m)
        recordDrugDetailsEvent()
        finish()
    }

    /**
     * Opens the brand list for the same generic; showInterstitialAd continues here whether or not
     * the interstitial was shown.
     */
    fun goToOtherBrands() {
        val m = Intent(this, DrugByBrandSimple::class.java)
        isInternalNavigation = true
        m.putExtra("searchtype", searchType)
        m.putExtra("brand_id", brandId)
        m.putExtra("searchKey", searchKey)
        m.putExtra("generic_id", genericId)
        m.putExtra("generic_name", genericName)
        m.putExtra("indication_id", indicationId)
        m.putExtra("indication_name", indicationName)
        m.putExtra("therapitic_id", therapiticId)
        m.putExtra("systemic_id", systemicId)
        m.putExtra("systemic_name", systemicName)
        m.putExtra("first_systemic_id", firstSystemicId)
        m.putExtra("first_systemic_name", firstSystemicName)
        recordDrugDetailsEvent()
        startActivity(m)
        overridePendingTransition(R.anim.left_in, R.anim.left_out)
        finish()
    }

    /**
     * Rebuilds the brand strip. The container is cleared first so repeated calls do not duplicate
     * buttons; then one button per brand is added, showing name and strength on two lines, and the
     * button whose brandId equals the current brand is marked selected.
     */
    fun setupBrandButtons(s: List<BrandItem>) {
        (`_$_findCachedViewById`(R.id.buttonContainer) as LinearLayout).removeAllViews()
        // The colours are resolved once, outside the loop, and reused for every button.
        val textColor = ResourcesCompat.getColor(resources, R.color.primary, null)
        val backgroundColor = ResourcesCompat.getColor(resources, R.color.button_background, null)
        // One button per brand of the same generic and company
        for (item in s) {
            val button = Button(this)
            button.text = "${item.brandName}\n${item.strength}"
            button.textSize = 12f
            button.elevation = 0f
            button.isAllCaps = false

            button.setTextColor(textColor)

            button.setBackgroundColor(backgroundColor)

            button.setPadding(16, -8, 8, -8)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(4, 4, 4, 4)  // Space between buttons
            button.layoutParams = params

            button.setTypeface(button.typeface, Typeface.BOLD)

            // Apply rounded background from drawable
            button.background = ResourcesCompat.getDrawable(button.resources, R.drawable.button_background, null)

            // Each button gets its own BrandClickListener holding that button and its BrandItem.
            button.setOnClickListener(BrandClickListener(this, button, item, 1))
            // Selection is applied after the default styling, so setButtonSelected overrides
            // colours and background for the current brand.
            if (brandId == item.brandId) {
                button.isSelected = true
                selectedButton = button
                setButtonSelected(button, true)
            }
            // Add the button to the container
            (`_$_findCachedViewById`(R.id.buttonContainer) as LinearLayout).addView(button)
        }
        // Auto-scroll runs while the stored counter is at most 5. Starting from 0 it runs on six
        // strip builds (counts 0 to 5), each storing count + 1, and stops once the counter reaches
        // 6.
        if (prefManager.preferences.getInt("numberOfTimesAutoSlide", 0) <= 5) {
            (`_$_findCachedViewById`(R.id.scrollView) as HorizontalScrollView).post(AutoScrollRunnable(this, 4))
            val slidePrefManager = prefManager
            val count = slidePrefManager.preferences.getInt("numberOfTimesAutoSlide", 0) + 1
            slidePrefManager.editor.putInt("numberOfTimesAutoSlide", count).commit()
        }
    }

    /**
     * After a successful login, hides the spinner and the login button and dismisses both the
     * loading dialog and the login dialog.
     */
    fun hideLoginDialog() {
        loginProgressBar.visibility = View.GONE
        btnloginInLoginDialog.visibility = View.GONE
        loadingBarDialog.dismiss()
        dialogLoginPopup.dismiss()
    }

    /**
     * Picks the previous screen from searchType, compared case-insensitively, so "Generic" and
     * "generic" take the same branch. Each named branch sets isInternalNavigation, starts its
     * target with the extras that target reads, reports section counters and finishes. Unknown
     * values, including the "null" text from a missing extra, fall to super.onBackPressed.
     */
    override fun onBackPressed() {
        if (searchType.equals("brand", true)) {
            isInternalNavigation = true
            val m = Intent(this, DrugBySearch::class.java)
            m.putExtra("searchtype", searchType)
            m.putExtra("searchKey", searchKey)
            // "last" is set to true on the return to the brand search results.
            m.putExtra("last", true)
            startActivity(m)
            recordDrugDetailsEvent()
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()

        } else if (searchType.equals("generic", true)) {
            isInternalNavigation = true
            // The generic's brand list is reopened with the generic and classification ids as read
            // from the intent or the database.
            val m = Intent(this, DrugByBrandSimple::class.java)
            m.putExtra("searchtype", searchType)
            m.putExtra("brand_id", brandId)
            m.putExtra("searchKey", searchKey)
            m.putExtra("generic_id", genericId)
            m.putExtra("generic_name", genericName)
            m.putExtra("indication_id", indicationId)
            m.putExtra("indication_name", indicationName)
            m.putExtra("therapitic_id", therapiticId)
            m.putExtra("systemic_id", systemicId)
            m.putExtra("systemic_name", systemicName)
            m.putExtra("first_systemic_id", firstSystemicId)
            m.putExtra("first_systemic_name", firstSystemicName)
            startActivity(m)
            recordDrugDetailsEvent()
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("company", true)) {
            isInternalNavigation = true
            val m = Intent(this, CompanyByDrugActivity::class.java)
            m.putExtra("searchtype", searchType)
            m.putExtra("brand_id", brandId)
            m.putExtra("company_id", companyId)
            // The company name goes out under the key "CompanyName", not the "company_name" key
            // used elsewhere in this class.
            m.putExtra("CompanyName", companyName)
            m.putExtra("searchKey", searchKey)
            m.putExtra("generic_id", genericId)
            m.putExtra("generic_name", genericName)
            m.putExtra("indication_id", indicationId)
            m.putExtra("indication_name", indicationName)
            m.putExtra("therapitic_id", therapiticId)
            m.putExtra("systemic_id", systemicId)
            m.putExtra("systemic_name", systemicName)
            m.putExtra("first_systemic_id", firstSystemicId)
            m.putExtra("first_systemic_name", firstSystemicName)
            startActivity(m)
            recordDrugDetailsEvent()
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()

        } else if (searchType.equals("companyList", true)) {
            isInternalNavigation = true
            val m = Intent(this, CompanyActivity::class.java)
            m.putExtra("searchtype", searchType)
            startActivity(m)
            recordDrugDetailsEvent()
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("by_favourite", true)) {
            isInternalNavigation = true
            val m = Intent(this, DrugCost::class.java)
            m.putExtra("searchtype", searchType)
            m.putExtra("searchKey", searchKey)
            m.putExtra("generic_id", genericId)
            m.putExtra("generic_name", genericName)
            m.putExtra("indication_id", indicationId)
            m.putExtra("indication_name", indicationName)
            m.putExtra("therapitic_id", therapiticId)
            m.putExtra("systemic_id", systemicId)
            m.putExtra("systemic_name", systemicName)
            m.putExtra("first_systemic_id", firstSystemicId)
            m.putExtra("first_systemic_name", firstSystemicName)
            startActivity(m)
            recordDrugDetailsEvent()
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("notification", true)) {
            isInternalNavigation = true
            val m = Intent(this, MainActivity::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("home", true)) {
            isInternalNavigation = true
            val m = Intent(this, MainActivity::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("drug", true)) {
            isInternalNavigation = true
            // The "drug" case reopens this activity as a brand search on currentBrandId when set,
            // else on brandId. This branch does not call recordDrugDetailsEvent, so the counters
            // are reported by onDestroy after finish.
            val m = Intent(this, DrugDetails::class.java)

            m.putExtra("searchtype", "brand")
            if (currentBrandId != null && currentBrandId != "") {
                m.putExtra("brand_id", currentBrandId)
            } else {
                m.putExtra("brand_id", brandId)
            }

            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()

        } else if (searchType.equals("chart_page", true)) {
            isInternalNavigation = true
            val m = Intent(this, ChartFragment::class.java)

            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("health_tips", true)) {
            isInternalNavigation = true
            val m = Intent(this, HealthTips::class.java)

            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("category_post", true)) {
            isInternalNavigation = true
            val m = Intent(this, CategoryPostActivity::class.java)
            m.putExtra("post_category", postCategory)
            m.putExtra("form", intentForm)
            m.putExtra("tipsName", categoryTipsName)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("post_details", true)) {
            isInternalNavigation = true
            val m = Intent(this, HealthTips::class.java)

            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("health_tips_details", true)) {
            isInternalNavigation = true
            val m = Intent(this, PostDetails::class.java)

            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("chart", true)) {
            isInternalNavigation = true
            val m = Intent(this, Chart::class.java)
            m.putExtra("tips_name", tipsName)
            m.putExtra("tips_link", tipsLink)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("breathHoldingTest", true)) {
            isInternalNavigation = true
            val m = Intent(this, BreathHoldingActivity::class.java)

            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("chart1", true)) {
            isInternalNavigation = true
            val m = Intent(this, Chart1::class.java)
            m.putExtra("tips_name", tipsName)
            m.putExtra("tips_link", tipsLink)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("bmi", true)) {
            isInternalNavigation = true
            val m = Intent(this, BMI::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("edd", true)) {
            isInternalNavigation = true
            startActivity(Intent(this, EDD::class.java))
            recordDrugDetailsEvent()
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("ibw", true)) {
            isInternalNavigation = true
            val m = Intent(this, IBW::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("doctor", true)) {
            // For "doctor", the doctor screen is rebuilt from the "doctor" bundle extra, copying
            // each key under the same name, with 0 or false as defaults for the numbers and flags.
            val bundle = intent.getBundleExtra("doctor")
            if (bundle != null) {
                isInternalNavigation = true
                val m = Intent(this, DoctorDetailsActivity::class.java)
                m.putExtra("searchtype", bundle.getString("searchtype"))
                m.putExtra("id1", bundle.getString("id1"))
                m.putExtra("id", bundle.getString("id"))
                m.putExtra("name", bundle.getString("name"))
                m.putExtra("name1", bundle.getString("name1"))
                m.putExtra("ids", bundle.getString("ids"))
                m.putExtra("dist_id", bundle.getString("dist_id"))
                m.putExtra("d_name", bundle.getString("d_name"))
                m.putExtra("a_id", bundle.getString("a_id"))
                m.putExtra("a_name", bundle.getString("a_name"))
                m.putExtra("specialty_name", bundle.getString("specialty_name"))
                m.putExtra("lavel", bundle.getString("lavel"))
                m.putExtra("key", bundle.getString("key"))
                m.putExtra("searchKey", bundle.getString("searchKey"))
                m.putExtra("title", bundle.getString("title"))
                m.putExtra("name2", bundle.getString("name2"))
                m.putExtra("c_name", bundle.getString("c_name"))
                m.putExtra("c_id", bundle.getString("c_id"))
                m.putExtra("tagCount", bundle.getInt("tagCount", 0))
                m.putExtra("specialty_status", bundle.getBoolean("specialty_status", false))
                m.putExtra("district_status", bundle.getBoolean("district_status", false))
                m.putExtra("area_status", bundle.getBoolean("area_status", false))
                m.putExtra("chamber_status", bundle.getBoolean("chamber_status", false))
                m.putExtra("qualification", bundle.getString("qualification"))
                m.putExtra("specialty", bundle.getString("specialty"))
                m.putExtra("designation", bundle.getString("designation"))
                m.putExtra("organization", bundle.getString("organization"))
                m.putExtra("chamber_details", bundle.getString("chamber_details"))
                m.putExtra("area", bundle.getString("area"))
                m.putExtra("district", bundle.getString("district"))
                m.putExtra("englishSymptom", bundle.getString("englishSymptom"))
                m.putExtra("male_female", bundle.getInt("male_female", 0))
                startActivity(m)
                recordDrugDetailsEvent()
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else {
                // Without the bundle it goes to DoctorFilter, and super.onBackPressed runs after
                // finish.
                isInternalNavigation = true
                val m = Intent(this, DoctorFilter::class.java)
                recordDrugDetailsEvent()
                startActivity(m)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
                super.onBackPressed()
            }

        } else {
            // The default case marks the navigation internal and reports the counters before the
            // system back handling finishes the activity.
            isInternalNavigation = true

            recordDrugDetailsEvent()
            super.onBackPressed()
        }
    }

    /**
     * Reads nine section counters from sectionPrefs, each defaulting to "0", and sends them with
     * the network or occupation state as one "drug_details_view" Analytics event, then clears
     * sectionPrefs. The clear runs after the try, so the counters are reset even when logging
     * fails, and an immediate second call reports zeros.
     */
    fun recordDrugDetailsEvent() {
        val uses = sectionPrefs.preferences.getString("uses", "0")!!
        val howToTake = sectionPrefs.preferences.getString("howToTake", "0")!!
        val doses = sectionPrefs.preferences.getString("doses", "0")!!
        val notToBeUsedIn = sectionPrefs.preferences.getString("notToBeUsedIn", "0")!!
        val sideEffects = sectionPrefs.preferences.getString("sideEffects", "0")!!
        val precautionsAndWarnings = sectionPrefs.preferences.getString("precautionsAndWarnings", "0")!!
        val overdose = sectionPrefs.preferences.getString("overdose", "0")!!
        val pregnancyAndBreastfeeding = sectionPrefs.preferences.getString("pregnancyAndBreastfeeding", "0")!!
        val packSizeAndUnitPrice = sectionPrefs.preferences.getString("packSizeAndUnitPrice", "0")!!
        // NetworkUtils.getNetworkState is given the stored occupation, and its result is sent
        // under the "occupation" key.
        var netWorkType: String? = NetworkUtils.getNetworkState(this, prefManager.getOccupation())
        try {
            Log.d("Analytics", "DrugDetailsEvent screenView recorded :: Network state is -> $netWorkType ")
            val firebase = Firebase.analytics
            val firebaseAnalaticBundle = Bundle()
            firebaseAnalaticBundle.putString("screen_view", "Drug Details")
            firebaseAnalaticBundle.putString("uses", uses)
            firebaseAnalaticBundle.putString("how_to_take", howToTake)
            firebaseAnalaticBundle.putString("doses", doses)
            firebaseAnalaticBundle.putString("not_to_be_used_in", notToBeUsedIn)
            firebaseAnalaticBundle.putString("side_effects", sideEffects)
            firebaseAnalaticBundle.putString("precautions_warnings", precautionsAndWarnings)
            firebaseAnalaticBundle.putString("overdose", overdose)
            firebaseAnalaticBundle.putString("pregnancy_breastfeeding", pregnancyAndBreastfeeding)
            firebaseAnalaticBundle.putString("pack_price", packSizeAndUnitPrice)
            // A null result fails at the !! inside the try, which skips the event; a blank result
            // is sent as "occupation not specified".
            if (netWorkType!!.isBlank()) {
                netWorkType = null
            }

            firebaseAnalaticBundle.putString("occupation", netWorkType ?: "occupation not specified")
            firebase.logEvent("drug_details_view", firebaseAnalaticBundle)
        } catch (e: Exception) {
            Log.d("Analytics", "Failed in point claimed record")
            e.printStackTrace()
        }
        val prefs = sectionPrefs
        // clear followed by commit removes every key held through sectionPrefs, not only the nine
        // read above.
        prefs.editor.clear()
        prefs.editor.commit()
    }

    /**
     * Dismisses the caution and popup dialogs while the window still exists, drops pending handler
     * work so no runnable reaches a destroyed activity, and reports any remaining section
     * counters.
     */
    override fun onDestroy() {
        Log.d("rewardAD", "onDestrouCalled")
        try {
            // The isInitialized check is needed because cautionDialog is assigned only once
            // showCautionDialog has run.
            if (::cautionDialog.isInitialized && cautionDialog.isShowing) {
                cautionDialog.dismiss()
            }
            if (popupDialog != null && popupDialog!!.isShowing) {
                popupDialog!!.dismiss()
            }
            handler?.removeCallbacksAndMessages(null)
            recordDrugDetailsEvent()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Handles any menu item the same way, without checking item.itemId, by mapping searchType to a
     * screen, and returns false in every branch. The mapping is kept apart from onBackPressed:
     * "post_details" and "health_tips_details" open PostDetailsActivity and HealthTips here, but
     * HealthTips and PostDetails there.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d(TAG, "onOptionsItemSelected: $searchType")
        if (searchType.equals("brand", true)) {
            Log.d(TAG, "Selected Option is brand")
            isInternalNavigation = true
            val m = Intent(this, DrugBySearch::class.java)
            m.putExtra("searchtype", searchType)
            m.putExtra("searchKey", searchKey)
            m.putExtra("last", true)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()

        } else if (searchType.equals("generic", true)) {
            isInternalNavigation = true
            val m = Intent(this, DrugByBrandSimple::class.java)
            m.putExtra("searchtype", searchType)
            m.putExtra("brand_id", brandId)
            m.putExtra("searchKey", searchKey)
            m.putExtra("generic_id", genericId)
            m.putExtra("generic_name", genericName)
            m.putExtra("indication_id", indicationId)
            m.putExtra("indication_name", indicationName)
            m.putExtra("therapitic_id", therapiticId)
            m.putExtra("systemic_id", systemicId)
            m.putExtra("systemic_name", systemicName)
            m.putExtra("first_systemic_id", firstSystemicId)
            m.putExtra("first_systemic_name", firstSystemicName)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("company", true)) {
            isInternalNavigation = true
            val m = Intent(this, CompanyByDrugActivity::class.java)
            m.putExtra("searchtype", searchType)
            m.putExtra("brand_id", brandId)
            m.putExtra("company_id", companyId)
            m.putExtra("CompanyName", companyName)
            m.putExtra("searchKey", searchKey)
            m.putExtra("generic_id", genericId)
            m.putExtra("generic_name", genericName)
            m.putExtra("indication_id", indicationId)
            m.putExtra("indication_name", indicationName)
            m.putExtra("therapitic_id", therapiticId)
            m.putExtra("systemic_id", systemicId)
            m.putExtra("systemic_name", systemicName)
            m.putExtra("first_systemic_id", firstSystemicId)
            m.putExtra("first_systemic_name", firstSystemicName)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("companyList", true)) {
            isInternalNavigation = true
            val m = Intent(this, CompanyActivity::class.java)
            m.putExtra("searchtype", searchType)
            startActivity(m)
            recordDrugDetailsEvent()
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("by_favourite", true)) {
            isInternalNavigation = true
            val m = Intent(this, DrugCost::class.java)
            m.putExtra("searchtype", searchType)
            m.putExtra("searchKey", searchKey)
            m.putExtra("generic_id", genericId)
            m.putExtra("generic_name", genericName)
            m.putExtra("indication_id", indicationId)
            m.putExtra("indication_name", indicationName)
            m.putExtra("therapitic_id", therapiticId)
            m.putExtra("systemic_id", systemicId)
            m.putExtra("systemic_name", systemicName)
            m.putExtra("first_systemic_id", firstSystemicId)
            m.putExtra("first_systemic_name", firstSystemicName)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("notification", true) || searchType.equals("home", true)) {
            isInternalNavigation = true
            val m = Intent(this, MainActivity::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        } else if (searchType.equals("drug", true)) {
            isInternalNavigation = true
            val m = Intent(this, DrugDetails::class.java)
            m.putExtra("searchtype", "brand")
            if (currentBrandId != null && currentBrandId != "") {
                m.putExtra("brand_id", currentBrandId)
            } else {
                m.putExtra("brand_id", brandId)
            }
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("chart_page", true)) {
            isInternalNavigation = true
            val m = Intent(this, ChartFragment::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("post_details", true)) {
            isInternalNavigation = true
            val m = Intent(this, PostDetailsActivity::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("health_tips", true)) {
            isInternalNavigation = true
            startActivity(Intent(this, HealthTips::class.java))
            recordDrugDetailsEvent()
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("category_post", true)) {
            isInternalNavigation = true
            val m = Intent(this, CategoryPostActivity::class.java)
            m.putExtra("post_category", postCategory)
            m.putExtra("form", intentForm)
            m.putExtra("tipsName", categoryTipsName)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("health_tips_details", true)) {
            isInternalNavigation = true
            val m = Intent(this, HealthTips::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("chart", true)) {
            isInternalNavigation = true
            val m = Intent(this, Chart::class.java)
            m.putExtra("tips_name", tipsName)
            m.putExtra("tips_link", tipsLink)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("breathHoldingTest", true)) {
            isInternalNavigation = true
            val m = Intent(this, BreathHoldingActivity::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("chart1", true)) {
            isInternalNavigation = true
            val m = Intent(this, Chart1::class.java)
            m.putExtra("tips_name", tipsName)
            m.putExtra("tips_link", tipsLink)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("bmi", true)) {
            isInternalNavigation = true
            val m = Intent(this, BMI::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("edd", true)) {
            isInternalNavigation = true
            val m = Intent(this, EDD::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("ibw", true)) {
            isInternalNavigation = true
            val m = Intent(this, IBW::class.java)
            recordDrugDetailsEvent()
            startActivity(m)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
            return false
        } else if (searchType.equals("doctor", true)) {
            val bundle = intent.getBundleExtra("doctor")
            if (bundle != null) {
                isInternalNavigation = true
                val m = Intent(this, DoctorDetailsActivity::class.java)
                m.putExtra("searchtype", bundle.getString("searchtype"))
                m.putExtra("id1", bundle.getString("id1"))
                m.putExtra("id", bundle.getString("id"))
                m.putExtra("name", bundle.getString("name"))
                m.putExtra("name1", bundle.getString("name1"))
                m.putExtra("ids", bundle.getString("ids"))
                m.putExtra("dist_id", bundle.getString("dist_id"))
                m.putExtra("d_name", bundle.getString("d_name"))
                m.putExtra("a_id", bundle.getString("a_id"))
                m.putExtra("a_name", bundle.getString("a_name"))
                m.putExtra("specialty_name", bundle.getString("specialty_name"))
                m.putExtra("lavel", bundle.getString("lavel"))
                m.putExtra("key", bundle.getString("key"))
                m.putExtra("searchKey", bundle.getString("searchKey"))
                m.putExtra("title", bundle.getString("title"))
                m.putExtra("name2", bundle.getString("name2"))
                m.putExtra("c_name", bundle.getString("c_name"))
                m.putExtra("c_id", bundle.getString("c_id"))
                m.putExtra("tagCount", bundle.getInt("tagCount", 0))
                m.putExtra("specialty_status", bundle.getBoolean("specialty_status", false))
                m.putExtra("district_status", bundle.getBoolean("district_status", false))
                m.putExtra("area_status", bundle.getBoolean("area_status", false))
                m.putExtra("chamber_status", bundle.getBoolean("chamber_status", false))
                m.putExtra("qualification", bundle.getString("qualification"))
                m.putExtra("specialty", bundle.getString("specialty"))
                m.putExtra("designation", bundle.getString("designation"))
                m.putExtra("organization", bundle.getString("organization"))
                m.putExtra("chamber_details", bundle.getString("chamber_details"))
                m.putExtra("area", bundle.getString("area"))
                m.putExtra("district", bundle.getString("district"))
                m.putExtra("englishSymptom", bundle.getString("englishSymptom"))
                m.putExtra("male_female", bundle.getInt("male_female", 0))
                recordDrugDetailsEvent()
                startActivity(m)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            } else {
                isInternalNavigation = true
                val m = Intent(this, DoctorFilter::class.java)
                recordDrugDetailsEvent()
                startActivity(m)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
                super.onBackPressed()
            }
            return false
        } else {
            isInternalNavigation = true
            recordDrugDetailsEvent()
            super.onBackPressed()
            return false
        }
        return false
    }

    /**
     * Ad state is cleared on every pause, so popups scheduled during this visit do not fire while
     * another screen is in front.
     */
    override fun onPause() {
        super.onPause()
        Log.d("DrugDetails", "onPause")
        clearAdState()
    }

    /**
     * Records the screen view. For users without "sslIsSubscribed", it then either schedules ads
     * or, after an external link click, clears that flag and waits 30 seconds before running
     * ExternalLinkRunnable.
     */
    override fun onResume() {
        super.onResume()
        Log.d("DrugDetails", "onResume")

        AnalyticsManager.logScreenView("Drug Details")

        val isSslIsSubscribed = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)

        val islogedIn = isSslIsSubscribed.getBoolean("sslIsSubscribed", false)

        if (!islogedIn) {
            if (!prefManager.preferences.getBoolean("is_external_link_click", false)) {
                scheduleAdsFunctions()
            } else {
                prefManager.setExternalLinkClick(false)
                handler?.postDelayed(ExternalLinkRunnable(this, 2), 30000)
            }
        }
    }

    /**
     * Chooses one ad path. With popup ads enabled and "homePopupAlsoDdPopupShow" (default true),
     * the popup is shown after 1 second; with popup ads enabled without that flag, it waits 15
     * seconds; with popup ads disabled, customAds is observed after a 2-second delay.
     */
    fun scheduleAdsFunctions() {
        Log.d("DrugDetails", "Scheduling Ads Functions ${prefManager.isPopupAdEnabled()}")
        if (prefManager.isPopupAdEnabled() && prefManager.preferences.getBoolean("homePopupAlsoDdPopupShow", true)) {
            handler?.postDelayed(ShowPopupRunnable(this, 0), 1000)
        } else if (prefManager.isPopupAdEnabled()) {
            Log.d("DrugDetails", "Scheduling Ads Functions")
            handler?.postDelayed(DelayedPopupRunnable(this, 0), 15000)
        } else {
            // The delay runs in a new scope not tied to the activity, but observe uses this
            // activity as LifecycleOwner, so the observer is removed when the activity is
            // destroyed.
            CoroutineScope(Dispatchers.Main + SupervisorJob()).launch(Dispatchers.Main) {
                delay(2000L)
                adViewModel.customAds.observe(this@DrugDetails, CustomAdObserver(this@DrugDetails, 0))
            }
        }
    }

    /**
     * Saves the brand to search history on IO only when generic id, brand id, brand name, generic
     * name and company name are all non-blank; strength and form fall back to "". Errors inside
     * the save are logged, not rethrown.
     */
    fun saveBrandAsSearchHistoryRoomDb() {
        if (!genericId.isNullOrBlank() && !brandId.isNullOrBlank() && !brandName.isNullOrBlank() &&
            !genericName.isNullOrBlank() && !companyName.isNullOrBlank()
        ) {
            // The IO scope is not bound to the activity, so the save can finish after the screen
            // closes; this method returns before it completes.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    HistoryActivity.saveBrandHistory(
                        genericId!!,
                        brandId!!,
                        brandName!!,
                        strength ?: "",
                        form ?: "",
                        genericName!!,
                        companyName!!,
                        searchKey,
                        this@DrugDetails
                    )
                } catch (e: Exception) {
                    Log.e("History", "Error saving brand as search history: " + e.message, e)
                }
            }
            return
        }
        Log.e("History", "Required fields are null or empty! Aborting save operation.")
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Hides and destroys the native ad only when the template has children and holds a
     * nativeAdView; the divider becomes INVISIBLE, so it keeps its space in the layout. Errors are
     * logged.
     */
    fun destroyNativeAd() {
        try {
            val tem = findViewById<TemplateView>(R.id.my_template)
            if (tem != null && tem.childCount != 0) {
                val nativead = tem.nativeAdView
                if (nativead != null) {
                    val view = `_$_findCachedViewById`(R.id.view)
                    view?.visibility = View.INVISIBLE
                    tem.visibility = View.GONE
                    nativead.destroy()
                } else {
                    Log.d("Native", "NativeAd is null")
                }
            }
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad", e)
            e.printStackTrace()
        }
    }

    /**
     * The native ad is destroyed on each stop. It is requested only from onCreate through
     * showNativeAdd, so after the activity restarts the template stays hidden until the activity
     * is recreated.
     */
    override fun onStop() {
        super.onStop()
        destroyNativeAd()
    }

    /**
     * Maps the dosage form to an icon by exact, case-sensitive string match: "Tablet" gives the
     * tablet icon while "tablet" matches nothing. A null or unlisted form returns early and leaves
     * the transparent image set by setDrugEvent, which is why setDrugEvent runs first in onCreate.
     */
    fun setFormImage() {
        val imageResource = when (form ?: return) {
            "Effervescent Tablet", "SR Tablet", "Extented Release Tablet", "Vaginal Tablet", "Tablet",
            "Chewable Tablet", "Film Coated Tablet", "Pr Tablet", "Continued Release Tablet",
            "Sublingual Tablet", "Orodispersible Tablet", "Dr Tablet", "DR Tablet", "Dispersible Tablet",
            "DRTablet", "Buccal Tablet", "Extended Release Tablet", "Retard Tablet",
            "Sustained Release Tablet", "Rapid Tablet", "Er Tablet", "Orally Dispersible Tablet",
            "D-R Tablet", "Xr Tablet", "ER Tablet", "XR Tablet" -> R.mipmap.tablet

            "SC Injection", "Injection", "IM/IV Injection", "Pre-filled Syringe Injection",
            "SC/IM/IV Injection", "IM Injection", "Subcutaneous Injection",
            "Doriject Powder for IV Injection", "injection", "IM/IV injection", "IV Injection",
            "IV/IM Injection", "PenSet injection" -> R.mipmap.injection

            "Capsule", "Timed Release Capsule", "DPI Capsule", "Dry Powder Inhalation Capsule",
            "Sr Capsule", "Inhalation Capsule", "Soft Gelatin Vag Capsule", "Soft Gelatin Capsule",
            "Soft Capsule", "M R Capsule", "Dry powder inhalation capsule", "Sprinkle Capsule",
            "Soft gel Capsule" -> R.mipmap.capsule

            "E/E Drops", "Eye/Ear Drops", "Eye Drop", "Eye, Ear & Nasal Drops", "Ear Drop", "Drop",
            "Drops", "Nasal Drop", "Ear Drops", "Eye Drops", "Eye drops", "E/E Drop",
            "Paediatric Nasal Drops", "Nasal Drops" -> R.drawable.eye_drop

            "Oral suspension", "Granules for suspension", "Powder for suspension",
            "Granules For Suspension", "Pellets For Suspension", "Dry Syrup", "DR Suspension",
            "Nebuliser Suspension", "Dry Suspension", "Powder For Suspension", "Kids syrup",
            "suspension", "Oral Suspension", "Granules for Suspension", "Syrup", "syrup",
            "Topical Suspension", "Powder for Suspension", "Paediatric Suspension",
            "Dry Powder for Suspension", "Powder Of Suspension", "Intratracheal suspension",
            "Suspension", "Dry Powder for Syrup" -> R.mipmap.syrup

            "Ointment", "Cream/Ointment", "Eye Ointment", "Scalp Ointment", "Rectal Ointment",
            "Eye/Ear Ointment" -> R.mipmap.ointment

            "Obs. Cream", "Vaginal Cream", "Rectal Cream", "Cream", "Eye Cream" -> R.mipmap.cream

            "Oro-dental Gel", "Dental Gel", "Gel", "Emulgel", "Eye Gel", "Eye gel", "Vaginal Gel",
            "Oral Gel" -> R.mipmap.gel

            "Oral Drop", "Powder for Paediatric Drops", "Pediatric Drops", "Pediatric drops",
            "Pediatric Drop", "Paedriatric Drops", "Paediatric Drop", "Oral drops",
            "Paediatric Drops" -> R.mipmap.drop

            "Inhaler", "Dry Powder Inhaler" -> R.mipmap.inhaler

            else -> return
        }
        // Reached only when the form matched one of the lists above.
        ivForm!!.setImageResource(imageResource)
    }

    /**
     * Builds the popup ad dialog, keeps it in popupDialog so clearAdState and onDestroy can
     * dismiss it, and binds popup images through PopupAdObserver. If the view model has no ads and
     * is not already loading, it fetches them for screen id 5, with genericId or "0" as the
     * location. init is handed to the show and close listeners.
     */
    fun showPopupAd(init: () -> Unit) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_popup_details)
        dialog.setCancelable(true)
        // Touches outside do not close it, but the back key still cancels it because the dialog is
        // cancelable.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(PopupShowListener(this, dialog, init))
        val win = dialog.window
        // ColorDrawable(0) is fully transparent, so only the layout's own shape is visible.
        win?.run { setBackgroundDrawable(ColorDrawable(0)) }
        val closeButton = dialog.findViewById(R.id.close_btn) as ImageView
        closeButton.setOnClickListener(BookmarkClickListener(dialog, init, 2))
        this.popupDialog = dialog
        val imageView = dialog.findViewById<ImageView>(R.id.popUpAds)

        if (imageView != null) {
            try {
                adViewModel.popupAds.observe(this, PopupAdObserver(this, imageView))
                if (adViewModel.ads.value == null || adViewModel.ads.value!!.isEmpty()) {
                    val adViewModel = adViewModel
                    var identifier: String? = null
                    // Finds the AdScreen entry whose id is 5 and uses its name; if there is none,
                    // identifier!! throws and the catch below prints it.
                    for (item in AdScreen.values()) {
                        if (item.id == 5) {
                            identifier = item.name
                            break
                        }
                    }
                    val screen = identifier!!
                    // Without a genericId the location sent is "0".
                    val locationToRun = genericId ?: "0"
                    // The isLoading check keeps a second fetch from starting while one is already
                    // running.
                    if (!adViewModel.isLoading) {
                        adViewModel.viewModelScope.launch {
                            adViewModel.fetchAds(locationToRun, 5, screen)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Log.d("AppOpenAd", "Request open dialog with image")
        } else {
            Log.e("AppOpenAd", "popUpAds ImageView is null")
        }
    }

    /**
     * Shows the held interstitial and continues to goToOtherBrands when the ad closes or fails;
     * with no ad held it goes there at once. A successful show raises the interstitial counter and
     * stores the time in the "hh:mm aa" format, such as "02:05 PM" for five past two in the
     * afternoon in an English locale.
     */
    fun showInterstitialAd() {
        if (InterstitialHolder.interstitialAd != null) {
            Log.d("InterAD", "InterAd Loaded")
            val init: (Boolean, String) -> Unit = { interAdShowed, error ->
                if (interAdShowed) {
                    Log.d("InterAD", "InterAd has been shown")
                    // Once the counter is above 0, the preload in onCreate no longer runs on later
                    // visits.
                    prefManager.setInterstitialCount(prefManager.getInterstitialCount() + 1)
                    val c = Calendar.getInstance()
                    val df = SimpleDateFormat("hh:mm aa")
                    val formattedDate = df.format(c.time)
                    prefManager.editor.putString("INTERS_LAST_SHOWN_DD", formattedDate).commit()
                    goToOtherBrands()
                } else {
                    Log.d("InterAD", "InterAd Not been shown->$error")
                    goToOtherBrands()
                }
            }

            // The callback is set before show so that the close or failure reaches init.
            InterstitialHolder.interstitialAd?.fullScreenContentCallback = FullScreenCallback(init)
            if (InterstitialHolder.interstitialAd != null) {
                Log.d("InterAD", "The interstitial ad is ready to show.")
                InterstitialHolder.interstitialAd?.show(this)
            } else {
                Log.d("InterAD", "The interstitial ad wasn't ready yet.")
                init(false, "Inter Ad is not ready yet!")
            }
        } else {
            Log.d("InterAD", "InterAd Not Loaded yet")
            goToOtherBrands()
        }
    }

    /**
     * Builds priceText: a null price gives " ", English mode gives price + " BDT", and otherwise
     * it is the price followed by a Bangla suffix. A null packSize is replaced by " ", so the
     * adapters, which take packSize!!, receive text.
     */
    fun setPriceText() {
        priceText = ""
        if (packSize == null) {
            packSize = " "
        }
        if (price == null) {
            priceText = " "
        } else if (isEnglish == true) {
            priceText = price!! + " BDT"
        } else {
            // Splitting on an empty regex yields each character plus empty first and last
            // elements, and dropLastWhile removes the last one; joining them again reproduces the
            // price, so "12.50" stays "12.50".
            val parts = price!!.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (part in parts) {
                priceText = priceText + part
            }
            priceText = priceText + " \u099f\u09be\u0995\u09be"
        }
    }

    /**
     * Applies selected or normal styling. The selected state uses the selected drawable and white
     * text; the normal state also clears compound drawables and restores the primary text colour.
     */
    fun setButtonSelected(button: Button, isSelected: Boolean) {
        val textColor = ResourcesCompat.getColor(resources, R.color.primary, null)
        val backgroundColor = ResourcesCompat.getColor(resources, R.color.button_background, null)
        val selectedBackgroundColor = ResourcesCompat.getColor(resources, R.color.dark_textColor4, null)
        if (isSelected) {
            button.setBackgroundColor(selectedBackgroundColor)
            button.background = ResourcesCompat.getDrawable(resources, R.drawable.selected_button_background, null)
            button.setTextColor(Color.WHITE)
        } else {
            button.setBackgroundColor(backgroundColor)
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            button.background = ResourcesCompat.getDrawable(resources, R.drawable.button_background, null)
            button.setTextColor(textColor)
        }
    }

    /**
     * Fills the header texts and fonts, clears the form icon to transparent for setFormImage to
     * replace, and logs a "brand_details_view" Analytics event with "NA" for any missing company,
     * generic or brand name. The brand name goes under the "campaign" key.
     */
    fun setDrugEvent() {
        tvName!!.text = brandName
        tvForm!!.text = form
        tvStrength!!.text = strength

        tvName!!.typeface = robotoTypeface
        tvStrength!!.typeface = robotoTypeface
        tvForm!!.typeface = robotoTypeface
        txEnglish!!.typeface = robotoTypeface
        txBangla!!.typeface = robotoTypeface
        ivForm!!.setImageResource(android.R.color.transparent)
        tvGeneric!!.text = genericName
        tvCompany!!.text = companyName

        tvGeneric!!.typeface = robotoTypeface
        tvCompany!!.typeface = robotoTypeface
        Log.d("tag", "setDrugEvent: $companyName, $genericName, $brandName $form $strength")
        val brandName = brandName
        val companyName = companyName
        val genericName = genericName
        val c = "screenAdvertisement"
        val msgDrugDetailsEvent = "${c}1 :: Network state is -> $companyName, $genericName, $brandName"
        Log.d("Analytics", msgDrugDetailsEvent)
        try {
            val firebase = Firebase.analytics
            val firebaseAnalaticBundle = Bundle()
            firebaseAnalaticBundle.putString("company", companyName ?: "NA")
            firebaseAnalaticBundle.putString("generic", genericName ?: "NA")
            firebaseAnalaticBundle.putString("campaign", brandName ?: "NA")
            firebase.logEvent("brand_details_view", firebaseAnalaticBundle)
            Log.d("Analytics", "$c :: Network state is -> $companyName ")
            Log.d("Analytics", "$c :: Network state is -> $genericName ")
            Log.d("Analytics", "$c :: Network state is -> $brandName")
        } catch (e: Exception) {
            Log.d("Analytics", "Failed in Aid Click Advertisement record")
            e.printStackTrace()
        }
    }

    /**
     * Builds one of the two lists from the language flag. Bangla mode with Bangla sections shows
     * the Bangla list; Bangla mode without them falls back to the English list with the
     * English-specific listeners; English mode shows the English list. Adapters take form,
     * packSize and the details list with !!, so a null there throws, is caught and leaves the list
     * without an adapter.
     */
    fun setupExpandableList() {
        Log.d("tag", "togg -> $isEnglish")
        Log.d("tag", "bangladrugs -> ${banglaDrugDetails!!.size}")

        try {
            if (isEnglish == false) {
                if (banglaDrugDetails!!.size > 0) {
                    // In Bangla mode txEnglish stays visible so the user can switch back.
                    txBangla!!.visibility = View.GONE
                    txEnglish!!.visibility = View.VISIBLE
                    englishListView!!.visibility = View.GONE
                    banglaListView!!.visibility = View.VISIBLE

                    banglaAdapter = BanglaExpandableAdapter(
                        this@DrugDetails, banglaDrugDetails!!, banglaTitles, robotoTypeface!!,
                        dbAdapter, priceText, form!!, packSize!!
                    )
                    banglaListView!!.setAdapter(banglaAdapter)
                    // The expand listener receives a shared mutable int starting at -1, below any
                    // group position, in which it can keep the last expanded group.
                    val lastExpanded = kotlin.jvm.internal.Ref.IntRef()
                    lastExpanded.element = -1
                    banglaListView!!.setOnGroupExpandListener(BanglaGroupExpandListener(lastExpanded, this))
                    banglaListView!!.setOnChildClickListener(BanglaChildClickListener(this))
                } else {
                    txBangla!!.visibility = View.GONE
                    txEnglish!!.visibility = View.VISIBLE
                    englishListView!!.visibility = View.VISIBLE
                    banglaListView!!.visibility = View.GONE
                    englishAdapter = EnglishExpandableAdapter(
                        this@DrugDetails, drugDetails!!, englishTitles, robotoTypeface!!,
                        dbAdapter, priceText, form!!, packSize!!
                    )
                    englishListView!!.setAdapter(englishAdapter)
                    val lastExpanded = kotlin.jvm.internal.Ref.IntRef()
                    lastExpanded.element = -1
                    englishListView!!.setOnGroupExpandListener(EnglishGroupExpandListener(lastExpanded, this))
                    englishListView!!.setOnChildClickListener(EnglishChildClickListener(this))
                }
            } else if (isEnglish == true) {
                // The Bangla switch is offered only when English details exist; with none, both
                // switches are hidden.
                if (drugDetails!!.size > 0) {
                    txBangla!!.visibility = View.VISIBLE
                    txEnglish!!.visibility = View.GONE
                } else {
                    txBangla!!.visibility = View.GONE
                    txEnglish!!.visibility = View.GONE
                }
                englishListView!!.visibility = View.VISIBLE
                banglaListView!!.visibility = View.GONE
                englishAdapter = EnglishExpandableAdapter(
                    this@DrugDetails, drugDetails!!, englishTitles, robotoTypeface!!,
                    dbAdapter, priceText, form!!, packSize!!
                )
                englishListView!!.setAdapter(englishAdapter)
                val lastExpanded = kotlin.jvm.internal.Ref.IntRef()
                lastExpanded.element = -1
                englishListView!!.setOnGroupExpandListener(GroupExpandListener(lastExpanded, this))
                englishListView!!.setOnChildClickListener(ChildClickListener(this))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the view for an id, looking in viewCache first and falling back to findViewById.
     * Only found views are stored, so an id absent from the layout is searched again on every call
     * and returns null.
     */
    fun `_$_findCachedViewById`(i: Int): View? {
        // Get the view from cache if it exists
        var viewById = viewCache[i]

        // If view is not found in cache, get it from findViewById and store it in the map
        if (viewById == null) {
            viewById = this.findViewById(i)
            if (viewById != null) {
                viewCache[i] = viewById
            }
        }
        return viewById
    }

    /**
     * Shows a confirmation dialog, then credits the reward by storing its amount under
     * "banglaDrugDetailsPointPerAd" and subtracting it from
     * "banglaDrugDetailsShownToBasicUserCounter". A counter of 8 with amount 5 becomes 3, and 2
     * with amount 5 becomes -3, since nothing clamps it. A failure showing the dialog is logged
     * and the credit still happens.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Log.d("rewardAd", "User should get the reward")
        try {
            val dialog1 = Dialog(this)
            val dialogueView = layoutInflater.inflate(R.layout.dialog_doesfiled_rewarded_ad_point_awarded, null, false)
            dialog1.setContentView(dialogueView)
            dialog1.show()
            Log.d("rewardAd", "Free Point Inited")
            val close = dialogueView.findViewById<MaterialCardView>(R.id.cv_ok_dialogue_subscriptionConfirmed)
            close.setOnClickListener(DialogDismissClickListener(dialog1, 6))
            val closeCross = dialogueView.findViewById<ImageView>(R.id.iv_close_premiumPrompt)
            closeCross.setOnClickListener(CloseButtonListener(dialog1, 1))
        } catch (e: Exception) {
            Log.d("rewardAD", "Failed to display user earned reward dialog")
            e.printStackTrace()
        }
        val preferences = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // The amount is stored as a string under this key, while the counter below is stored as an
        // int.
        editor.putString("banglaDrugDetailsPointPerAd", rewardItem.amount.toString()).commit()
        val prevValue = preferences.getInt("banglaDrugDetailsShownToBasicUserCounter", 0)
        val value = prevValue - rewardItem.amount
        Log.d("rewardAd", "PrevPoint -> $prevValue ::: newValue -> $value ::: value to Add->${rewardItem.amount} ")
        editor.putInt("banglaDrugDetailsShownToBasicUserCounter", value).commit()
        Log.d("RewardAd", "User Claimed the reward, Final Value is -> ${preferences.getInt("banglaDrugDetailsShownToBasicUserCounter", 0)}")
    }

    /**
     * Builds and shows the non-cancelable caution dialog in the current language. It returns at
     * once when the activity is finishing or destroyed, since showing a dialog on a dead window
     * throws. The checkbox starts checked when the stored caution status is not 1, and the dialog
     * is kept in cautionDialog for onDestroy.
     */
    fun showCautionDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        val dialogView = if (prefManager.isDarkTheme()) {
            layoutInflater.inflate(R.layout.dark_caution_alert, null, false)
        } else {
            layoutInflater.inflate(R.layout.caution_alert, null, false)
        }
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        if (isEnglish!!) {
            dialogView.findViewById<TextView>(R.id.alert_text).text = resources.getString(R.string.caution_alert_text_english)
            dialogView.findViewById<TextView>(R.id.close_button).text = resources.getString(R.string.ok_english)
            dialogView.findViewById<EBGaramond_Regular>(R.id.top_alert).text = resources.getString(R.string.caution_english)
            dialogView.findViewById<CheckBox>(R.id.check_box).text = resources.getString(R.string.dont_show_this_alert_again_english)
            dialogView.findViewById<TextView>(R.id.antibiotic_alart_text).text = resources.getString(R.string.antibiotic_alert_english)
        } else {
            dialogView.findViewById<TextView>(R.id.alert_text).text = resources.getString(R.string.caution_alert_text_bangla)
            dialogView.findViewById<TextView>(R.id.close_button).text = resources.getString(R.string.ok_bangla)
            dialogView.findViewById<EBGaramond_Regular>(R.id.top_alert).text = resources.getString(R.string.caution_bangla)
            dialogView.findViewById<CheckBox>(R.id.check_box).text = resources.getString(R.string.dont_show_this_alert_again_bangla)
            dialogView.findViewById<TextView>(R.id.antibiotic_alart_text).text = resources.getString(R.string.antibiotic_alert_bangla)
        }
        dbAdapter.open()
        if (!genericId.isNullOrEmpty() || genericId != "" || genericId != "null") {
            val isShown = dbAdapter.getCautionStatus(genericId!!.toInt())
            dialogView.findViewById<CheckBox>(R.id.check_box).isChecked = isShown != 1
        }
        dbAdapter.close()
        // Checkbox changes and the close button go to listeners that receive this activity.
        dialogView.findViewById<CheckBox>(R.id.check_box).setOnCheckedChangeListener(CautionCheckedChangeListener(this))
        dialogView.findViewById<TextView>(R.id.close_button).setOnClickListener(CautionCloseClickListener(this, 4))
        builder.setCancelable(false)
        // The transparent window background lets the shape of the custom layout show through.
        cautionDialog = builder.create().also { it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

        cautionDialog.show()
    }

    /**
     * In lifecycleScope, shows the divider and, when AdTimeUtils.shouldLoad accepts
     * "NATIVE_LAST_SHOWN_DD", hides the custom banner and loads a native ad into the template,
     * hiding the template if loading fails. Otherwise it destroys any native ad and shows the
     * custom banner to users without "sslIsSubscribed"; an exception leads to the same banner
     * fallback.
     */
    fun showNativeAdd() {
        lifecycleScope.launch {
            try {
                val lastShown = prefManager.preferences.getString("NATIVE_LAST_SHOWN_DD", "")!!
                val adView = findViewById<TemplateView>(R.id.my_template)
                `_$_findCachedViewById`(R.id.view)!!.visibility = View.VISIBLE
                if (AdTimeUtils.shouldLoad(this@DrugDetails, lastShown)) {
                    (`_$_findCachedViewById`(R.id.iv_template_banner) as ImageView).visibility = View.GONE
                    val nativeAdLoader = NativeAdLoader(this@DrugDetails)
                    val adUnitId = resources.getString(R.string.drug_details_native)
                    nativeAdLoader.load(this@DrugDetails, adView, adUnitId) { isLoaded ->
                        if (!isLoaded) {
                            adView.visibility = View.GONE
                        }
                    }
                } else {
                    destroyNativeAd()
                    val preferences = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                    if (!preferences.getBoolean("sslIsSubscribed", false)) {
                        showCustomBannerAd()
                    }
                }
            } catch (e: Exception) {
                val preferences = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
                if (!preferences.getBoolean("sslIsSubscribed", false)) {
                    showCustomBannerAd()
                }
            }
        }
    }
}
