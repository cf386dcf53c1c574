/*
 * Runs the sign-in screen: it builds the phone and password form and sends the credentials through
 * RetrofitClient, then reads the returned level data to decide between finishing the login at once
 * and first asking for a one-time code. On success, continueLoginProcess writes the account data
 * into PrefManager, starts analytics, runs a bookmark sync on an IO coroutine and posts
 * PopupRunnable to the main thread. The OTP path clears the form, shows OtpAlertDialogHolder and
 * runs an 88-second countdown job kept in scope, which cancelScope stops when a request fails.
 * Every network result comes back through one response lambda per call, and the failure branches
 * restore the form with showLoginForm.
 */
package com.talrira.patientaid.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bb.DrugRepository
import com.talrira.patientaid.app.core.preferences.PrefManager
import be.StyledToast
import cb.BaseActivity2
import cb.BookmarkClickListener
import cb.CallButtonClickListener
import cb.CancelClickListener
import cb.CloseButtonListener2
import cb.PopupRunnable
import cb.ResendOtpClickListener
import cb.StopAlarmListener
import cb.VerifyOtpClickListener
import ce.CongratsToast
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.talrira.patientaid.R
import com.talrira.patientaid.api.login.models.LoginBody
import com.talrira.patientaid.api.login.models.LoginResponse
import com.talrira.patientaid.db.roomdb.DrugsDBRoom
import com.talrira.patientaid.retrofit.api.RetrofitClient
import com.talrira.patientaid.retrofit.models.LoginBodyModel
import kc.UserLoginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Response
import analytics.AnalyticsTracker
import wd.BookmarkSync
import wd.LevelManager
import com.talrira.patientaid.activities.LoginCallback
import wd.OtpAlertDialogHolder
import com.talrira.patientaid.activities.PhoneLoginCallback
import xd.EventLogger
import zd.RegistrationViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class Login : BaseActivity2() {
    lateinit var phone: TextInputEditText
    lateinit var password: TextInputEditText
    lateinit var countryCodePicker: CountryCodePicker
    lateinit var login: TextView
    lateinit var signUp: TextView
    lateinit var llSignUp: LinearLayout
    lateinit var signInText: TextView
    lateinit var dhaaText: TextView
    lateinit var back: ImageView
    lateinit var progress: ProgressBar
    lateinit var prefManager: PrefManager

    /**
     * Read from the "togg" key of the "PatientAid" preferences in onCreate; it picks the English
     * or Bangla texts for the form.
     */
    var isEnglish: Boolean = false
    var savedText: String? = null
    lateinit var loginBodyModel: LoginBodyModel
    /**
     * Created in onCreate, so the OTP methods below work only after onCreate has run.
     */
    lateinit var otpAlertDialog: OtpAlertDialogHolder
    /**
     * Holds the most recent OTP countdown job; it stays uninitialised until the first successful
     * OTP request, and cancelScope copes with that case by catching the exception.
     */
    lateinit var scope: Job
    /**
     * Set to the body of the last response whose status was "true", before the level check decides
     * between OTP and login.
     */
    var loginResponse: UserLoginData? = null
    lateinit var userviewModel: RegistrationViewModel

    companion object {
      /**
       * Shows a long StyledToast with the same fixed style arguments that showError uses.
       */
      fun showToast(context: Login, message: String) {
          StyledToast.make(context, message, Toast.LENGTH_LONG, 3, false).show()
      }
  }

  /**
   * Finishes a successful login: it saves the session into PrefManager, starts analytics, starts a
   * background bookmark sync and then hands over to syncAndNavigate. This method reads the
   * loginBodyModel field rather than a parameter, so that field must be set before the call;
   * otherwise the access throws, and the outer catch skips every later step, navigation included.
   */
  fun continueLoginProcess(loginData: UserLoginData) {
      try {
          val appSettings = PrefManager(this)
          appSettings.setLoggedIn(true)
          appSettings.setSyncEnabled(true)
          appSettings.setFlag(false)

          appSettings.setOtpRequired(loginData.otpRequired)
          appSettings.setToken(loginData.token)
          // For example, a null expiry is stored as 15 and a null limit as 99.
          appSettings.setExpiry(loginData.expiry ?: 15) // Default to 15 if null
          appSettings.setUserId(loginData.userId)
          appSettings.setLimit(loginData.limit ?: 99) // Default to 99 if null
          appSettings.setName(loginData.name ?: "")
          appSettings.setPassword(loginBodyModel.password ?: "")
          appSettings.setPhone(loginData.phone ?: "")
          appSettings.setEmail(loginData.email ?: "")
          appSettings.setCountry(loginData.country ?: "")
          // This flag follows the name just saved: if loginData.name was null, "" is stored and
          // the flag becomes false.
          appSettings.setUseFlag(appSettings.getName().isNotEmpty())

          // Builds the last-login stamp as a 19-character string of year, month, day, hours,
          // minutes and seconds in the device's default time zone.
          val calendar = Calendar.getInstance();
          val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          val formattedDateTime = dateFormat.format(calendar.time);
          appSettings.setLastLoginDate(formattedDateTime);

          Log.d("Login", "email : response : "+ loginData.country+" = "+appSettings.getEmail())

          AnalyticsTracker.init(this);
          Log.d("Login", "Save version Called")

          // init is called before start, both with this activity, and both run before the sync
          // coroutine and setUserProperties below.
          AnalyticsTracker.start(this);
          Log.d("Login", "Init Firebase version Called")

            val expdate = loginData.expiry
          Log.d("Login", "Save version Called $expdate")

          // lifecycleScope ties this coroutine to the activity, so it is cancelled when the
          // activity is destroyed; the rest of this method does not wait for it.
          lifecycleScope.launch(Dispatchers.IO) { // Runs in background thread
              try {
                  // The levels are saved and the bookmarks synced only when LevelManager allows a
                  // sync, and any exception here is logged instead of reaching the main thread.
                  if (LevelManager.shouldSync(this@Login)) {

                      val newLevel = loginData.levelInfo
                      val maxLevel = loginData.maxLevel
                      LevelManager.saveLevels(this@Login, newLevel, maxLevel)

                      // Initialize repository
                      val bookmarkRepository = DrugRepository(
                          DrugsDBRoom.getDatabase(this@Login).drugDao()
                      )

                      // The repository is registered before sync and subscribe run, so both use
                      // the same Room-backed instance.
                      BookmarkSync.setRepository(bookmarkRepository)

                      // Perform sync
                      BookmarkSync.sync(this@Login, bookmarkRepository, 1)

                      // Subscribe to completion events
                      val result = BookmarkSync.subscribe(this@Login) {
                          Log.d("Bookmark", "Bookmark sync callback received -> ${Thread.currentThread().name}")
                      }
                      Log.d("Bookmark", "Bookmark sync completed with success: $result")
                  }
              } catch (e: Exception) {
                  Log.e("BookmarkSync", "Error during bookmark synchronization: ${e.message}", e)
              }
          }

          // The congratulation toast is shown at once, while the sync may still be running.
          CongratsToast.show(this,
              "Congratulations!, You are successfully logged in",
              Toast.LENGTH_LONG)

          // The callback passes each user property it receives straight to the registration view
          // model to be saved.
          AnalyticsTracker.setUserProperties(this) { isPremium, occupationName, packageName, preferredLanguage, loggedIn, lastLoginDate, storeURL ->
              Log.d("UserProperties", "isPremium: $isPremium, occupationName: $occupationName, packageName: $packageName, preferredLanguage: $preferredLanguage, loggedIn: $loggedIn, lastLoginDate: $lastLoginDate")
              userviewModel.saveUserProperties(
                  isPremium,
                  occupationName,
                  packageName,
                  preferredLanguage,
                  loggedIn,
                  lastLoginDate,
                  storeURL
              )
          }

          // Navigation starts right after the coroutine is launched, so it never waits for the
          // bookmark sync to finish.
          syncAndNavigate()

      } catch (e: Exception) {
          e.printStackTrace()
      }
  }

/**
 * Posts PopupRunnable with argument 0 to the main looper, but only if onCreate has already
 * initialised prefManager; otherwise it only logs an error.
 */
fun syncAndNavigate() {
    Log.d("Login", "Navigate called")

    // Check if prefManager is initialized
    if (this@Login::prefManager.isInitialized) {

        // Posting through a main-looper Handler runs the runnable after the current main-thread
        // work, whichever thread calls this method.
        Handler(Looper.getMainLooper()).post(
            PopupRunnable(this@Login, 0)
        )

        Log.d("Bookmark", "Book mark sync start -> ${Thread.currentThread().name}")

        Log.d("Bookmark", "Book mark sync end -> ${Thread.currentThread().name}")

    } else {
        // Log error if PrefManager is not initialized
        Log.e("Navigate", "PrefManager not initialized")
    }
}

        /**
         * Undoes the loading state that performLogin sets: the progress bar is hidden and the
         * login button, sign-up row and forgot-password link return.
         */
        fun showLoginForm() {
            progress.visibility = View.GONE
            login.visibility = View.VISIBLE
            llSignUp.visibility = View.VISIBLE
            findViewById<TextView>(R.id.forget_pass).visibility = View.VISIBLE
        }

        /**
         * Puts the OTP dialog back into its countdown state: verify and timer are visible, resend
         * and the expired notice are hidden, and the code field is empty.
         */
        fun resetOtpDialog() {
            otpAlertDialog.resendButton.visibility = View.GONE;
            otpAlertDialog.expiredText.visibility = View.GONE;
            otpAlertDialog.verifyButton.visibility = View.VISIBLE;
            otpAlertDialog.timerText.visibility = View.VISIBLE;
            otpAlertDialog.otpInput.setText("");
        }

        /**
         * Asks the server to send a one-time code to the given phone number, and on success opens
         * the OTP dialog with a countdown.
         */
        fun requestOtp(phone: String){
            try{
                val loginBody = LoginBody(phone)
                // Both the Retrofit callback and the catch below call this lambda, so a call that
                // fails to start is handled like a failed response.
                val handleResponse = {response: Response<LoginResponse?>?, error: String? ->
                    if(response != null && response.code() == 200){
                        if (response.body()?.success == true) {
                            // this.phone names the input field, because the parameter phone
                            // shadows it; the parameter string itself goes to the verify and
                            // resend listeners below.
                            this.phone.setText("")
                            password.setText("")
                            progress.visibility = View.GONE
                            resetOtpDialog()

                            var isTimerStopped = false
                            // The loop waits one second per step, so with 88 the dialog switches
                            // to its expired state about 88 seconds after the job starts, unless
                            // cancelScope stops it first.
                            var remainingSeconds = 88
                            try {
                                // OTP countdown
                                scope = lifecycleScope.launch {
                                    while (remainingSeconds > 0) {
                                        delay(1000)
                                        remainingSeconds--
                                    }
                                    isTimerStopped = true
                                    // The countdown has run out: verifying is hidden and only
                                    // resending is offered.
                                    otpAlertDialog.verifyButton.visibility = View.GONE
                                    otpAlertDialog.timerText.visibility = View.GONE
                                    otpAlertDialog.expiredText.visibility = View.VISIBLE
                                    otpAlertDialog.resendButton.visibility = View.VISIBLE
                                }
                                // This check runs right after launch returns, before any delay has
                                // finished.
                                if (isTimerStopped) {
                                    try {
                                        if (scope.isActive) {
                                            scope.cancel(null)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                            // The listeners are attached every time the dialog is shown; each one
                            // gets this activity, the phone number and its own integer argument.
                            otpAlertDialog.show()
                            otpAlertDialog.cancelButton.setOnClickListener(CallButtonClickListener(this, 2))
                            otpAlertDialog.verifyButton.setOnClickListener(VerifyOtpClickListener(this, phone, 0))
                            otpAlertDialog.resendButton.setOnClickListener(ResendOtpClickListener(this, phone, 1))
                        } else {
                            // Every failure path shows a message, restores the form, resets the
                            // dialog and stops any running countdown, in that order.
                            showError(error, "Please try again later! - 3")
                            showLoginForm()
                            resetOtpDialog()
                            cancelScope()
                        }
                    } else {
                        // code is null when no response arrived, and that case falls through to
                        // the last branch.
                        val code = response?.code()
                        if (code == 400) {
                            showError(error, "Please try again later! - 4")
                        } else if (code == 422) {
                            showError(error, "Please try again later! - 5")
                        } else {
                            showError(error, "Please try again later in phone otp! - 6")
                        }
                        showLoginForm()
                        resetOtpDialog()
                        cancelScope()
                    }
                }

                try {
                    // Any exception thrown while creating or enqueuing the call is sent to
                    // handleResponse with its message as the error text.
                    val call = RetrofitClient.getInstance().phoneLogin(loginBody.phone)
                    call.enqueue(PhoneLoginCallback(handleResponse, this, loginBody))
                } catch (e: Exception){
                    handleResponse(null, e.message)
                    e.printStackTrace()
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
        }

        /**
         * A server error message, when present, wins over the fallback: for example, with error
         * null the toast shows errorMessage.
         */
        fun showError(error: String?, errorMessage: String){
        val toastText = error ?: errorMessage

        StyledToast.make(this, toastText, Toast.LENGTH_LONG, 3, false).show()
    }

        /**
         * Stops the countdown job if it is still running; if scope was never assigned, the access
         * throws and is caught here.
         */
        fun cancelScope(){
        try {
            if(scope.isActive){
                scope.cancel()
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Switches the form into its loading state and sends the phone and password to the login
     * endpoint; the response lambda then chooses between the OTP step, finishing the login and
     * restoring the form.
     */
    fun performLogin(loginBodyModel: LoginBodyModel) {
        try {
            // Update UI elements for login progress
            progress.visibility = View.VISIBLE
            login.visibility = View.GONE
            llSignUp.visibility = View.GONE
            findViewById<TextView>(R.id.forget_pass).visibility = View.GONE

            // The lambda receives either a Retrofit response or, when there is none, an error
            // message; if both are null nothing happens and the progress bar stays visible.
            val handleResponse: (Response<UserLoginData?>?, String?) -> Unit =
                { response: Response<UserLoginData?>?,
                  error: String? ->
                    if (response != null) {
                        if (response.code() == 200) {
                            // The status field is compared as the string "true", so a 200 response
                            // with any other status value is treated as a failed login.
                            if (response.body()?.status == "true") {
                                loginResponse = response.body()
                                StyledToast.make(this, error.toString(), Toast.LENGTH_LONG, 1, false).show()
                                try {
                                    loginResponse?.let { loginData ->
                                        loginData.levelInfo?.let { newLevel ->
                                            val oldLevel = newLevel.level.toLong()
                                            val diff = oldLevel - loginData.maxLevel
                                            if (diff > 0) {
                                                requestOtp(loginBodyModel.phone)
                                            } else {
                                                continueLoginProcess(loginData)
                                            }
                                        } ?: continueLoginProcess(loginData)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                showLoginForm()
                                showToast(this, error.toString())
                            }
                        } else if (response.code() == 429) {
                            showLoginForm()
                            showToast(this, error.toString())
                        } else {
                            showLoginForm()
                            showToast(this, error.toString())
                        }
                    } else if (error != null) {
                        showLoginForm()
                        showToast(this, "Login error: $error")
                    }
                }

            try {
                val call =
                    RetrofitClient.getInstance()
                        .login(loginBodyModel.phone, loginBodyModel.password)
                call.enqueue(LoginCallback(handleResponse, this, loginBodyModel))

            } catch (e: Exception) {
                e.printStackTrace()
                // Logs the exception's hash code, its message, the category "Unexpected" and the
                // phone number entered.
                EventLogger.logError(
                    e.hashCode().toString(),
                    e.message.toString(),
                    "Unexpected",
                    loginBodyModel.phone
                )
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the layout, reads the language and login state, binds the form views, applies
     * dark-mode colours when enabled and attaches the click listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        userviewModel = ViewModelProvider(this).get(RegistrationViewModel::class.java);

        val sharedPref = getSharedPreferences("PatientAid", Context.MODE_PRIVATE)
        // The default is true, so the English texts are used when the preference has never been
        // written.
        isEnglish = sharedPref.getBoolean("togg", true)
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(500000, TimeUnit.SECONDS)
            .readTimeout(500000, TimeUnit.SECONDS)
            .writeTimeout(500000, TimeUnit.SECONDS)
            .build()

        // Initialize views
        prefManager = PrefManager(this)
        phone = findViewById(R.id.phoneEd)
        password = findViewById(R.id.passwordEd)
        countryCodePicker = findViewById(R.id.countryCodePicker)
        login = findViewById(R.id.login)
        signUp = findViewById(R.id.sign_up)
        llSignUp = findViewById(R.id.llSignUp)
        back = findViewById(R.id.back)
        progress = findViewById(R.id.doted_prog)
        signInText = findViewById(R.id.sign_in_text)
        dhaaText = findViewById(R.id.dhaa)
        val asPremium = findViewById<Button>(R.id.asPremium)
        val asBasic : Button  = findViewById(R.id.asBasic)

        if (isEnglish) {
            phone.hint = ("1XXXXXXXXX")
            password.hint = ("********")
            signInText.text = "SIGN IN"
            login.text = resources.getString(R.string.sign_in_english)
            dhaaText.text = resources.getString(R.string.dont_have_an_account_english)
            signUp.text = resources.getString(R.string.sign_up_english)
        } else {
            phone.hint = "\u09e7XXXXXXXXX"
            password.hint = ("********")
            signInText.text = resources.getString(R.string.sign_in_bangla)
            login.text = resources.getString(R.string.sign_in_bangla)
            dhaaText.text = resources.getString(R.string.dont_have_an_account_bangla)
            signUp.text = resources.getString(R.string.sign_up_bangla)
        }

        // finish() inside navigateToMain does not end this method, so the dialog and listeners
        // below are still set up before the activity closes.
        if (prefManager.isLoggedIn()) {
            navigateToMain()
        }

        // Created before any listener is attached, so the OTP flow started from the login button
        // always finds it ready.
        otpAlertDialog = OtpAlertDialogHolder(this)

        // ---- DARK MODE EFFECT IN LOGIN ----
        if(prefManager.isDarkMode()) {
            val window: Window = window

            // Clearing the translucent flag and adding the system-bar-background flag are both
            // needed for the status bar colour set below to show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.dark_card2))

            window.navigationBarColor = resources.getColor(R.color.dark_card2)

            val tvTopLayout = findViewById<TextView>(R.id.tv_topLayout)
            tvTopLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))

            val tvBotLayout = findViewById<TextView>(R.id.tv_botLayout)
            tvBotLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_surface))

            val forgotPass = findViewById<TextView>(R.id.forget_pass)
            forgotPass.setTextColor(ContextCompat.getColor(this, R.color.dark_secondary2))

            val loginCard = findViewById<CardView>(R.id.card_view)
            loginCard.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            val loginCCLayout = findViewById<MaterialCardView>(R.id.countryCodePickerLayout)
            loginCCLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_card2))

            login.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))

            val dhaa = findViewById<TextView>(R.id.dhaa)
            dhaa.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4_5))

            val phoneEd = findViewById<TextInputEditText>(R.id.phoneEd)
            phoneEd!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))

            val passEd = findViewById<TextInputEditText>(R.id.passwordEd)
            passEd!!.setTextColor(ContextCompat.getColor(this, R.color.dark_textColor4))

            val phoneEdHint = findViewById<TextInputEditText>(R.id.phoneEd)
            phoneEdHint.setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5))

            val passEdHint = findViewById<TextInputEditText>(R.id.passwordEd)
            passEdHint.setHintTextColor(ContextCompat.getColor(this, R.color.dark_textColor5))

            login.background = ContextCompat.getDrawable(this, R.drawable.dark_login_button)

        }

        // Each listener gets this activity and an integer argument; their actions live in their
        // own classes.
        signUp.setOnClickListener(CloseButtonListener2(this, 2))
        back.setOnClickListener(BookmarkClickListener(this, 2))
        login.setOnClickListener(CancelClickListener(this, 3))

          findViewById<TextView>(R.id.forget_pass).setOnClickListener(StopAlarmListener(this, 2))

    }

    /**
     * Back opens MainActivity with the left-slide animation and finishes this screen, and the key
     * event is then still passed to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view named "Login" each time the activity comes to the foreground.
        EventLogger.logScreen("Login");
    }

    /**
     * Opens MainActivity with the same left-slide animation used for Back, then finishes this
     * activity so it is removed from the back stack.
     */
    fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.left_in, R.anim.left_out)
        finish()
    }
}
