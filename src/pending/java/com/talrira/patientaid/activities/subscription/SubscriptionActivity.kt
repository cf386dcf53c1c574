/*
 * Shows the subscription screen, which offers premium plans and shows the user's premium status,
 * and builds the login, sign-up, loading and one-time-code dialogs that go with it. onCreate sets
 * prefManager before anything else, inflates the layout and toolbar, and then calls init(). init
 * binds the views, loads occupation rows from the local database into parallel id and name lists,
 * builds the popups at 6/7 of the screen width, and swaps in status- and language-specific texts.
 * onCreate then builds the one-time-code dialog, applies dark-theme colours to the views init
 * bound, and wires click listeners. Each onStart re-reads the cached plans JSON from PrefManager,
 * keeps only plans whose status is "1", and hands them to showPlans, which replaces the shimmer
 * placeholder with a horizontal list. The back button and the toolbar home item send the user to
 * DrugCost, DrugDetails or MainActivity according to the incoming "activity_from" extra.
 */
package com.talrira.patientaid.activities.subscription

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrira.patientaid.app.core.preferences.PrefManager

import base.BaseActivity

import listeners.AdWatchClickListener
import listeners.AlreadySubscribedClickListener
import listeners.CloseButtonListener
import listeners.SnackbarDismissListener

import adapters.SubscriptionAdapter

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.DrugCost
import com.talrira.patientaid.activities.MainActivity
import com.talrira.patientaid.activities.details.DrugDetails
import com.talrira.patientaid.retrofit.models.RegistrationBodyModel

import androidx.core.content.ContextCompat

import database.DataAdapter

import parsing.JsonParser

import plans.SubscriptionPlan
import plans.SubscriptionResponse

import helpers.ToolbarHelper

import occupation.OccupationDetails

import theme.ThemeHelper

import viewmodels.RegistrationViewModel

/**
 * Every view and dialog field below is assigned in init(), onCreate or onStart, so none of them
 * can be read before setContentView has run in onCreate.
 */
class SubscriptionActivity : BaseActivity() {
    /**
     * Filled in init() from DataAdapter.getOccupationDetails() and returned by
     * getOccupationDetailsList(); reading it before init() has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var occupationDetailsList: List<OccupationDetails>
    /**
     * Kept index-aligned with occupationListNames: position i in both lists comes from the same
     * occupation row.
     */
    lateinit var occupationListIds: MutableList<Int>

    /**
     * Rebuilt on every onStart from the cached plans JSON, holding only the plans whose status
     * equals "1".
     */
    var activePlans: ArrayList<SubscriptionPlan> = ArrayList()
    lateinit var toolbar: Toolbar
    lateinit var rvSubscriptions: RecyclerView
    lateinit var shimmerFrameLayout: ShimmerFrameLayout
    lateinit var contentLoadingDialog: Dialog
    lateinit var cvMonthly: CardView
    lateinit var cvYearly: CardView
    lateinit var tvYearlyPlan: TextView
    lateinit var tvYearlyPlanAmount: TextView
    lateinit var tvYearlyPlanAmountPrevious: TextView
    lateinit var tvWebsite: TextView
    lateinit var tv_premium_dialog_footer: TextView
    lateinit var ivTransactionsHistory: ImageView
    lateinit var registrationModel: RegistrationBodyModel
    private lateinit var dialogLoginPopup: Dialog
    lateinit var dialogueLoginPopupView: View
    private lateinit var dialogSignUpPopup: Dialog
    lateinit var dialogueSignUpPopupView: View
    lateinit var occupationListNames: MutableList<String>
    lateinit var dialogLoading: Dialog
    /**
     * Assigned as the first statement of onCreate, before super.onCreate, because init() and
     * onStart both read theme, language and plan data through it.
     */
    lateinit var prefManager: PrefManager

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs when the activity object is constructed, before onCreate, so registrationModel already
     * holds a fresh RegistrationBodyModel before any lifecycle callback.
     */
    init {
        registrationModel = RegistrationBodyModel()
    }

    /**
     * Must run after setContentView, because every findViewById here reads the activity layout,
     * and after prefManager is set, because the theme and language checks use it.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun init() {
        // ViewModelProvider scoped to this activity returns the same RegistrationViewModel
        // instance across configuration changes.
        val registrationViewModel =
            ViewModelProvider(this)[RegistrationViewModel::class.java]
        ivTransactionsHistory = findViewById(R.id.iv_transactionHistory)
        tvWebsite = findViewById(R.id.tvWebsite)
        tv_premium_dialog_footer = findViewById(R.id.tv_premium_dialog_footer)
        shimmerFrameLayout = findViewById(R.id.shimmerLayout)
        rvSubscriptions = findViewById(R.id.rv_Subscriptions)
        cvMonthly = findViewById(R.id.cv_monthly)
        cvYearly = findViewById(R.id.cv_yearly)
        val tvMonthlyPlan: TextView = findViewById(R.id.tv_monthlyPlan)
        val tvMonthlyPlanAmount: TextView = findViewById(R.id.tv_monthlyPlanAmount)
        tvYearlyPlan = findViewById(R.id.tv_yearlyPlan)
        tvYearlyPlanAmount = findViewById(R.id.tv_yearlyPlanAmount)
        tvYearlyPlanAmountPrevious =
            findViewById(R.id.tv_yearlyPlanAmountPrevious)

        val ivCheckMonthly: ImageView = findViewById(R.id.iv_check_monthly)
        val ivCheckYearly: ImageView = findViewById(R.id.iv_check_yearly)
        val btnSubscribe: Button = findViewById(R.id.btn_subscribe)

        // A dialog that cannot be cancelled stays up on back presses and outside touches until
        // code dismisses it.
        contentLoadingDialog = Dialog(this)
        val dialogViewLoadingBar =
            layoutInflater.inflate(R.layout.content_loading_bar, null, false)
        contentLoadingDialog.setContentView(dialogViewLoadingBar)
        contentLoadingDialog.setCancelable(false)


        // The lists start empty, so when the database returns no rows the loop below is skipped
        // and both name and id lists stay empty.
        occupationDetailsList = java.util.ArrayList<OccupationDetails>()
        occupationListNames = java.util.ArrayList<String>()
        occupationListIds = java.util.ArrayList<Int>()
        // The adapter is opened only for the one query and closed right after, so no database
        // handle outlives init().
        val dataAdapter = DataAdapter(this)
        dataAdapter.open()
        occupationDetailsList = dataAdapter.getOccupationDetails()
        dataAdapter.close()

        Log.d("tag", "OccupationList size in registration is -> ${occupationDetailsList.size}")


        // The non-null assertions throw NullPointerException on a row with a null id or name,
        // which stops init() part way. For example, rows (3, "A") and (5, "B") give ids [3, 5] and
        // names ["A", "B"].
        for (i in occupationDetailsList.indices) {
            occupationListIds.add(occupationDetailsList[i].id!!)
            occupationListNames.add(occupationDetailsList[i].name!!)
        }


        tvWebsite.text = ToolbarHelper.website

        // screenWidth sizes both popups to 6/7 of the display. For 1080 px, 1080 * 6 / 7 = 6480 /
        // 7 = 925 in integer division; multiplying first keeps more precision than 1080 / 7 * 6 =
        // 924.
        var displayMetrics: DisplayMetrics = resources.displayMetrics
        var screenWidth: Int = displayMetrics.widthPixels

        //Dialog requirements for Login
        dialogLoading = Dialog(this)
        val dialogViewLoading =
            layoutInflater.inflate(R.layout.content_loading_bar, null, false)
        dialogLoading.setContentView(dialogViewLoading)
        dialogLoading.setCancelable(false)

        // The dark and light layouts are looked up with the same view ids below, so both must
        // define every id used here.
        dialogueLoginPopupView = if (prefManager.isDarkThemeEnabled()) {
            LayoutInflater.from(this).inflate(
                R.layout.dark_dialog_login_popup,
                null,
                false
            )
        } else {
            LayoutInflater.from(this).inflate(R.layout.dialog_login_popup, null, false)
        }

        // Cancelable, unlike the loading dialogs, so the user can back out of the login popup.
        dialogLoginPopup = Dialog(this)
        dialogLoginPopup.setCancelable(true)
        dialogLoginPopup.setContentView(dialogueLoginPopupView)
        // The width is set through the window after setContentView; the height wraps the popup's
        // content.
        dialogLoginPopup.window!!
            .apply {
                setLayout(screenWidth * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)
            }

        //login view
        val dotedprog = dialogueLoginPopupView.findViewById<ProgressBar>(R.id.doted_prog)
        val editTextPhoneNumber: TextInputEditText =
            dialogueLoginPopupView.findViewById(R.id.phoneEd)
        val countryCodePicker: CountryCodePicker =
            dialogueLoginPopupView.findViewById(R.id.countryCodePicker)
        val editTextPassword: TextInputEditText =
            dialogueLoginPopupView.findViewById(R.id.passwordEd)
        val btnLogin: TextView = dialogueLoginPopupView.findViewById(R.id.login)
        val signupLoginBtn: TextView = dialogueLoginPopupView.findViewById(R.id.sign_up)
        val forgotPasswordBtn: TextView = dialogueLoginPopupView.findViewById(R.id.dhaa)
        val ivErrorIcon: ImageView = dialogueLoginPopupView.findViewById(R.id.ivErrorIcon)

        //SignUp View
        dialogueSignUpPopupView = if (prefManager.isDarkThemeEnabled()) {
            LayoutInflater.from(this).inflate(
                R.layout.dark_dialog_registration_popup,
                null,
                false
            )
        } else {
            LayoutInflater.from(this).inflate(R.layout.dialog_registration_popup, null, false)
        }
        dialogSignUpPopup = Dialog(this)
        dialogSignUpPopup.setCancelable(true)
        dialogSignUpPopup.setContentView(dialogueSignUpPopupView)
        // Sized exactly like the login popup, to 6/7 of the screen width.
        dialogSignUpPopup.getWindow()!!.setLayout(screenWidth * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT)

        //signUp
        val email: EditText = dialogueSignUpPopupView.findViewById(R.id.et_email)
        val et_name: EditText = dialogueSignUpPopupView.findViewById(R.id.et_name)
        val phoneNumberEditText: EditText = dialogueSignUpPopupView.findViewById(R.id.et_phone)
        val etPassword: EditText = dialogueSignUpPopupView.findViewById(R.id.et_password)
        val countryCodePicker2: CountryCodePicker =
            dialogueSignUpPopupView.findViewById(R.id.countryCodePicker)
        val etConfrimPassword: EditText = dialogueSignUpPopupView.findViewById(R.id.et_confirm_password)
        val etOccupation: EditText = dialogueSignUpPopupView.findViewById(R.id.et_occupation)
        val dotedProgSignUp = dialogueSignUpPopupView.findViewById<ProgressBar>(R.id.doted_prog)
        val btnSignUp: TextView = dialogueSignUpPopupView.findViewById(R.id.sign_up)
        val btnSignIn: TextView = dialogueSignUpPopupView.findViewById(R.id.sign_in)
        val signinSignUpBtn: TextView = dialogueSignUpPopupView.findViewById(R.id.haa)
        val ivErrorIconSignUp: ImageView = dialogueSignUpPopupView.findViewById(R.id.ivErrorIcon)

        // OR keeps the existing paint flags and adds strike-through, so the earlier yearly price
        // is drawn crossed out next to the current amount.
        tvYearlyPlanAmountPrevious.setPaintFlags(tvYearlyPlanAmountPrevious.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);


        // Opens the same "PatientAid" preferences file that onCreate reads later; MODE_PRIVATE
        // limits it to this app.
        val PREF_NAME = "PatientAid"
        val MODE = Context.MODE_PRIVATE;
        val pref =
            getSharedPreferences(PREF_NAME, MODE)!!
        val editor: SharedPreferences.Editor = pref.edit()

        // Four outcomes: subscribed and English changes only the three header texts; subscribed
        // and non-English also replaces the feature and footer texts; not subscribed and
        // non-English uses a second set of escaped texts; not subscribed and English keeps the
        // layout's own texts.
        if (pref!!.getBoolean("sslIsSubscribed", false)) {
            if (prefManager.isEnglish()) {
                findViewById<TextView>(R.id.textView).setText("Premium")
                findViewById<TextView>(R.id.textView2).setText("You are already a premium user, You will get facilities below as premium user")
                findViewById<TextView>(R.id.textView3).setText("Buy Plan")
            } else {
                findViewById<TextView>(R.id.textView).setText("\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae")
                findViewById<TextView>(R.id.textView2).setText("\u0986\u09aa\u09a8\u09bf \u098f\u0995\u099c\u09a8 \u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae \u0987\u0989\u099c\u09be\u09b0 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09bf \u09a8\u09bf\u09a8\u09cd\u09ae\u0995\u09cd\u09a4 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u0997\u09c1\u09b2\u09cb \u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8\u0964")
                findViewById<TextView>(R.id.textView3).setText("\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c")
                findViewById<TextView>(R.id.tv_feature1).setText("\u0986\u09a8\u09b2\u09bf\u09ae\u09bf\u099f\u09c7\u09a1 \u09ac\u09be\u0982\u09b2\u09be")
                findViewById<TextView>(R.id.tv_feature2).setText("\u0985\u09a8\u09b2\u09be\u0987\u09a8 \u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995")
                findViewById<TextView>(R.id.tv_feature3).setText("\u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8\u09b9\u09c0\u09a8 \u0985\u09cd\u09af\u09be\u09aa")
                findViewById<TextView>(R.id.textView28).setText("\u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8 \u0995\u09bf\u09a8\u09a4\u09c7 \u09a8\u09bf\u099a\u09c7\u09b0 \u09b2\u09bf\u0999\u09cd\u0995 \u09ad\u09bf\u09b8\u09bf\u099f \u0995\u09b0\u09c1\u09a8")
            }

        } else if (!prefManager.isEnglish()) {
            findViewById<TextView>(R.id.textView).setText("\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae")
            findViewById<TextView>(R.id.textView2).setText("\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae \u0987\u0989\u099c\u09be\u09b0 \u09b9\u09ac\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u0986\u09aa\u09a8\u09bf \u09a8\u09bf\u09a8\u09cd\u09ae\u0995\u09cd\u09a4 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u0997\u09c1\u09b2\u09cb \u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8")
            findViewById<TextView>(R.id.textView3).setText("\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c")
            findViewById<TextView>(R.id.tv_feature1).setText("\u0986\u09a8\u09b2\u09bf\u09ae\u09bf\u099f\u09c7\u09a1 \u09ac\u09be\u0982\u09b2\u09be")
            findViewById<TextView>(R.id.tv_feature2).setText("\u0985\u09a8\u09b2\u09be\u0987\u09a8 \u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995")
            findViewById<TextView>(R.id.tv_feature3).setText("\u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8\u09b9\u09c0\u09a8 \u0985\u09cd\u09af\u09be\u09aa")
            findViewById<TextView>(R.id.textView28).setText("\u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8 \u0995\u09bf\u09a8\u09a4\u09c7 \u09a8\u09bf\u099a\u09c7\u09b0 \u09b2\u09bf\u0999\u09cd\u0995 \u09ad\u09bf\u09b8\u09bf\u099f \u0995\u09b0\u09c1\u09a8")

        }
    }


    /**
     * Forwards a fixed list of string extras from the incoming intent to DrugDetails and marks the
     * origin as "activity_subscription". getStringExtra returns null for a missing key, so absent
     * extras arrive as null values rather than being left out.
     */
    private fun openDrugDetails() {
        // Captures the activity's incoming intent before the local variable below hides the intent
        // property.
        var intent2 = intent
        var intent = Intent(this, DrugDetails::class.java)
        intent.putExtra("activity_from", "activity_subscription")
        intent.putExtra("searchtype", intent2.getStringExtra("searchtype"))
        intent.putExtra("selectedindex", intent2.getStringExtra("selectedindex"))
        intent.putExtra("cNameKey", intent2.getStringExtra("cNameKey"))
        intent.putExtra("searchKey", intent2.getStringExtra("searchKey"))

        intent.putExtra("pi", intent2.getStringExtra("pi"))
        intent.putExtra("company_id", intent2.getStringExtra("company_id"))
        intent.putExtra("brand_id", intent2.getStringExtra("brand_id"))
        intent.putExtra("generic_id", intent2.getStringExtra("generic_id"))
        intent.putExtra("indication_id", intent2.getStringExtra("indication_id"))
        intent.putExtra("therapitic_id", intent2.getStringExtra("therapitic_id"))
        intent.putExtra("generic_name", intent2.getStringExtra("generic_name"))
        intent.putExtra("indication_name", intent2.getStringExtra("indication_name"))
        intent.putExtra("systemic_id", intent2.getStringExtra("systemic_id"))
        intent.putExtra("systemic_name", intent2.getStringExtra("systemic_name"))

        intent.putExtra("first_systemic_id", intent2.getStringExtra("first_systemic_id"))
        intent.putExtra("first_systemic_name", intent2.getStringExtra("first_systemic_name"))
        intent.putExtra("company_name", intent2.getStringExtra("company_name"))
        intent.putExtra("brand_name", intent2.getStringExtra("brand_name"))
        intent.putExtra("price", intent2.getStringExtra("price"))
        intent.putExtra("strength", intent2.getStringExtra("strength"))
        intent.putExtra("packsize", intent2.getStringExtra("packsize"))
        intent.putExtra("form", intent2.getStringExtra("form"))

        // finish() after startActivity takes this screen off the back stack, so going back from
        // DrugDetails does not return here.
        startActivity(intent)
        overridePendingTransition(R.anim.left_in, R.anim.left_in)
        finish()
    }

    /**
     * Builds a new adapter on every call rather than updating the old one, so each onStart
     * replaces the whole list with the plans it passes in.
     */
    fun showPlans(plans: List<SubscriptionPlan>) {

        // Horizontal orientation with no reversed layout, so the plans scroll sideways in list
        // order.
        var mLayoututManager: LinearLayoutManager = LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false)

        var adapter: RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> =
            SubscriptionAdapter(
                this@SubscriptionActivity,
                plans
            )

        rvSubscriptions.layoutManager = mLayoututManager
        rvSubscriptions.adapter = adapter
        adapter.notifyDataSetChanged()
        // The list is shown and the shimmer placeholder hidden only here, so when parsing fails in
        // onStart the placeholder stays on screen.
        rvSubscriptions.setVisibility(View.VISIBLE)
        shimmerFrameLayout.e()
        shimmerFrameLayout.setVisibility(View.GONE)


    }

    /**
     * Does not call super; every branch starts a destination activity and finishes this one. For
     * example, "activity_drug_cost" opens DrugCost, "activity_drug_details" replays the drug
     * extras through openDrugDetails, and any other value or a missing extra opens MainActivity.
     */
    override fun onBackPressed() {
        if(intent.hasExtra("activity_from")) {
            // equals on a possibly-null String is null-safe in Kotlin, so a non-string
            // "activity_from" extra gives null, compares false, and falls through to MainActivity.
            if (intent.getStringExtra("activity_from").equals("activity_drug_cost")) {
                var intent = Intent(this, DrugCost::class.java)
                startActivity(intent)
                // Enters and exits with the same left_in animation, while the MainActivity
                // branches pair left_in with left_out.
                overridePendingTransition(R.anim.left_in, R.anim.left_in)
                finish()
            }else
            if (intent.getStringExtra("activity_from").equals("activity_drug_details"
                )) {
                openDrugDetails()

            }else{
                var intent = Intent(this, MainActivity().javaClass)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)
                finish()
            }
        }else {
            var intent = Intent(this, MainActivity().javaClass)
            startActivity(intent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }
    }

    /**
     * These lint suppressions cover onCreate, which sets literal texts and loads drawables.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that any code reached from the base class during creation
        // already finds a PrefManager.
        prefManager = PrefManager(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.m(true)
        getSupportActionBar()!!.n()
        getSupportActionBar()!!.o(false)

        // Title colour is fixed to white; only the title text depends on the language preference.
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        if (prefManager.isEnglish())
            toolbar.setTitle("Subscription")
        else
            toolbar.setTitle("\u09b8\u09be\u09ac\u09b8\u09cd\u0995\u09cd\u09b0\u09bf\u09aa\u09b6\u09a8")

        val window: Window = this.window
        // The window needs system-bar background drawing on and translucent status off for the
        // statusBarColor assignment to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.statusBarColor = this.resources.getColor(R.color.primary);




        // Has to come before the dark-theme block below, which recolours fields such as tvWebsite,
        // cvMonthly and the popup views that init() assigns.
        init()
        val PREF_NAME = "PatientAid"
        val MODE = Context.MODE_PRIVATE;
        val pref = getSharedPreferences(PREF_NAME, MODE)!!
        val editor: SharedPreferences.Editor = pref.edit()
        // The "togg" flag, true by default, picks the English texts for the code dialog; false
        // picks the escaped texts.
        var toggleOtp = pref.getBoolean("togg", true);

        //OTP Verification Code
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        val otpAlertLayoutInflater =
            LayoutInflater.from(this)

        // Reads the dark-theme key straight from the preferences file with a default of false, not
        // through prefManager.
        val otpView =
            if (pref.getBoolean("is_dark_theme_enabled", false))
                otpAlertLayoutInflater.inflate(R.layout.dark_dialog_otp_view, null, false)
            else
                otpAlertLayoutInflater.inflate(R.layout.dialog_otp_view, null, false)

        builder.a.p = otpView
        builder.a.l = false

        val otpDialog = builder.a()
        val window_otp = otpDialog.window!!
        // A transparent window background leaves only the inflated layout's own background visible
        // around the dialog content.
        window_otp.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cdTimer: TextView = otpView.findViewById(R.id.tvCoolDown)
        val mainContainer: ConstraintLayout = otpView.findViewById(R.id.cl_otp)
        val etotp: EditText = otpView.findViewById(R.id.et_otp)
        val tvsubmit: TextView = otpView.findViewById(R.id.tvSubmit)
        val tvresendOtp: TextView = otpView.findViewById(R.id.tvResendOtp)
        val otpProgress: ProgressBar = otpView.findViewById(R.id.otp_progress)
        val ivClose: ImageView = otpView.findViewById(R.id.iv_close)
        val tvTitle: TextView = otpView.findViewById(R.id.tvTitle)
        val tvDescription: TextView = otpView.findViewById(R.id.tvDescription)
        val tvOtp: TextView = otpView.findViewById(R.id.tv_otp)
        if (toggleOtp) {
            tvTitle.setText("Phone Number Varification")
            tvDescription.setText("Recently we sent a varification code to your phone. Please enter that code")
            tvOtp.setText("OTP")
            etotp.setHint("Enter code here")
            tvsubmit.setText("SUBMIT")
            tvresendOtp.setText("Resend OTP")
        } else {
            tvTitle.setText("\u09ab\u09cb\u09a8 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09af\u09be\u099a\u09be\u0987\u0995\u09b0\u09a3")
            tvDescription.setText("\u09b8\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf \u0986\u09ae\u09b0\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ab\u09cb\u09a8\u09c7 \u098f\u0995\u099f\u09bf \u09af\u09be\u099a\u09be\u0987\u0995\u09b0\u09a3 \u0995\u09cb\u09a1 \u09aa\u09be\u09a0\u09bf\u09af\u09bc\u09c7\u099b\u09bf\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09b8\u09c7\u0987 \u0995\u09cb\u09a1\u099f\u09bf \u09b2\u09bf\u0996\u09c1\u09a8")
            tvOtp.setText("\u0993\u099f\u09bf\u09aa\u09bf")
            etotp.setHint("\u098f\u0996\u09be\u09a8\u09c7 \u0995\u09cb\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8")
            tvsubmit.setText("\u099c\u09ae\u09be \u09a6\u09bf\u09a8")
            tvresendOtp.setText("\u0993\u099f\u09bf\u09aa\u09bf \u0986\u09ac\u09be\u09b0 \u09aa\u09be\u09a0\u09be\u09a8")
        }



        // ThemeHelper is applied first, and the individual colour calls after it set this screen's
        // own views on top of that.
        if (prefManager.isDarkThemeEnabled()) {

            val themeHelper = ThemeHelper
            themeHelper.applyDarkTheme(this, this, toolbar)


            findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<ImageView>(R.id.iv_transactionHistory).setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            findViewById<TextView>(R.id.textView).setTextColor(ContextCompat.getColor(this, R.color.dark_secondary2))
            findViewById<TextView>(R.id.textView2).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor3))
            findViewById<TextView>(R.id.tv_feature1).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            findViewById<TextView>(R.id.tv_feature2).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            findViewById<TextView>(R.id.tv_feature3).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            findViewById<TextView>(R.id.tv_feature3).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            findViewById<TextView>(R.id.textView28).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor2))
            findViewById<TextView>(R.id.tv_premium_dialog_footer).setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))


            //Drawable Change
            tvWebsite.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_copy_24_white), null)
            //BG Color Change
            tvWebsite.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            // The monthly card gets the primary colour and the yearly card a dark card colour, so
            // the two plans look different in dark mode.
            cvMonthly.setCardBackgroundColor(ContextCompat.getColor(this, R.color.primary))
            cvYearly.setCardBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            tvYearlyPlan.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            tvYearlyPlanAmountPrevious.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))
            tvYearlyPlanAmount.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))


            // The popup views were inflated in init(); their backgrounds are set here, after
            // init() returns.
            dialogueLoginPopupView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_card1
                )
            )
            dialogueSignUpPopupView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark_card1
                )
            )
        }

        // Shown only when the subscribed flag is set and the value is zero or more; the label adds
        // one, so a stored 0 reads "Premium Remaining : 1 days". A negative value leaves the label
        // as the layout defines it.
        var premiumRemaining = prefManager.getPremiumRemainingDays()

        if (pref!!.getBoolean("sslIsSubscribed", false)&&premiumRemaining>=0) {
            findViewById<TextView>(R.id.tvPremiumRemaining).setText("Premium Remaining : ${premiumRemaining + 1} days")
            findViewById<TextView>(R.id.tvPremiumRemaining).setVisibility(View.VISIBLE)
        }



        // Each click target gets a listener built with this activity and an integer argument; what
        // each listener does is defined in its own class.
        ivTransactionsHistory.setOnClickListener(CloseButtonListener(this, 7))
        tvWebsite.setOnClickListener(AdWatchClickListener(this, 10))
        tv_premium_dialog_footer.setOnClickListener(AlreadySubscribedClickListener(this, 10))
    }


    /**
     * Routes the toolbar home item the same way as onBackPressed and returns true to mark it
     * handled; any other item returns false so other handlers can process it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (intent.hasExtra("activity_from")) {
                if (intent.getStringExtra("activity_from").equals("activity_drug_cost")) {
                    var intent = Intent(this, DrugCost::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.left_in, R.anim.left_in)
                    finish()
                }else
                if (intent.getStringExtra("activity_from").equals("activity_drug_details"
                    )) {
                    openDrugDetails()

                }else{
                    var intent = Intent(this, MainActivity().javaClass)
                    startActivity(intent)
                    overridePendingTransition(R.anim.left_in, R.anim.left_out)

                    finish()
                }
            }else {
                var intent = Intent(this, MainActivity().javaClass)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.left_out)

                finish()
            }

            return true
        }
        return false
    }

    /**
     * Runs on every return to the foreground, so a cached plans JSON updated while the activity is
     * stopped is shown when it starts again. The two view lookups repeat the ones in init() and
     * give the same views.
     */
    override fun onStart() {
        Log.d("Subscription", "On Start Called")
        rvSubscriptions = findViewById(R.id.rv_Subscriptions)
        shimmerFrameLayout = findViewById(R.id.shimmerLayout)


        // The plans come only from the JSON cached in PrefManager; no network request is made
        // here.
        val responseJson = prefManager.getSubscriptionPlansJson()
        var gson = JsonParser()

        // Any exception while parsing, casting or filtering, such as malformed or null JSON, is
        // printed and swallowed, and showPlans is then not called.
        try {
            var response: SubscriptionResponse =
                gson.parse(responseJson) as SubscriptionResponse;
            activePlans = ArrayList()
            activePlans.clear()

            //add active plans to the view
            for (plan in response.plans) {
                // Status is compared as the string "1". For example, plans with statuses "1", "0",
                // "1" leave two entries in activePlans.
                if (plan.status == "1")
                    activePlans.add(plan)
            }

            Log.d(
                "Remote",
                "JSON Size -> " + response.plans.size + ":::" +
                        " new size -> " + activePlans.size
            )
            showPlans(activePlans)


        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Starts at 0 and stays 0 if the connectivity query throws, so a failed check shows the
        // "No Internet" snackbar.
        var internet = 0

        try {
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // isConnectedOrConnecting is also true while a connection is still being set up, so a
            // network that is still connecting counts as online.
            internet = if (activeNetwork != null &&
                (activeNetwork.isConnected() || activeNetwork.isConnectedOrConnecting())) {
                1
            } else {
                0
            }
        } catch (e: Exception) {
        }

        if (internet == 0) {
            // An indefinite snackbar stays on screen until it is dismissed; its "ok" action uses
            // the shared SnackbarDismissListener instance.
            val snack = Snackbar.make(findViewById<ConstraintLayout>(R.id.mainLayout),"No Internet", Snackbar.LENGTH_INDEFINITE)
            snack.setAction("ok", SnackbarDismissListener.instance)
            snack.m()
        }



        // The base onStart runs after the plans and the network check have been handled.
        super.onStart()
    }

    /**
     * Returns the list loaded in init(), empty when the database has no occupation rows; called
     * before init() has run, it throws UninitializedPropertyAccessException.
     */
    fun getOccupationDetailsList(): List<OccupationDetails> {
        return occupationDetailsList
    }
}
