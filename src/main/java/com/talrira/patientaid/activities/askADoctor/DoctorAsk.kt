/*
 * Builds the ask-a-doctor question form, asks the server for today's post count and limit, and
 * posts the question when the limit allows it. onCreate sets up the toolbar, the Google sign-in
 * client and the form's English or Bangla labels. onStart updates the photo-upload row from the
 * signed-in account and runs a limit check. validateAndSubmit is the shared path: it fetches the
 * stats asynchronously and then either only warns about the limit ("start") or also fills the
 * shared postBodyModel and calls submitQuestion ("click"). The companion's showLimitDialog is the
 * dialog both branches use when no posts remain.
 */
package com.talrira.patientaid.activities.askADoctor

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.app.core.preferences.PrefManager
import cb.BookmarkClickListener2
import cb.DialogDismissListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.talrira.patientaid.R
import com.talrira.patientaid.retrofit.api.WebService
import com.talrira.patientaid.retrofit.models.AskADocPostBodyModel
import com.talrira.patientaid.retrofit.models.ImagePostBody
import db.PostCallback
import f5.LogOutCompleteListener
import java.text.SimpleDateFormat
import java.util.Calendar
import wd.PhotoHelper
import helper.ToolbarHelper
import analytics.AnalyticsTracker

class DoctorAsk : AppCompatActivity() {
    var titleView: TextView? = null
    var questionView: TextView? = null
    var ageView: TextView? = null
    var weightView: TextView? = null
    var titleInput: EditText? = null
    var questionInput: EditText? = null
    var ageInput: EditText? = null
    var weightInput: EditText? = null
    var saveButton: Button? = null
    lateinit var photoHelper: PhotoHelper
    lateinit var progressBar: ProgressBar
    lateinit var imagePostBody: ImagePostBody
    /**
     * The three counters are overwritten on every successful stat response; remainingPosts is
     * derived as postLimit - todaysPosts, so a limit of 20 with 18 posts today gives 2, and 21
     * posts today gives -1.
     */
    var todaysPosts = 0
    var remainingPosts = 0
    var postLimit = 0
    var uploadedCount = 0
    var maxPhotos = 0
    var googleSignInClient: GoogleSignInClient? = null
    lateinit var prefManager: PrefManager
    /**
     * One model is created in onCreate and reused; validateAndSubmit sets age, title and weight
     * only when their fields are non-empty, so a later submit from the same screen keeps the
     * earlier values for fields that have since been emptied.
     */
    lateinit var postBodyModel: AskADocPostBodyModel

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_ask)
        // The current time of day is formatted only for the debug log; nothing else reads it.
        val calendar: Calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
        val time: String = simpleDateFormat.format(calendar.time)
        Log.d("ASK", time)
        postBodyModel = AskADocPostBodyModel()
        prefManager = PrefManager(this)
        imagePostBody = ImagePostBody()
        photoHelper = PhotoHelper(this)
        Log.d("REMOTE_ASK", prefManager.getRemoteAskHintBangla())

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Sign-in asks for the DRIVE_FILE scope, a server auth code for the clientID string
        // resource, and the email; the resulting client is kept for onLogOutButtonClicked.
        val gso = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestScopes(
                Scope(
                    Scopes.DRIVE_FILE
                )
            )
            .requestServerAuthCode(resources.getString(R.string.clientID))
            .requestEmail()
            .build()

        googleSignInClient =
            GoogleSignIn.getClient(this, gso)
        intent

        titleInput = findViewById(R.id.title)
        questionInput = findViewById(R.id.question)
        ageInput = findViewById(R.id.age)
        weightInput = findViewById(R.id.weight)
        saveButton = findViewById(R.id.btnSave)
        progressBar = findViewById(R.id.progress)
        titleView = findViewById(R.id.txName)
        questionView = findViewById(R.id.txQuestion)
        ageView = findViewById(R.id.txAge)
        weightView = findViewById(R.id.txWeight)

        // The whole label set, the toolbar title and the hints follow this one preference, so both
        // branches must set the same views to keep the two languages in step.
        if (prefManager.isEnglish) {
            supportActionBar!!.setTitle(
                "Ask doctor | Patient Aid"
            )

            titleView!!.text = resources.getString(R.string.title_egnlish)
            questionView!!.text =
                "Problem*"
            ageView!!.text = resources.getString(R.string.age_english)
            weightView!!.text = resources.getString(R.string.weight_english)
            titleInput!!.hint = resources.getString(R.string.ex_abdominal_pain_english)
            ageInput!!.hint = resources.getString(R.string.age_eg_english)
            weightInput!!.hint = resources.getString(R.string.weight_eg_english)
            saveButton!!.text = resources.getString(R.string.send_question_english)
            findViewById<TextView>(R.id.txt_btn).text =
                ("Upload Photo")
            findViewById<TextView>(R.id.tv_delete_photo).text =
                "Delete Photo"
            findViewById<TextView>(R.id.tv_attach_pic).text = "Attach images/reports (max. 6 photos)"

            // A non-empty remote hint stored in preferences replaces the bundled instruction text;
            // an empty one falls back to the string resource.
            if (prefManager.getRemoteAskHintEnglish() == "")
            questionInput!!.hint = resources.getString(R.string.txt_instruction_en)
            else
                questionInput!!.hint = prefManager.getRemoteAskHintEnglish()
        } else {
            supportActionBar!!.setTitle(
                "ডাক্তারের পরামর্শ নিন | পেশেন্ট এইড"
            )

            titleView!!.text = resources.getString(R.string.title_bangla)
            questionView!!.text =
                "সমস্যা*"
            ageView!!.text = resources.getString(R.string.age_bangla)
            weightView!!.text = resources.getString(R.string.weight_bangla)
            titleInput!!.hint = resources.getString(R.string.ex_abdominal_pain_bangla)
            ageInput!!.hint = resources.getString(R.string.age_eg_bangla)
            weightInput!!.hint = resources.getString(R.string.weight_eg_bangla)
            saveButton!!.text = resources.getString(R.string.send_question_bangla)
            findViewById<TextView>(R.id.tv_attach_pic).text = "\u099a\u09bf\u09a4\u09cd\u09b0 / \u09aa\u09cd\u09b0\u09a4\u09bf\u09ac\u09c7\u09a6\u09a8 \u09b8\u0982\u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c1\u09a8 (\u09b8\u09b0\u09cd\u09ac\u09be\u09a7\u09bf\u0995 6 \u099f\u09bf \u099b\u09ac\u09bf)"
            findViewById<TextView>(R.id.txt_btn).text =
                ("ছবি আপলোড")
            findViewById<TextView>(R.id.tv_delete_photo).text =
                "ফটো মুছুন"
            // Same fallback as the English branch, using the Bangla remote hint and resource.
            if (prefManager.getRemoteAskHintBangla() == "")
                questionInput!!.hint = resources.getString(R.string.txt_instruction_bn)
            else
                questionInput!!.hint = prefManager.getRemoteAskHintBangla()
        }

        saveButton!!.setOnClickListener(BookmarkClickListener2(this, 4))
    }

    /**
     * The back key calls onBackPressed and finish, then still returns the default handler's
     * result, so the key event also reaches the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The toolbar's up arrow is handled like the back key and returns false; any other item goes
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed()
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("AskADoc Question Input")
    }

    /**
     * Runs on each start, so the upload row is refreshed from the last signed-in account whenever
     * the screen comes back to the foreground.
     */
    public override fun onStart() {
        super.onStart()

        val account = GoogleSignIn.getLastSignedInAccount(this)
        // With an account the row offers uploading and shows the list icon; without one it asks
        // the user to sign in, shows the Google logo and hides the list icon.
        if (account != null) {
            findViewById<TextView>(R.id.txt_btn).text =
                if (prefManager.isEnglish) {
                    "Upload Photo"
                } else {
                    "ছবি আপলোড"
                }
            findViewById<ImageView>(R.id.up_image).setImageResource(R.drawable.ic_add_1)
            findViewById<ImageView>(R.id.iv_list).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.txt_btn).text =
                if (prefManager.isEnglish) {
                    "Sign In to Upload Photo"
                } else {
                    "ছবি আপলোড করার জন্য সাইন ইন করুন"
                }
            findViewById<ImageView>(R.id.up_image)
                .setImageResource(com.google.android.gms.base.R.drawable.googleg_standard_color_18)

            findViewById<ImageView>(R.id.iv_list).visibility = View.GONE
        }
        // The "start" source only checks the limit and may show the limit dialog; it never posts a
        // question.
        validateAndSubmit(ageInput, questionInput, titleInput, weightInput, "start")
    }

    /**
     * The View parameter fits the signature Android needs for handlers named in a layout's onClick
     * attribute; each of the six clear handlers passes its own slot and clear icon to
     * resetImageSlot.
     */
    fun clearFiveClicked(view: View) {
        val imageView = findViewById<ImageView>(R.id.iv_five)
        val clearView = findViewById<ImageView>(R.id.iv_clear_five)
        resetImageSlot(imageView, clearView)
    }

    fun clearFourClicked(view: View) {
        val imageView = findViewById<ImageView>(R.id.iv_four)
        val clearView = findViewById<ImageView>(R.id.iv_clear_four)
        resetImageSlot(imageView, clearView)
    }

    fun clearOneClicked(view: View) {
        val imageView = findViewById<ImageView>(R.id.iv_one)
        val clearView = findViewById<ImageView>(R.id.iv_clear_one)
        resetImageSlot(imageView, clearView)
    }

    fun clearSixClicked(view: View) {
        val imageView = findViewById<ImageView>(R.id.iv_six)
        val clearView = findViewById<ImageView>(R.id.iv_clear_six)
        resetImageSlot(imageView, clearView)
    }

    fun clearThreeClicked(view: View) {
        val imageView = findViewById<ImageView>(R.id.iv_three)
        val clearView = findViewById<ImageView>(R.id.iv_clear_three)
        resetImageSlot(imageView, clearView)
    }

    fun clearTwoClicked(view: View) {
        val imageView = findViewById<ImageView>(R.id.iv_two)
        val clearView = findViewById<ImageView>(R.id.iv_clear_two)
        resetImageSlot(imageView, clearView)
    }

    /**
     * Only visibility changes here: the slot and its clear icon are hidden and the upload button
     * is shown again because a slot is free.
     */
    fun resetImageSlot(slot: ImageView, clearView: ImageView) {
        slot.visibility = View.GONE
        clearView.visibility = View.GONE
        findViewById<View>(R.id.btnUpload).visibility = View.VISIBLE
    }

    /**
     * The inputs are passed in rather than read from the fields, and from selects the branch; all
     * work happens later in the stat callback, on whatever thread WebService delivers it.
     */
    fun validateAndSubmit(
        ageInput: EditText?,
        questionInput: EditText?,
        titleInput: EditText?,
        weightInput: EditText?,
        from: String,
    ) {
        WebService.INSTANCE.callStat { response, t ->
            if (t == null) {
                // The success flag is compared as the string "true"; a null response or any other
                // value shows the failure toast, and a non-null error shows that error instead.
                if (response?.success == "true") {
                    postLimit = response.limit
                    todaysPosts = response.todaysPosts
                    remainingPosts = postLimit - todaysPosts
                    // Only the "click" source builds and posts the question; every other value
                    // takes the limit-check-only branch.
                    if (from == "click") {
                        Log.d("Ask", "T1")
                        // A limit reached or exceeded (remainingPosts zero or negative) shows the
                        // dialog, except when the stored phone equals this fixed number, which
                        // always proceeds.
                        if (remainingPosts <= 0 && prefManager.phone != "01700000000") {
                            DoctorAsk.showLimitDialog(this)
                        } else {
                            Log.d("Ask", "T2")
                            if (ageInput?.text?.isNotEmpty() == true)
                                postBodyModel.age = ageInput.text.toString()
                            // The body is set on every submit with no emptiness check, so an empty
                            // problem field is sent as an empty body.
                            postBodyModel.body = questionInput?.text.toString()
                            if (titleInput?.text?.isNotEmpty() == true)
                                postBodyModel.title = titleInput.text.toString()
                            if (weightInput?.text?.isNotEmpty() == true) {
                                // Text that is not a whole number within Int range is not set,
                                // so the model keeps whatever it already held.
                                val weight = weightInput.text.toString().toIntOrNull()
                                if (weight != null)
                                    postBodyModel.weight = weight
                            }

                            // The account is read only to log its email; the post does not use it.
                            val signIn = GoogleSignIn.getLastSignedInAccount(this)
                            Log.w("Ask", "Account: ${signIn?.email}")

                            submitQuestion(postBodyModel)
                        }
                    } else {
                        Log.d("Ask", "T3")
                        // Same limit test as the click branch, with the same phone exception.
                        if (remainingPosts <= 0 && prefManager.phone != "01700000000") {
                            DoctorAsk.showLimitDialog(this)
                        }
                    }
                } else {
                    ToolbarHelper.showToast(this, "Failed!! Try again after some time")
                }
            } else {
                ToolbarHelper.showToast(this, t)
            }
        }
    }

    /**
     * The save button is hidden and the progress bar shown before the request starts, so the
     * button can't be tapped again while the post is pending.
     */
    fun submitQuestion(postBodyModel: AskADocPostBodyModel) {
        saveButton!!.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        // The post is given the preferences and the filled model; its outcome is handled by the
        // PostCallback built with this activity.
        WebService.INSTANCE.callPost(prefManager, postBodyModel, PostCallback(this))
    }

    /**
     * googleSignInClient is set in onCreate, so this must run after onCreate; the completion
     * listener gets this activity and the value 1.
     */
    fun onLogOutButtonClicked(view: View) {
        val logOutCompleteListener = LogOutCompleteListener(this, 1)
        googleSignInClient?.signOut()!!.addOnCompleteListener(logOutCompleteListener)
    }

    companion object {
        /**
         * JvmField exposes ZERO as a plain static field to Java callers instead of through a
         * getter.
         */
        @JvmField
        val ZERO = 0

        /**
         * Declared in the companion so it is reached as DoctorAsk.showLimitDialog with the
         * activity passed in; it reads that activity's prefManager to choose the language.
         */
        fun showLimitDialog(doctorAsk: DoctorAsk) {
            val dialog = Dialog(doctorAsk)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)

            val window = dialog.window
            // The transparent window background lets the dialog layout's own background be the
            // only visible surface.
            if (window != null) {
                window.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
            dialog.setContentView(R.layout.dialog_ques_limit)

            val title = dialog.findViewById<TextView>(R.id.tv_title)
            val okBtn = dialog.findViewById<Button>(R.id.btn_ok)
            val msg = dialog.findViewById<TextView>(R.id.tv_msg)
            if (doctorAsk.prefManager.isEnglish) {
                title.text = "Today's Limit is over"
                msg.text = "There is a limit of 20 Free Question per day. Please try again tomorrow."
                okBtn.text = "Ok"
            } else {
                title.text = "আজকের সীমা শেষ"
                msg.text = "\u09aa\u09cd\u09b0\u09a4\u09bf\u09a6\u09bf\u09a8 20 \u099f\u09bf \u09ac\u09bf\u09a8\u09be\u09ae\u09c2\u09b2\u09cd\u09af\u09c7 \u09aa\u09cd\u09b0\u09b6\u09cd\u09a8\u09c7\u09b0 \u09b8\u09c0\u09ae\u09be \u09b0\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u0986\u0997\u09be\u09ae\u09c0\u0995\u09be\u09b2 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964"
                okBtn.text = "ওকে"
            }
            // The OK button gets a DialogDismissListener built with this dialog and the value 1.
            okBtn.setOnClickListener(DialogDismissListener(dialog, 1))
            // The stat callback can arrive after the activity has begun finishing, and showing a
            // dialog on a finishing activity's window can fail, so the dialog is skipped then.
            if (!doctorAsk.isFinishing) {
                dialog.show()
            }
        }
    }
}
