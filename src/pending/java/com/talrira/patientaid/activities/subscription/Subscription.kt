/*
 * Shows the premium subscription screen, connects to Google Play Billing and hosts the login and
 * sign-up popups. onCreate builds the toolbar, the texts in English or Bengali, the dark-mode
 * colours, the local occupation lists and both popups, all chosen by PrefManager flags. Each
 * onStart hides the product list, shows the shimmer placeholder and checks connectivity; it then
 * either starts the billing connection or shows a no-internet snackbar. When billing setup
 * finishes, a task is posted to the main thread and the value in firebaseRemoteConfig is built and
 * handed to a completion listener; a disconnect schedules a reconnect task one second later.
 * Several handler objects are built with this activity, and every field here is public, so those
 * objects can read and write them; rename or narrow a field with care.
 */
package com.talrira.patientaid.activities.subscription

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.DrugCost
import com.talrira.patientaid.activities.MainActivity
import com.talrira.patientaid.activities.details.DrugDetails
import com.talrira.patientaid.retrofit.RegistrationBodyModel

import billing.PurchasesUpdateHandler
import database.DatabaseHelper
import listeners.LoginClickListener
import listeners.SignUpClickListener
import occupation.OccupationDetails
import com.talrira.patientaid.app.core.preferences.PrefManager
import products.SubscriptionProduct
import subscriptionhandlers.PlayAccountCheck
import subscriptionhandlers.PurchasesResponseHandler
import subscriptionhandlers.ReconnectTask
import subscriptionhandlers.SetupFinishedTask
import subscriptionhandlers.SkuDetailsResponseHandler
import subscriptionhandlers.SnackbarActionListener
import tasks.RemoteConfigCompleteListener
import utils.ThemeUtils

class Subscription : AppCompatActivity() {

    /**
     * Starting value of selectedOccupationIndex, which points at the first entry of
     * occupationListNames and occupationListIds.
     */
    companion object { const val DEFAULT_INDEX = 0 }
    // ── UI ────────────────────────────────────────────────────────────────
    lateinit var rvSubscriptions: RecyclerView
    /**
     * Placeholder that onStart makes visible while rvSubscriptions is hidden; onStart runs this
     * again each time the screen returns to the foreground.
     */
    lateinit var shimmerFrameLayout: ShimmerFrameLayout
    lateinit var cvMonthly: CardView
    lateinit var cvYearly: CardView
    lateinit var tvYearlyPlan: TextView
    lateinit var tvYearlyPlanAmount: TextView
    lateinit var tvYearlyPlanAmountPrevious: TextView
    lateinit var toolbar: Toolbar

    // ── Dialogs ───────────────────────────────────────────────────────────
    lateinit var dialogLoginPopup: Dialog
    lateinit var dialogSignUpPopup: Dialog
    lateinit var dialogLoading: Dialog
    lateinit var contentLoadingDialog: Dialog

    // ── Popup views ───────────────────────────────────────────────────────
    lateinit var dialogueLoginPopupView: View
    lateinit var dialogueSignUpPopupView: View

    // ── Buttons ───────────────────────────────────────────────────────────
    lateinit var btnSignUpInSignUpDialog: TextView
    lateinit var btnSignUpInLoginDialog: TextView
    lateinit var btnSignInInSignUpDialog: TextView
    lateinit var btnHaaInSignUpDialog: TextView
    lateinit var btnloginInLoginDialog: TextView

    // ── Edit texts ────────────────────────────────────────────────────────
    lateinit var etSignUpPhone: EditText
    lateinit var etSignUpPassword: EditText
    lateinit var etConfirmPassword: EditText
    lateinit var etOccupation: EditText
    lateinit var etName: EditText
    lateinit var etEmail: EditText
    lateinit var etLoginPhone: EditText
    lateinit var etLoginPassword: EditText

    // ── Progress bars ─────────────────────────────────────────────────────
    lateinit var loginProgress: ProgressBar
    lateinit var signUpProgress: ProgressBar

    // ── Error icons ───────────────────────────────────────────────────────
    lateinit var ivErrorIconLogin: ImageView
    lateinit var ivErrorIconSignUp: ImageView

    // ── Subscription / billing ────────────────────────────────────────────
    lateinit var firebaseRemoteConfig: zd.c_2
    lateinit var subscriptionProductId: String
    /**
     * Built in onCreate with purchasesUpdatedListener attached, connected in
     * startBillingConnection and released in onDestroy.
     */
    lateinit var billingClient: BillingClient
    /**
     * Created when the activity object is constructed, before onCreate runs. Any use of the
     * lateinit fields through this handler before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    val purchasesUpdatedListener: PurchasesUpdatedListener = PurchasesUpdateHandler(this)
    /**
     * Starts empty and is only a mutable list here; this class never fills or reads it.
     */
    var skuDetailsList: MutableList<SubscriptionProduct> = ArrayList()

    // ── Misc ──────────────────────────────────────────────────────────────
    lateinit var prefManager: PrefManager
    /**
     * Filled in onCreate from the local database; occupationListNames and occupationListIds are
     * parallel lists built from it, so index i in one matches index i in the other.
     */
    lateinit var occupationDetailsList: List<OccupationDetails>
    lateinit var occupationListNames: MutableList<String>
    lateinit var occupationListIds: MutableList<Int>
    var registrationBodyModel = RegistrationBodyModel()
    var selectedOccupationIndex = DEFAULT_INDEX
    /**
     * Login state and entered values, all reset to false or empty by queryActivePurchases before
     * each purchase query.
     */
    var loginInProgress = false
    var pendingPhone = ""
    var pendingPassword = ""
    var pendingName = ""
    var pendingEmail = ""

    // ── Lifecycle ─────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else so that every later step of onCreate can read the
        // language, dark-mode and premium flags.
        prefManager = PrefManager(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)


        // ── Toolbar ───────────────────────────────────────────────────────
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.m(true)
        supportActionBar!!.n(true)
        supportActionBar!!.o(false)
        toolbar.setTitleTextColor(h0.a_2.b(this, R.color.white))
        // When isEnglish() is false the title is set to a fixed Bengali string; otherwise it is
        // set to the English one.
        if (!prefManager.isEnglish()) toolbar.title = "সাবস্ক্রিপশন"
        else toolbar.title = "Subscription"

        // ── Status-bar tint (API 21+) ─────────────────────────────────────
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                statusBarColor = resources.getColor(R.color.primary)
        }

        // ── View wiring ───────────────────────────────────────────────────
        shimmerFrameLayout = findViewById(R.id.shimmerLayout)
        rvSubscriptions = findViewById(R.id.rv_Subscriptions)
        cvMonthly = findViewById(R.id.cv_monthly)
        cvYearly = findViewById(R.id.cv_yearly)
        // These views are kept as locals, not fields, so no other method can reach them without
        // another findViewById.
        val tvMonthlyPlan: TextView = findViewById(R.id.tv_monthlyPlan)
        val tvMonthlyPlanAmount: TextView = findViewById(R.id.tv_monthlyPlanAmount)
        tvYearlyPlan = findViewById(R.id.tv_yearlyPlan)
        tvYearlyPlanAmount = findViewById(R.id.tv_yearlyPlanAmount)
        tvYearlyPlanAmountPrevious = findViewById(R.id.tv_yearlyPlanAmountPrevious)
        val ivCheckMonthly: ImageView = findViewById(R.id.iv_check_monthly)
        val ivCheckYearly: ImageView = findViewById(R.id.iv_check_yearly)
        val btnSubscribe: Button = findViewById(R.id.btn_subscribe)

        // ── Content loading dialog ────────────────────────────────────────
        contentLoadingDialog = Dialog(this).also {
            it.setContentView(layoutInflater.inflate(R.layout.content_loading_bar, null, false))
            it.setCancelable(false)
        }

        // ── Occupations from the local database ───────────────────────────
        occupationDetailsList = ArrayList()
        occupationListNames = ArrayList()
        occupationListIds = ArrayList()
        val databaseHelper = DatabaseHelper(this)
        // The database is opened only for this one read and closed right after it.
        databaseHelper.openDatabase()
        occupationDetailsList = databaseHelper.getOccupationDetails()
        databaseHelper.closeDatabase()
        Log.d("tag", "OccupationList size in registration is -> " + occupationDetailsList.size)
        val occupationCount = occupationDetailsList.size
        // Copies each row's id and name into the parallel lists. For example, rows (3, Doctor) and
        // (7, Nurse) give ids [3, 7] and names [Doctor, Nurse], so index 1 maps to 7 and Nurse.
        // The !! throws NullPointerException if any row has a null id or name.
        for (i in 0 until occupationCount) {
            occupationListIds.add(occupationDetailsList[i].id!!)
            occupationListNames.add(occupationDetailsList[i].name!!)
        }

        // ── Screen width used for dialog sizing ───────────────────────────
        val displayWidth = resources.displayMetrics.widthPixels

        // ── Generic loading dialog ────────────────────────────────────────
        dialogLoading = Dialog(this).also {
            val view = layoutInflater.inflate(R.layout.content_loading_bar, null, false)
            it.setContentView(view)
            it.setCancelable(false)
        }

        // ── Login pop-up dialog ───────────────────────────────────────────
        dialogueLoginPopupView =
            if (prefManager.isDarkMode())
                LayoutInflater.from(this).inflate(R.layout.dark_dialog_login_popup, null, false)
            else
                LayoutInflater.from(this).inflate(R.layout.dialog_login_popup, null, false)

        dialogLoginPopup = Dialog(this).also {
            it.setCancelable(true)
            it.setContentView(dialogueLoginPopupView)
            // Multiplying before dividing keeps precision in integer maths. A 1080 px screen gives
            // 1080 * 6 / 7 = 6480 / 7 = 925 px. Dividing first would give 1080 / 7 * 6 = 154 * 6 =
            // 924.
            it.window!!.setLayout(displayWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The lookups run against the popup view, not the activity, because these ids belong to
        // the popup layout.
        loginProgress = dialogueLoginPopupView.findViewById(R.id.doted_prog)
        etLoginPhone = dialogueLoginPopupView.findViewById(R.id.et_phone)
        etLoginPassword = dialogueLoginPopupView.findViewById(R.id.et_password)
        btnloginInLoginDialog = dialogueLoginPopupView.findViewById(R.id.login)
        btnSignUpInLoginDialog = dialogueLoginPopupView.findViewById(R.id.sign_up)
        val tvDhaa: TextView = dialogueLoginPopupView.findViewById(R.id.dhaa)
        ivErrorIconLogin = dialogueLoginPopupView.findViewById(R.id.ivErrorIcon)

        // ── Sign-up pop-up dialog ─────────────────────────────────────────
        dialogueSignUpPopupView =
            if (prefManager.isDarkMode())
                LayoutInflater.from(this).inflate(R.layout.dark_dialog_registration_popup, null, false)
            else
                LayoutInflater.from(this).inflate(R.layout.dialog_registration_popup, null, false)

        dialogSignUpPopup = Dialog(this).also {
            it.setCancelable(true)
            it.setContentView(dialogueSignUpPopupView)
            it.window!!.setLayout(displayWidth * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        etEmail = dialogueSignUpPopupView.findViewById(R.id.et_email)
        etName = dialogueSignUpPopupView.findViewById(R.id.et_name)
        etSignUpPhone = dialogueSignUpPopupView.findViewById(R.id.et_phone)
        etSignUpPassword = dialogueSignUpPopupView.findViewById(R.id.et_password)
        etConfirmPassword = dialogueSignUpPopupView.findViewById(R.id.et_confirm_password)
        etOccupation = dialogueSignUpPopupView.findViewById(R.id.et_occupation)
        signUpProgress = dialogueSignUpPopupView.findViewById(R.id.doted_prog)
        btnSignUpInSignUpDialog = dialogueSignUpPopupView.findViewById(R.id.sign_up)
        btnSignInInSignUpDialog = dialogueSignUpPopupView.findViewById(R.id.sign_in)
        btnHaaInSignUpDialog = dialogueSignUpPopupView.findViewById(R.id.haa)
        ivErrorIconSignUp = dialogueSignUpPopupView.findViewById(R.id.ivErrorIcon)

        // Strike through the previous yearly price to show discount
        tvYearlyPlanAmountPrevious.paintFlags =
            tvYearlyPlanAmountPrevious.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Subscription product ID
        subscriptionProductId = "test_subscription"

        // ── Billing client init ───────────────────────────────────────────
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // ── Localised text ────────────────────────────────────────────────
        if (prefManager.isPremiumUser()) {
            // Already premium
            if (prefManager.isEnglish()) {
                findViewById<TextView>(R.id.textView).text = "Premium"
                findViewById<TextView>(R.id.textView2).text =
                    "You are already a premium user, You will get facilities below as premium user"
                findViewById<TextView>(R.id.textView3).text = "Change Plan"
            } else {
                findViewById<TextView>(R.id.textView).text =
                    "\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae"
                findViewById<TextView>(R.id.textView2).text =
                    "\u0986\u09aa\u09a8\u09bf \u098f\u0995\u099c\u09a8 \u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae \u0987\u0989\u099c\u09be\u09b0 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09bf \u09a8\u09bf\u09a8\u09cd\u09ae\u0995\u09cd\u09a4 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u0997\u09c1\u09b2\u09cb \u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8\u0964"
                findViewById<TextView>(R.id.textView3).text = "প্যাকেজ পরিবর্তন"
                findViewById<TextView>(R.id.tv_feature1).text = "আনলিমিটেড বাংলা"
                findViewById<TextView>(R.id.tv_feature2).text = "অনলাইন বুকমার্ক"
                findViewById<TextView>(R.id.tv_feature3).text = "বিজ্ঞাপনহীন অ্যাপ"
            }
        } else {
            // Not premium yet — offering upgrade
            if (!prefManager.isEnglish()) {
                findViewById<TextView>(R.id.textView).text =
                    "\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae"
                findViewById<TextView>(R.id.textView2).text =
                    "\u09aa\u09cd\u09b0\u09bf\u09ae\u09bf\u09df\u09be\u09ae \u0987\u0989\u099c\u09be\u09b0 \u09b9\u09ac\u09be\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u0986\u09aa\u09a8\u09bf \u09a8\u09bf\u09a8\u09cd\u09ae\u0995\u09cd\u09a4 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u0997\u09c1\u09b2\u09cb \u0989\u09aa\u09ad\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8"
                findViewById<TextView>(R.id.textView3).text = "প্যাকেজ নির্বাচন"
                findViewById<TextView>(R.id.tv_feature1).text = "আনলিমিটেড বাংলা"
                findViewById<TextView>(R.id.tv_feature2).text = "অনলাইন বুকমার্ক"
                findViewById<TextView>(R.id.tv_feature3).text = "বিজ্ঞাপনহীন অ্যাপ"
            }
        }

        shimmerFrameLayout.d()

        // ── Dark-mode overrides ───────────────────────────────────────────
        if (prefManager.isDarkMode()) {
            ThemeUtils.applyDarkToolbar(this, this, toolbar)
            findViewById<ConstraintLayout>(R.id.mainLayout)
                .setBackgroundColor(h0.a_2.b(this, R.color.dark_surface))
            findViewById<TextView>(R.id.textView)
                .setTextColor(h0.a_2.b(this, R.color.dark_secondary2))
            findViewById<TextView>(R.id.textView2)
                .setTextColor(h0.a_2.b(this, R.color.dark_textColor3))
            findViewById<TextView>(R.id.tv_feature1)
                .setTextColor(h0.a_2.b(this, R.color.dark_textColor4))
            findViewById<TextView>(R.id.tv_feature2)
                .setTextColor(h0.a_2.b(this, R.color.dark_textColor4))
            findViewById<TextView>(R.id.tv_feature3)
                .setTextColor(h0.a_2.b(this, R.color.dark_textColor4))
            cvMonthly.setCardBackgroundColor(h0.a_2.b(this, R.color.primary))
            cvYearly.setCardBackgroundColor(h0.a_2.b(this, R.color.dark_card2))
            tvYearlyPlan.setTextColor(h0.a_2.b(this, R.color.dark_textColor4))
            tvYearlyPlanAmountPrevious.setTextColor(
                h0.a_2.b(
                    this,
                    R.color.dark_textColor4
                )
            )
            tvYearlyPlanAmount.setTextColor(h0.a_2.b(this, R.color.dark_textColor4))
            dialogueLoginPopupView.setBackgroundColor(
                h0.a_2.b(
                    this,
                    R.color.dark_card1
                )
            )
            dialogueSignUpPopupView.setBackgroundColor(
                h0.a_2.b(
                    this,
                    R.color.dark_card1
                )
            )
        }
    }

    override fun onStart() {
        // Runs on every start, not only the first, so a billing connection is attempted each time
        // the screen comes back into view.
        rvSubscriptions.visibility = View.INVISIBLE
        shimmerFrameLayout.d()
        shimmerFrameLayout.setVisibility(View.VISIBLE)
        val isConnected: Boolean = try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network. isConnectedOrConnecting
            // lets a network that is still connecting count as online.
            val ni = cm.activeNetworkInfo
            ni != null && (ni.isConnected || ni.isConnectedOrConnecting)
        } catch (e: Exception) {
            // Any failure while reading connectivity, such as a SecurityException, is treated as
            // being offline.
            false
        }
        if (isConnected) startBillingConnection()
        else showNoInternetSnackbar()
        super.onStart()
    }

    override fun onDestroy() {
        // The call is wrapped in try/catch because billingClient is lateinit. If onCreate never
        // assigned it, the access throws and the exception is only printed, so super.onDestroy
        // still runs.
        try {
            billingClient.a()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    // ── Options menu ──────────────────────────────────────────────────────

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow goes through the same routing as the back key. The method returns
        // false even after handling it, so the framework continues its normal processing.
        if (item.itemId == android.R.id.home) onBackPressed()
        return false
    }

    // ── Back navigation ───────────────────────────────────────────────────

    override fun onBackPressed() {
        // Routing depends on the activity_from extra. activity_drug_cost reopens DrugCost, and
        // activity_drug_details rebuilds DrugDetails through openDrugDetails. Any other value,
        // including null, opens MainActivity with an animation. A missing extra opens MainActivity
        // with no transition override. Every branch starts a new activity and then calls finish.
        when {
            intent.hasExtra("activity_from") ->
                when (intent.getStringExtra("activity_from")) {
                    "activity_drug_cost" -> {
                        startActivity(Intent(this, DrugCost::class.java))
                        overridePendingTransition(R.anim.left_in, R.anim.left_in)
                        finish()
                    }

                    "activity_drug_details" -> openDrugDetails()
                    else -> {
                        startActivity(Intent(this, MainActivity::class.java))
                        overridePendingTransition(R.anim.left_in, R.anim.left_in)
                        finish()
                    }
                }

            else -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    // ── Drug details ──────────────────────────────────────────────────────

    fun openDrugDetails() {
        // The extras tell DrugDetails that the user came from this screen. Each copied key reads
        // back as null when it is absent from the incoming intent or was stored as a non-String
        // type, and that null is stored in the new intent.
        val sourceIntent = intent
        val detailsIntent = Intent(this, DrugDetails::class.java)
        detailsIntent.putExtra("activity_from", "activity_subscription")
        // Each key is copied from the incoming intent in this exact order
        detailsIntent.putExtra("searchtype", sourceIntent.getStringExtra("searchtype"))
        detailsIntent.putExtra("selectedindex", sourceIntent.getStringExtra("selectedindex"))
        detailsIntent.putExtra("cNameKey", sourceIntent.getStringExtra("cNameKey"))
        detailsIntent.putExtra("searchKey", sourceIntent.getStringExtra("searchKey"))
        detailsIntent.putExtra("pi", sourceIntent.getStringExtra("pi"))
        detailsIntent.putExtra("company_id", sourceIntent.getStringExtra("company_id"))
        detailsIntent.putExtra("brand_id", sourceIntent.getStringExtra("brand_id"))
        detailsIntent.putExtra("generic_id", sourceIntent.getStringExtra("generic_id"))
        detailsIntent.putExtra("indication_id", sourceIntent.getStringExtra("indication_id"))
        detailsIntent.putExtra("therapitic_id", sourceIntent.getStringExtra("therapitic_id"))
        detailsIntent.putExtra("generic_name", sourceIntent.getStringExtra("generic_name"))
        detailsIntent.putExtra("indication_name", sourceIntent.getStringExtra("indication_name"))
        detailsIntent.putExtra("systemic_id", sourceIntent.getStringExtra("systemic_id"))
        detailsIntent.putExtra("systemic_name", sourceIntent.getStringExtra("systemic_name"))
        detailsIntent.putExtra("first_systemic_id", sourceIntent.getStringExtra("first_systemic_id"))
        detailsIntent.putExtra("first_systemic_name", sourceIntent.getStringExtra("first_systemic_name"))
        detailsIntent.putExtra("company_name", sourceIntent.getStringExtra("company_name"))
        detailsIntent.putExtra("brand_name", sourceIntent.getStringExtra("brand_name"))
        detailsIntent.putExtra("price", sourceIntent.getStringExtra("price"))
        detailsIntent.putExtra("strength", sourceIntent.getStringExtra("strength"))
        detailsIntent.putExtra("packsize", sourceIntent.getStringExtra("packsize"))
        detailsIntent.putExtra("form", sourceIntent.getStringExtra("form"))
        startActivity(detailsIntent)
        overridePendingTransition(R.anim.left_in, R.anim.left_in)
        finish()
    }

    // ── Billing ───────────────────────────────────────────────────────────

    fun handleNotSubscribedInOtherPlayAccount(productId: String) {
        // Passes this activity and productId to PlayAccountCheck; no result is returned to the
        // caller here.
        Log.d("Subscription", "Handle Not Subscribed in Other Play Account")
        uj.f_2.b(d8.e0_2.a(uj.m0.b), null, 0, PlayAccountCheck(this, productId, null), 3, null)
    }

    /**
     * Asks for details of one subscription-type product. The answer arrives asynchronously at
     * SkuDetailsResponseHandler, which gets both productId and this activity.
     */
    fun querySubscriptionDetails(productId: String) {
        val skuList = ArrayList<String>()
        skuList.add(productId)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType("subs")
            .build()
        billingClient.querySkuDetailsAsync(params, SkuDetailsResponseHandler(productId, this))
    }

    fun queryActivePurchases(onResult: (Boolean) -> Unit) {
        // The login flag and entered values are cleared before the query starts, so they end up
        // cleared whether the query later succeeds or fails.
        loginInProgress = false
        pendingPhone = ""
        pendingPassword = ""
        pendingName = ""
        pendingEmail = ""
        try {
            billingClient.queryPurchasesAsync("subs", PurchasesResponseHandler(this, onResult))
        } catch (e: Exception) {
            // If starting the query throws, for example because billingClient is not yet assigned,
            // onResult gets false right away. Otherwise the result is left to
            // PurchasesResponseHandler.
            onResult(false)
            e.printStackTrace()
        }
    }

    fun startBillingConnection() {
        Log.d("Subscription", "Start Billing Connection called")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The posted task runs on a later main-thread pass, after this callback returns,
                // so it runs after the steps below are issued.
                Handler(Looper.getMainLooper()).post(SetupFinishedTask.INSTANCE)
                // Load remote config before showing products
                Log.d("Remote", "Remote Config Inited in subscription show products")
                // firebaseRemoteConfig is assigned only here, so reading it before the first
                // completed setup throws UninitializedPropertyAccessException.
                firebaseRemoteConfig = d8.k2_2.a(vd.a_2.a)
                val settingsBuilder = zd.h_2.b_2()
                settingsBuilder.a(3600L)
                val configSettings = zd.h_2(settingsBuilder, null)
                j8.l_2.c(firebaseRemoteConfig.c, zd.b_2(firebaseRemoteConfig, configSettings))
                // this@Subscription is needed because a plain this inside the object expression
                // would refer to the BillingClientStateListener, not the activity.
                firebaseRemoteConfig.a()
                    .b(this@Subscription, RemoteConfigCompleteListener(this@Subscription))
            }

            override fun onBillingServiceDisconnected() {
                // Each disconnect schedules one ReconnectTask on the main thread after 1000 ms.
                Handler(Looper.getMainLooper())
                    .postDelayed(ReconnectTask(this@Subscription, 0), 1000L)
            }
        })
    }

    // ── Login dialog ──────────────────────────────────────────────────────

    fun showLoginDialog() {
        // The sign-up popup is dismissed first so that only one popup is visible at a time.
        dialogSignUpPopup.dismiss()
        dialogLoginPopup.show()
        // Bengali labels are set only when isEnglish() is false; in English the layout's own texts
        // stay.
        if (!prefManager.isEnglish()) {
            btnloginInLoginDialog.text = "লগিন"
            btnSignUpInLoginDialog.text = "সাইন আপ"
        }
        // New listeners are attached on every call and replace the earlier ones, so repeated calls
        // do not stack handlers.
        btnloginInLoginDialog.setOnClickListener(LoginClickListener(this, 4))
        btnSignUpInLoginDialog.setOnClickListener(SignUpClickListener(this, 5))
    }

    // ── Connectivity ──────────────────────────────────────────────────────

    fun showNoInternetSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar up until its action or code dismisses it. The
        // snackbar is attached to mainLayout, so that view must exist in activity_subscription.
        val snackbar = Snackbar.make(
            findViewById<ConstraintLayout>(R.id.mainLayout),
            "No Internet",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("ok", SnackbarActionListener.INSTANCE)
        snackbar.m()
    }
}
