/*
 * Runs a drug search screen: the user types a name, and after a short pause the text is matched
 * against the local database as a brand or a generic name, chosen by the selected tab. The matches
 * fill a horizontal suggestion strip. The text watcher and the tab listener share `searchKey` and
 * the `suggestions` list. A tab change re-sets the field text, so the text watcher runs the lookup
 * again under the new tab. `onCreate` builds every view, dialog and listener before anything else
 * runs. `onResume` then picks a native ad or a local top ad, `onStop` and `onDestroy` tear the
 * native ad down, and navigation back goes to `MainActivity` through a guarded `openMainActivity`.
 */
package com.talrira.patientaid.activities.search

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bb.AppSettings
import c6.NetworkSpeed
import cd.SuggestionsAdapter
import ce.AppToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.MainActivity
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import com.talrira.patientaid.api.login.models.LoginBody
import com.talrira.patientaid.retrofit.api.RetrofitClient
import ed.NativeAdLoader
import ed.NativeAdPolicy
import kc.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nd.AdItem
import nd.DataAdapter
import nd.DatabaseHelper
import nd.Drug
import nd.Symptom
import w.AdType
import wd.ClearIconTouchListener
import wd.OtpAlertDialogHolder
import wd.PhoneLoginCallback
import wd.SubscriptionManager
import wd.TopAdSelector
import wd.UserSync
import xd.Analytics
import zd.RegistrationViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Activity that owns the search field, the Brand/Generic tabs, the suggestion strip, a login
 * dialog, an add-missing-drug bottom sheet and the ad slots; its inner adapters read its
 * `darkMode` and `typeface` fields.
 */
class DrugBySearch : AppCompatActivity() {

    private lateinit var addMedicineLayout: LinearLayout
    private lateinit var addMedicineImage: ImageView
    private lateinit var addMissingMedicineDialog: BottomSheetDialog
    private lateinit var addMissingMedicineView: View
    private var countryCode: String? = null
    private lateinit var medicineStore: DataAdapter
    private lateinit var prefManager: AppSettings
    /**
     * Filled by `loadTopMedicineAd` from the local store on each call; it is reset to an empty
     * list before every fetch.
     */
    private var advertisements: ArrayList<AdItem>? = null
    private var countryCodePicker: CountryCodePicker? = null
    /**
     * Copied from preferences once in `onCreate`; the row adapters read it when they inflate a new
     * row, so a later preference change does not reach existing rows.
     */
    private var darkMode = false
    private lateinit var viewModel: RegistrationViewModel
    /**
     * Set while a jump to `MainActivity` is under way, so back key, home and history taps that
     * arrive together start only one activity; `openMainActivity` clears it again after 3000 ms.
     */
    private var navigatingToMain = false
    private lateinit var otpAlertDialog: OtpAlertDialogHolder
    private var loginResponse: LoginResponse? = null

    /**
     * Latest trimmed text of the search field; the text watcher writes it, and the tab listener
     * reads it to replay the search. At startup it can hold the literal text "null" when no
     * `searchKey` extra was passed.
     */
    private var searchKey: String? = null
    /**
     * Main-looper handler whose queued callbacks are removed in `onDestroy`.
     */
    private var handler: Handler? = null
    private lateinit var suggestionsRecyclerView: RecyclerView
    private lateinit var suggestionsAdapter: SuggestionsAdapter
    private lateinit var suggestionsLayout: LinearLayout
    /**
     * The same list instance is handed to `SuggestionsAdapter`, so code here mutates it in place
     * and then calls `notifyDataSetChanged`; replacing the reference would cut the adapter off
     * from updates.
     */
    private var suggestions: ArrayList<String> = ArrayList()

    /**
     * Label of the tab the search runs under; trailing spaces are kept as written. The lookup
     * itself re-reads the live tab text and does not use this field.
     */
    private var selectedTab = ""

    private lateinit var historyCard : CardView
    private lateinit var typeface: Typeface
    private lateinit var searchEditText : EditText
    private lateinit var noResultText : TextView
    private lateinit var noResultLayout : LinearLayout
    private lateinit var historyText : TextView
    private lateinit var drugSearchHelper: DatabaseHelper

    /**
     * Value of the `searchtype` extra; in `onCreate` it decides which tab starts selected when a
     * search key was passed in.
     */
    private var searchType : String? = null

    private var brandNames: ArrayList<Drug>? = null
    private var symptoms: ArrayList<Symptom>? = null
    private var brandAdapter: BrandNameAdapter? = null
    private var symptomAdapter: SymptomAdapter? = null

    private lateinit var listView: ListView
    private lateinit var loginDialog: Dialog
    lateinit var loginDialogView: View
    private lateinit var signUpButton: TextView
    private lateinit var loginErrorIcon: ImageView
    private lateinit var loginProgressBar: ProgressBar
    private lateinit var loginButton: TextView
    private lateinit var dontHaveAccountText: TextView
    private lateinit var passwordEditText: TextInputEditText
    private lateinit var phoneEditText: TextInputEditText
    /**
     * Returned by `getScope` and checked by `cancelScope`; nothing in this class assigns it.
     */
    private lateinit var scope: Job

    /**
     * Builds the whole screen in a fixed order: views and dialogs first, then tab labels and
     * theme, then listeners, and only then the initial text. The last step fires the text watcher,
     * so the watcher must already be attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_by_search)

        viewModel = ViewModelProvider(this).get(RegistrationViewModel::class.java)
        prefManager = AppSettings(this)
        // The `togg` flag in the "PatientAid" preferences picks English labels when true (the
        // default) and Bangla labels when false.
        val sharedPreferences = getSharedPreferences("PatientAid", MODE_PRIVATE)
        medicineStore = DataAdapter(this)
        otpAlertDialog = OtpAlertDialogHolder(this)
        val togg = sharedPreferences.getBoolean("togg", true)

        darkMode = prefManager.isDarkMode()
        handler = Handler(Looper.getMainLooper())

        drugSearchHelper = DatabaseHelper(this)

        val intent = intent

        searchType = intent.getStringExtra("searchtype")
        // Concatenating with an empty string turns a missing extra into the four-letter text
        // "null" rather than a Kotlin null. That is why `searchKey!!` below does not throw and why
        // the later check compares against "null".
        searchKey = "" + intent.getStringExtra("searchKey")
        intent.getStringExtra("generic_id")
        intent.getStringExtra("id")
        intent.getStringExtra("indication_id")
        intent.getBooleanExtra("last", false)

        addMedicineLayout = findViewById(R.id.ll_addMedicine)
        addMedicineImage = findViewById(R.id.ivAddMedicine)
        historyCard = findViewById(R.id.cvHistory)
        noResultText = findViewById(R.id.tvNoResult)
        noResultLayout = findViewById(R.id.rl_no_result)
        historyText = findViewById(R.id.tv_history)
        searchEditText = findViewById(R.id.etSearch)
        listView = findViewById(R.id.listView)

        // One font is loaded from assets here and handed out through `getTypeface` to every row
        // both adapters draw.
        typeface = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")

        val mainLayout = findViewById<View>(R.id.main_layout)
        mainLayout.viewTreeObserver.addOnGlobalLayoutListener {
        }

        addMissingMedicineDialog = BottomSheetDialog(this)
        // Inflated once with no parent and reused for every showing of the bottom sheet, so its
        // fields keep whatever was typed last time.
        addMissingMedicineView = layoutInflater.inflate(R.layout.dialog_add_missing_drug, null, false)
        addMissingMedicineDialog.setContentView(addMissingMedicineView)

        val widthPixels = resources.displayMetrics.widthPixels

        // Picks the dark or light login layout from the stored preference; the views below are
        // looked up inside whichever one was inflated, so both layouts need the same ids.
        loginDialogView = if (prefManager.isDarkMode()){
            LayoutInflater.from(this)
                .inflate(R.layout.dark_dialog_login_popup, null, false)

        } else {
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_login_popup, null, false)
        }
        // The login dialog is cancelable; `hideLoginDialog` dismisses it after a successful login.
        loginDialog = Dialog(this)
        loginDialog.setCancelable(true)
        loginDialog.setContentView(loginDialogView)

        // The login dialog takes 6/7 of the screen width
        loginDialog.window!!.setLayout(widthPixels * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Initialize UI components for the login dialog
        loginProgressBar = loginDialogView.findViewById(R.id.doted_prog)
        // Each login view is looked up inside `loginDialogView`, not the activity layout, because
        // the dialog has its own view tree.
        phoneEditText = loginDialogView.findViewById(R.id.phoneEd)
        passwordEditText = loginDialogView.findViewById(R.id.passwordEd)
        countryCodePicker = loginDialogView.findViewById(R.id.countryCodePicker)
        loginButton = loginDialogView.findViewById(R.id.login)
        signUpButton = loginDialogView.findViewById(R.id.sign_up)
        dontHaveAccountText = loginDialogView.findViewById(R.id.dhaa)
        loginErrorIcon = loginDialogView.findViewById(R.id.ivErrorIcon)
        // Sign-up is hidden here; only the phone login path stays reachable from this dialog.
        signUpButton.visibility = View.INVISIBLE
        dontHaveAccountText.visibility = View.INVISIBLE

        // Set onClickListener for login button
        loginButton.setOnClickListener {

        }
        // Used as the starting `selectedTab` in Bangla mode when no search key was passed; it is
        // padded with spaces like the tab label set below.
        val defaultBanglaTab = "ব্র্যান্ড         "

        val tabLayout: TabLayout = findViewById(R.id.select_tab)

        // Sets the hint and both tab labels for the chosen language. The lookup later trims these
        // labels and compares them, so a relabelled tab 0 must still trim to one of the two
        // compared brand words.
        if (togg) {
            try {
                searchEditText.setHint(R.string.write_medicine_name_english)
                tabLayout.getTabAt(0)?.text = "Brand    "
                tabLayout.getTabAt(1)?.text = "Generic"
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else{
            try {
                searchEditText.setHint(R.string.write_medicine_name_bangla)
                tabLayout.getTabAt(0)?.text = "ব্র্যান্ড         "
                tabLayout.getTabAt(1)?.text = "জেনেরিক"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // When the system is in night mode the dark preference is forced on first. `initDarkTheme`
        // runs in both branches, but it only recolours when the stored preference says dark.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            prefManager.setDarkMode(true)
            initDarkTheme()
        } else {
            initDarkTheme()
        }

        // On a tab change the current text is written back into the field, so the text watcher
        // runs again under the new tab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            private var tabJob: Job? = null

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the latest tab selection is handled
                tabJob?.cancel()
                // The previous job is cancelled first, so quick tab switching leaves only the
                // newest job. These jobs use a standalone main-thread scope, not `lifecycleScope`.
                tabJob = CoroutineScope(Dispatchers.Main).launch {
                    selectedTab = tab.text?.toString() ?: ""
                    val currentKey = searchKey
                    if (!currentKey.isNullOrEmpty()) {
                        // `setText` fires `onTextChanged`, and that is what starts the new lookup.
                        // With an empty key nothing is replayed and the strip stays as it was.
                        searchEditText.setText(currentKey)
                        // Puts the cursor at the end of the replayed text so more typing appends.
                        searchEditText.setSelection(searchEditText.text.length)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        suggestionsRecyclerView = findViewById(R.id.suggestionsRecyclerView)
        suggestionsLayout = findViewById(R.id.suggestionsLayout)
        // Suggestions scroll sideways in a single row.
        suggestionsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        suggestionsAdapter = SuggestionsAdapter(suggestions, object : SuggestionsAdapter.OnItemClickListener {
            // Picking a suggestion puts it in the field and hides the strip. The `setText` also
            // starts a new lookup, and after 500 ms that lookup can refill and reshow the strip
            // with matches for the picked name.
            override fun onItemClick(name: String) {
                searchEditText.setText(name)
                suggestions.clear()
                suggestionsLayout.visibility = View.GONE
            }
        })

        suggestionsRecyclerView.adapter = suggestionsAdapter
        // Reset used by the clear icon. It empties the field and `searchKey`, hides the results
        // list and middle ad, and shows the history card and the no-result message in the current
        // language.
        val clearSearch = {
            searchEditText.setText("")
            searchKey = null
            noResultLayout.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility = View.GONE
            historyCard.visibility = View.VISIBLE
            historyText.visibility = View.VISIBLE
            if (togg) noResultText.text = resources.getString(R.string.no_result_english)
            else noResultText.text = resources.getString(R.string.no_result_bangla)
            listView.visibility = View.GONE
        }

        // Touching the clear icon of the search field resets the search
        searchEditText.setOnTouchListener(ClearIconTouchListener(searchEditText, clearSearch))
        // Debounced lookup: each keystroke restarts a timer, and only text left unchanged for 500
        // ms is queried against the brand or generic table.
        searchEditText.addTextChangedListener(object : TextWatcher {
            private var searchJob: Job? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typed text is shown at 16sp and the empty hint at 12sp.
                if (s.isNotEmpty()) {
                    searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else {
                    searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
                // Stored trimmed, so a field holding only spaces counts as empty below.
                searchKey = s.toString().trim()

                // Only the lookup for the latest text is kept running
                searchJob?.cancel()
                // Cancelling the previous job makes its `delay` throw a cancellation, so stale
                // keys never reach the database. `lifecycleScope` also cancels the job when the
                // activity is destroyed.
                searchJob = lifecycleScope.launch {
                    val currentKey = searchKey.orEmpty()
                    // An empty key clears and hides the strip at once, with no delay.
                    if (currentKey.isEmpty()) {
                        suggestions.clear()
                        suggestionsAdapter.notifyDataSetChanged()
                        suggestionsLayout.visibility = View.GONE
                    } else {
                        // Debounce window. For example, typing "ab" and then "abc" within 500 ms
                        // cancels the "ab" job during this delay, so only "abc" is queried.
                        delay(500)

                        val trimmedSearchKey = currentKey.trim()

                        // Get the currently selected tab text ('Brand' or 'Generic')
                        val selectedTab =
                            tabLayout.getTabAt(tabLayout.selectedTabPosition)?.text?.toString()?.trim()
                                ?: ""

                        // Determine the corresponding drug type based on the selected tab
                        val drugType = if (selectedTab.equals(
                                "Brand",
                                ignoreCase = true
                            ) || selectedTab.equals("ব্র্যান্ড", ignoreCase = true)
                        ) {
                            "brand"
                        } else {
                            "generic"
                        }

                        // Tab text "Brand    " trims to "Brand" and picks the brand table. Any
                        // other label, such as "Generic", falls through to the generic table.
                        if (drugType == "brand") {
                            val cursor =
                                drugSearchHelper.getSuggestionsBrand(trimmedSearchKey)

                            // On a match the middle ad is hidden and the list is rebuilt from the
                            // cursor. With no match the list is not cleared, so earlier
                            // suggestions stay in the strip and the no-result message shows as
                            // well.
                            if (cursor.count > 0) {
                                findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility =
                                    View.GONE

                                suggestions.clear()
                                while (cursor.moveToNext()) {
                                    // Each cursor row must carry a column named "brand";
                                    // `getColumnIndexOrThrow` throws otherwise.
                                    val brand = cursor.getString(
                                        cursor.getColumnIndexOrThrow("brand")
                                    )
                                    suggestions.add(
                                        brand
                                    )  // Add each suggestion to the list
                                }
                                noResultLayout.visibility = View.GONE
                            } else {
                                noResultLayout.visibility = View.VISIBLE
                                noResultText.text = resources.getString(
                                    if (togg) R.string.no_result_english else R.string.no_result_bangla
                                )
                            }
                            // Closed on both the match and no-match paths once the rows are copied
                            // out.
                            cursor.close()
                        } else {
                            // Same flow as the brand branch, but against the generic table and its
                            // "generic" column.
                            val cursor =
                                drugSearchHelper.getSuggestionsGeneric(
                                    trimmedSearchKey
                                )

                            if (cursor.count > 0) {
                                findViewById<ImageView>(R.id.drugSearchAdsMiddleView).visibility =
                                    View.GONE

                                suggestions.clear()
                                while (cursor.moveToNext()) {
                                    val generic = cursor.getString(
                                        cursor.getColumnIndexOrThrow("generic")
                                    )
                                    suggestions.add(
                                        generic
                                    )  // Add each suggestion to the list
                                }
                                noResultLayout.visibility = View.GONE
                            } else {
                                noResultLayout.visibility = View.VISIBLE
                                noResultText.text = resources.getString(
                                    if (togg) R.string.no_result_english else R.string.no_result_bangla
                                )
                            }
                            cursor.close()
                        }

                        // Update the suggestions adapter and show the layout
                        suggestionsAdapter.notifyDataSetChanged()
                        // The strip is shown only when the list ended up non-empty after this
                        // lookup.
                        suggestionsLayout.visibility =
                            if (suggestions.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Focuses the field so the user can type at once.
        searchEditText.requestFocus()

        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ -> }
        // Safe from a null error because the concatenation in `onCreate` makes `searchKey` a
        // non-null string.
        Log.e("searchKey", searchKey!!)
        // Runs only when a real key was passed in; the text "null" means the extra was missing.
        if (!searchKey!!.equals("null", ignoreCase = true)) {
            val fromGeneric = searchType
            // Maps `searchtype` to a tab: English or Bangla brand words pick tab 0, and generic
            // words pick tab 1. `selectTab` fires `onTabSelected`, which sets `selectedTab` again
            // from the tab's own text. Any other value leaves the default tab selected.
            when{
                fromGeneric.equals("brand", ignoreCase = true) -> {
                    selectedTab = "Brand    "
                    tabLayout.selectTab(tabLayout.getTabAt(0), true)

                }
                fromGeneric.equals("generic", ignoreCase = true) -> {
                    selectedTab ="Generic"
                    tabLayout.selectTab(tabLayout.getTabAt(1), true)

                }
                fromGeneric.equals("ব্র্যান্ড", ignoreCase = true) -> {
                    selectedTab = "ব্র্যান্ড"
                    tabLayout.selectTab(tabLayout.getTabAt(0), true)

                }
                fromGeneric.equals("জেনেরিক", ignoreCase = true) -> {
                    selectedTab = "জেনেরিক"
                    tabLayout.selectTab(tabLayout.getTabAt(1), true)
                }
            }

            // This `setText` fires the text watcher, so the passed-in key is searched after the
            // 500 ms delay.
            searchEditText.setText(searchKey)
            searchEditText.setSelection(searchEditText.text.length)
        } else {
            // With no incoming key the starting tab label follows the language flag.
            selectedTab = if (togg) {
                "Brand    "
            } else {
                defaultBanglaTab
            }
        }

        // The history card leaves this screen for `MainActivity`.
        historyCard.setOnClickListener {
            openMainActivity()
        }
        // The row and its image both open the same add-missing-drug sheet.
        addMedicineLayout.setOnClickListener {
            showAddMissingMedicineDialog()
        }

        addMedicineImage.setOnClickListener {
            showAddMissingMedicineDialog()
        }


        // The arrow only hides the keyboard; it does not navigate.
        findViewById<ImageView>(R.id.arrowSign).setOnClickListener {
            hideKeyboard()
        }

    }

    /**
     * Saves the login response into `AppSettings` and fills gaps with defaults. For example, a
     * response with no search limit, no max limit and no email stores 15, 99 and "", and then
     * `hasEmail` is false. It then triggers version and subscription sync, shows a toast and
     * closes both dialogs.
     */
    fun onLoginSuccess(response: LoginResponse) {
        val settings = AppSettings(this)
        settings.setLoggedIn(true)
        settings.setPhoneVerified(true)
        settings.setGuestUser(false)
        settings.setUserId(response.userId)
        settings.setUserName(response.userName)
        settings.setSearchLimit(response.searchLimit ?: 15)
        settings.setUserType(response.userType)
        settings.setMaxLimit(response.maxLimit ?: 99)
        settings.setAddress(response.address ?: "")
        settings.setGender(response.gender ?: "")
        settings.setPhotoUrl(response.photoUrl ?: "")
        settings.setEmail(response.email ?: "")
        // Reads the email just stored, so an empty string from the response gives false.
        settings.setHasEmail(settings.getEmail() != "")
        val calendar = Calendar.getInstance()
        // Uses the device's local time and default locale.
        val loginTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.time)
        settings.setLoginTime(loginTime)
        Log.d("Login", "email : response : " + response.email + " = " + settings.getUserEmail())
        UserSync.saveVersion(this)
        Log.d("Login", "Save version Called")
        UserSync.initFirebaseVersion(this)
        Log.d("Login", "Init Firebase version Called")
        try {
            // The stored subscription is updated first, and then a background sync runs in its own
            // IO scope, which is not tied to this activity's lifecycle. Any exception thrown
            // during the check or update is caught and logged.
            if (SubscriptionManager.canCheck(this)) {
                SubscriptionManager.update(this, response.subscriptionStatus, response.subscriptionExpiry)
                CoroutineScope(Dispatchers.IO).launch {
                    SubscriptionManager.sync(this@DrugBySearch)
                }
            }
        } catch (e: Exception) {
            Log.e("Subscription", "Error in subscription check or update: " + e.message)
            e.printStackTrace()
        }
        AppToast.show(this, "Congratulations! You have successfully logged in", 1)
        Log.d("bookmark", "isActive will call0")
        // The callback only logs the result.
        UserSync.checkActive(this) { isActive ->
            Log.d("bookmark", "isActive: $isActive")
        }
        // Hides the login progress and button before dismissing, then puts the OTP dialog back to
        // its phone-entry state.
        hideLoginDialog()
        resetOtpDialog()
    }

    /**
     * Restores the login button in place of the progress bar and shows the error icon, so the user
     * can try again.
     */
    fun showLoginError() {
        loginProgressBar.visibility = View.GONE
        loginButton.visibility = View.VISIBLE
        loginErrorIcon.visibility = View.VISIBLE
    }

    /**
     * Sends an asynchronous phone login. `PhoneLoginCallback` hands back either a response or an
     * error text through `onResult`, which routes to `onLoginSuccess` or `showLoginError`.
     */
    fun phoneLogin(phone: String) {
        val body = LoginBody(phone)
        val onResult: (LoginResponse?, String?) -> Unit = { response, error ->
            if (response != null) {
                onLoginSuccess(response)
            } else {
                Log.d("Login", "Login failed : $error")
                showLoginError()
            }
        }
        try {
            RetrofitClient.instance.phoneLogin(body.phone).enqueue(PhoneLoginCallback(onResult, this, body))
        } catch (e: Exception) {
            // A failure while building or enqueuing the call goes down the same error path as a
            // failed response.
            onResult(null, e.message)
            e.printStackTrace()
        }
    }

    /**
     * Any exception from reading or cancelling the job is caught and printed.
     */
    fun cancelScope() {
        try {
            if (getScope().isActive) {
                getScope().cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drops pending callbacks on `handler` and frees any native ad view.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        destroyNativeAd()
    }

    /**
     * Back goes to `MainActivity` and finishes this screen before the default back handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openMainActivity()
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The toolbar home button hides the keyboard and then goes to `MainActivity`, and reports the
     * event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideKeyboard()
                openMainActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Chooses the ad on each resume. If the policy allows a native ad and the network is fast, one
     * is loaded into the template. Otherwise any native ad is destroyed and the local top ad is
     * shown, except for subscribed users on the policy-refused path.
     */
    override fun onResume() {
        super.onResume()
        Analytics.logScreen("Dir  Drug")
        // Last-shown marker for this screen; a missing key reads as an empty string and is passed
        // to the policy check.
        val currentScreen = prefManager.pref.getString("NATIVE_LAST_SHOWN_DBS", "")!!
        val medicineTemplateView = findViewById<TemplateView>(R.id.my_template)
        getSharedPreferences("PatientAid", MODE_PRIVATE).getBoolean("togg", true)

        Log.d("DrugBySearch", "AdMob App")
        try {
            // While the native ad loads, the container view stays visible but the template and the
            // image ad are hidden; the template appears only in the loader's success callback.
            val isNativeAdFetchable = NativeAdPolicy.canShow(this, currentScreen)
            if (isNativeAdFetchable) {
                findViewById<View>(R.id.view).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.drugSearchAdsView).visibility = View.GONE
                medicineTemplateView.visibility = View.GONE
                // The first element of the speed check's result is read as a Boolean.
                val isNetworkFast = NetworkSpeed.check(this).first as Boolean
                if (isNetworkFast) {
                    try {
                        val adLoader = NativeAdLoader(this)
                        // The ad unit id comes from a string resource; the lambda makes the
                        // template visible once the ad is in.
                        adLoader.load(
                            this,
                            medicineTemplateView,
                            resources.getString(R.string.drug_search_native)
                        ) {
                            medicineTemplateView.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        Log.d("DrugBySearch", "Reopen App -> ${e.message}")
                    }
                } else {
                    Log.d("DrugBySearch", "Network Speed is Low")
                    destroyNativeAd()
                    loadTopMedicineAd()
                }
            } else {
                // The policy refused a native ad. Subscribed users, flagged by `sslIsSubscribed`,
                // get no top ad either.
                destroyNativeAd()
                val sharedPref = getSharedPreferences("PatientAid", MODE_PRIVATE)
                sharedPref.edit()
                val isSubscribed = sharedPref.getBoolean("sslIsSubscribed", false)
                if (!isSubscribed) {
                    loadTopMedicineAd()
                }
                Log.d("DrugBySearch", "Native Ad Not Shown1")
            }

        } catch (e: Exception) {
            Log.d("DrugBySearch", "Reopen App -> ${e.message}")
        }

    }

    /**
     * The native ad is destroyed whenever the screen stops being visible, and `onResume` loads a
     * fresh one.
     */
    override fun onStop() {
        super.onStop()
        destroyNativeAd()
    }

    /**
     * Acts only when the template holds children. It hides the container and the template, then
     * destroys the native ad view; any exception is logged and swallowed.
     */
    fun destroyNativeAd() {
        try {
            val medicineTemplateView = findViewById<TemplateView>(R.id.my_template)
            if (medicineTemplateView != null && medicineTemplateView.childCount != 0) {
                val myNativeAdView = medicineTemplateView.nativeAdView
                val view = findViewById<View?>(R.id.view)
                view?.visibility = View.GONE
                medicineTemplateView.visibility = View.GONE
                myNativeAdView.destroy()
            }
        } catch (e: Exception) {
            Log.d("Native", "Exception in destroying Native Ad")
            e.printStackTrace()
        }
    }

    /**
     * Recolours the bars, app bar, cards, texts and arrow background for dark mode. In light mode
     * nothing changes and the layout's own colours stay.
     */
    fun initDarkTheme() {
        if (prefManager.isDarkMode()) {
            window.navigationBarColor = resources.getColor(R.color.dark_card2)
            with(window) {
                clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(this@DrugBySearch, R.color.dark_card2)
            }
            findViewById<ConstraintLayout>(R.id.app_bar_layout).setBackgroundColor(
                resources.getColor(
                    R.color.dark_card2
                )
            )
            val cvDrugSearch = findViewById<CardView>(R.id.card_view)
            val llBottomSheet = findViewById<ConstraintLayout>(R.id.botLayout)
            val cvHistory = findViewById<CardView>(R.id.cvHistory)
            val tvHistory = findViewById<TextView>(R.id.tv_history)
            val tvNoResult = findViewById<TextView>(R.id.tvNoResult)
            val view = findViewById<View>(R.id.view)
            cvDrugSearch.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            llBottomSheet.setBackgroundColor((ContextCompat.getColor(this, R.color.dark_surface)))
            cvHistory.setCardBackgroundColor((ContextCompat.getColor(this, R.color.dark_card2)))
            tvHistory.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor))
            tvNoResult.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor))
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))
            findViewById<ImageView>(R.id.arrowSign).background = ContextCompat.getDrawable(
                this,
                R.drawable.background_bg_dark
            )

        }
    }

    // Show the dialog and wire its submit button
    fun showAddMissingMedicineDialog() {
        // The sheet is shown before the submit listener is set. Each call replaces the listener,
        // so repeated showings do not stack handlers.
        addMissingMedicineDialog.show()

        addMissingMedicineView.run {
            // Find the views by their IDs
            val brandNameEditText = findViewById<EditText>(R.id.et_brandName)
            val genericNameEditText = findViewById<EditText>(R.id.et_genericName)
            val formEditText = findViewById<EditText>(R.id.et_form)
            val strengthEditText = findViewById<EditText>(R.id.et_strength)
            val companyEditText = findViewById<EditText>(R.id.et_company)
            val submitButton = findViewById<Button>(R.id.btn_submit)

            submitButton.setOnClickListener {
                val brandName = brandNameEditText.text.toString()
                val genericName = genericNameEditText.text.toString()
                val form = formEditText.text.toString()
                val strength = strengthEditText.text.toString()
                val company = companyEditText.text.toString()

                // Validate input fields
                if (brandName.isEmpty() || genericName.isEmpty() || form.isEmpty() ||
                    strength.isEmpty() || company.isEmpty()) {
                    Snackbar.make(
                        this,
                        "All fields are required",
                        Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    // Saves through the shared `DataAdapter` and closes the sheet; the typed text
                    // stays in the reused view.
                    medicineStore.addMissingDrug(brandName, genericName, form, strength, company)
                    addMissingMedicineDialog.dismiss()
                }
            }
        }
    }

    /**
     * Hides the soft keyboard only when some view holds focus.
     */
    fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Hides the button and progress before dismissing the dialog.
     */
    fun hideLoginDialog() {
        loginProgressBar.visibility = View.GONE
        loginButton.visibility = View.GONE
        loginDialog.dismiss()
    }

    /**
     * Starts `MainActivity` with CLEAR_TOP, plays the slide animation and finishes this activity.
     * The flag blocks repeat calls for 3000 ms through a fresh main-looper handler.
     */
    fun openMainActivity(){
        if (navigatingToMain) {
            return // Already navigating
        }
        navigatingToMain = true

        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.left_in, R.anim.left_out)
        finish()
        Handler(Looper.getMainLooper()).postDelayed({
            navigatingToMain = false
        }, 3000)

    }

    /**
     * Returns the OTP dialog to phone entry: hides the OTP field and verify button, shows the
     * phone field and send button, and clears the typed code.
     */
    fun resetOtpDialog() {
        otpAlertDialog.otpLayout.visibility = View.GONE
        otpAlertDialog.verifyButton.visibility = View.GONE
        otpAlertDialog.phoneLayout.visibility = View.VISIBLE
        otpAlertDialog.sendOtpButton.visibility = View.VISIBLE
        otpAlertDialog.otpEditText.setText("")
    }

    /**
     * Gives the inner adapters the font loaded in `onCreate`.
     */
    fun getTypeface(): Typeface {
        return typeface
    }

    fun getScope(): Job {
        return scope
    }

    /**
     * Loads local ads of one type on a background thread and, when there are any, makes the top ad
     * image visible. `medicineStore` is closed in `finally` on every exit path, including the
     * early returns.
     */
    fun loadTopMedicineAd() {
            lifecycleScope.launch {
                try {
                    advertisements = arrayListOf()

                    // Find the advertisement type with id 4
                    val advertisementType = AdType.values().firstOrNull { it.id == 4 }?.label

                    if (advertisementType == null) {
                        Log.e("DrugBySearch", "Advertisement type is null!")
                        return@launch
                    }

                    // Fetch advertisements from the database
                    advertisements = withContext(Dispatchers.IO) {
                        medicineStore.getAdvertisements(advertisementType)
                    }

                    // Handle the case when no ads are found
                    if (advertisements.isNullOrEmpty()) {
                        findViewById<View>(R.id.view).visibility = View.GONE
                        return@launch
                    }

                    // Whether the selector returns a result or null, the same image view is made
                    // visible; the null case also picks a random ad.
                    val adResult = TopAdSelector(this@DrugBySearch).select(advertisements!!, advertisementType, "0")

                    if (adResult != null) {
                        Log.d("DrugBySearch", "onCreate: Advertisement result: $adResult")
                        lifecycleScope.launch {
                            findViewById<ImageView>(R.id.drugSearchAdsView).visibility = View.VISIBLE
                        }
                    } else {
                        // Fall back to a random advertisement
                        val defaultAd = advertisements!!.random()
                        lifecycleScope.launch {
                            findViewById<ImageView>(R.id.drugSearchAdsView).visibility = View.VISIBLE
                        }
                    }

                } catch (e: Exception) {
                    Log.e("DrugBySearch", "Error loading ads", e)
                } finally {
                    // Runs after a successful load, an early return or an exception alike.
                    withContext(Dispatchers.IO) {
                        medicineStore.close()
                    }
                }
            }


        }


    /**
     * List adapter for drug rows; `brandNames!!` throws at construction if the list is null.
     */
    inner class BrandNameAdapter(context: Context, resource: Int, brandNames: ArrayList<Drug>?) :
        ArrayAdapter<Drug>(context, resource, R.id.tvName, brandNames!!) {

        /**
         * Keeps its own reference to the list passed in, and `getView` reads rows from it.
         */
        private var items: ArrayList<Drug>? = brandNames

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row keeps the layout it was first inflated with, so the dark or light
            // choice is made only for new rows.
            val view = convertView ?: run {
                if (darkMode) {
                    layoutInflater.inflate(R.layout.dark_row_brandname, parent, false)
                } else {
                    layoutInflater.inflate(R.layout.row_brandname, parent, false)
                }
            }

            val tvNm: TextView = view.findViewById(R.id.tvName)
            val tvSt: TextView = view.findViewById(R.id.tvStrength)
            val tvFr: TextView = view.findViewById(R.id.tvForm)
            val ivForm: ImageView = view.findViewById(R.id.ivForm)
            val tvGn: TextView = view.findViewById(R.id.tvGeneric)
            val tvCom: TextView = view.findViewById(R.id.tvCompany)

            val item = items?.get(position)
            getSharedPreferences("MIMS", 0)

            // Clears the icon first so a recycled row does not show the previous drug's icon.
            // Forms not listed below end with no icon.
            ivForm.setImageResource(android.R.color.transparent)
            // Matching is exact and case-sensitive: "Tablet" gets the tablet icon, while "tablet"
            // matches no case and stays blank. That is why several spelling and case variants are
            // listed.
            when (item?.form) {
                "Effervescent Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Ointment" -> ivForm.setImageResource(R.mipmap.ointment)
                "SC Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "E/E Drops" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Cream/Ointment" -> ivForm.setImageResource(R.mipmap.ointment)
                "SR Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Obs. Cream" -> ivForm.setImageResource(R.mipmap.cream)
                "Extented Release Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Oral suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Granules for suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Vaginal Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "IM/IV Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Chewable Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Oro-dental Gel" -> ivForm.setImageResource(R.mipmap.gel)
                "Eye/Ear Drops" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Film Coated Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Dental Gel" -> ivForm.setImageResource(R.mipmap.gel)
                "Timed Release Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "DPI Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "Eye Drop" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Powder for suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Dry Powder Inhalation Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "Sr Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "Pre-filled Syringe Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Inhalation Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "Vaginal Cream" -> ivForm.setImageResource(R.mipmap.cream)
                "Rectal Cream" -> ivForm.setImageResource(R.mipmap.cream)
                "Soft Gelatin Vag Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "Granules For Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Eye, Ear & Nasal Drops" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Oral Drop" -> ivForm.setImageResource(R.mipmap.drop)
                "Soft Gelatin Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "Pr Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Continued Release Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Ear Drop" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Sublingual Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Orodispersible Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Powder for Paediatric Drops" -> ivForm.setImageResource(R.mipmap.drop)
                "Dr Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Inhaler" -> ivForm.setImageResource(R.mipmap.inhaler)
                "Pellets For Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "DR Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "SC/IM/IV Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Eye Ointment" -> ivForm.setImageResource(R.mipmap.ointment)
                "Dry Syrup" -> ivForm.setImageResource(R.mipmap.syrup)
                "DR Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Nebuliser Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Dry Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Pediatric Drops" -> ivForm.setImageResource(R.mipmap.drop)
                "Pediatric drops" -> ivForm.setImageResource(R.mipmap.drop)
                "Powder For Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Dry Powder Inhaler" -> ivForm.setImageResource(R.mipmap.inhaler)
                "Kids syrup" -> ivForm.setImageResource(R.mipmap.syrup)
                "Gel" -> ivForm.setImageResource(R.mipmap.gel)
                "Drop" -> ivForm.setImageResource(R.drawable.eye_drop)
                "suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Emulgel" -> ivForm.setImageResource(R.mipmap.gel)
                "Oral Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Granules for Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Cream" -> ivForm.setImageResource(R.mipmap.cream)
                "Drops" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Syrup" -> ivForm.setImageResource(R.mipmap.syrup)
                "syrup" -> ivForm.setImageResource(R.mipmap.syrup)
                "IM Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Subcutaneous Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Doriject Powder for IV Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Dispersible Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Nasal Drop" -> ivForm.setImageResource(R.drawable.eye_drop)
                "injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Topical Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Soft Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "Eye Gel" -> ivForm.setImageResource(R.mipmap.gel)
                "Eye gel" -> ivForm.setImageResource(R.mipmap.gel)
                "Ear Drops" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Scalp Ointment" -> ivForm.setImageResource(R.mipmap.ointment)
                "DRTablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Pediatric Drop" -> ivForm.setImageResource(R.mipmap.drop)
                "Rectal Ointment" -> ivForm.setImageResource(R.mipmap.ointment)
                "IM/IV injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Paedriatric Drops" -> ivForm.setImageResource(R.mipmap.drop)
                "Eye Cream" -> ivForm.setImageResource(R.mipmap.cream)
                "Eye Drops" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Eye drops" -> ivForm.setImageResource(R.drawable.eye_drop)
                "E/E Drop" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Powder for Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Paediatric Drop" -> ivForm.setImageResource(R.mipmap.drop)
                "Paediatric Nasal Drops" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Vaginal Gel" -> ivForm.setImageResource(R.mipmap.gel)
                "Buccal Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Extended Release Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Retard Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "IV Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Oral Gel" -> ivForm.setImageResource(R.mipmap.gel)
                "Sustained Release Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "M R Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "IV/IM Injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Oral drops" -> ivForm.setImageResource(R.mipmap.drop)
                "Rapid Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Paediatric Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Paediatric Drops" -> ivForm.setImageResource(R.mipmap.drop)
                "Dry Powder for Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "PenSet injection" -> ivForm.setImageResource(R.mipmap.injection)
                "Er Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Orally Dispersible Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "D-R Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Xr Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Dry powder inhalation capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "ER Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "XR Tablet" -> ivForm.setImageResource(R.mipmap.tablet)
                "Powder Of Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Nasal Drops" -> ivForm.setImageResource(R.drawable.eye_drop)
                "Sprinkle Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "Intratracheal suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Soft gel Capsule" -> ivForm.setImageResource(R.mipmap.capsule)
                "Suspension" -> ivForm.setImageResource(R.mipmap.syrup)
                "Eye/Ear Ointment" -> ivForm.setImageResource(R.mipmap.ointment)
                "Dry Powder for Syrup" -> ivForm.setImageResource(R.mipmap.syrup)
            }

            // A null item leaves every text field empty instead of throwing.
            tvNm.text = item?.name
            tvSt.text = item?.strength
            tvFr.text = item?.form
            tvGn.text = item?.generic
            tvCom.text = item?.company
            // Every text view uses the activity's shared font.
            tvNm.typeface = getTypeface()
            tvSt.typeface = getTypeface()
            tvFr.typeface = getTypeface()
            tvGn.typeface = getTypeface()
            tvCom.typeface = getTypeface()

            return view
        }
    }

    /**
     * Same pattern as `BrandNameAdapter`, showing only each symptom's name; a null list throws at
     * construction.
     */
    inner class SymptomAdapter(context: Context, resource: Int, symptoms: ArrayList<Symptom>?) :
        ArrayAdapter<Symptom>(context, resource, R.id.txSymptom, symptoms!!) {

        private var items: ArrayList<Symptom>? = symptoms

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row keeps its first layout, so dark or light is chosen only when a new
            // row is inflated.
            val view = convertView ?: run {
                if (darkMode) {
                    layoutInflater.inflate(R.layout.dark_spinner_item, parent, false)
                } else {
                    layoutInflater.inflate(R.layout.spinner_item, parent, false)
                }
            }

            val tv: TextView = view.findViewById(R.id.txSymptom)
            val item = items?.get(position)
            tv.text = item?.name
            tv.typeface = getTypeface()

            return view
        }
    }

    companion object {
        const val adDefaultIndex = 0
    }


}
