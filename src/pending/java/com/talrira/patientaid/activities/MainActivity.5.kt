package com.talrira.patientaid.activities

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import cb.BaseActivity2
import com.google.android.material.navigation.NavigationView
import com.talrira.patientaid.R
import java.text.SimpleDateFormat
import nd.DatabaseHelper
import wd.DateUtils

class MainActivity : BaseActivity2(), NavigationView.OnNavigationItemSelectedListener {
    var tvTitle: TextView? = null
    var clickCount: Int? = null

    var adConfig: DatabaseHelper? = null
    var contentLayout: LinearLayout? = null

    var englishMode = false

    var currentPage = 0
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    // Days since the app update decide between the login reminder (days 10..30) and the trial-expired dialog (after day 30)
    fun checkTrialAndRegistration() {
        // Logged-in users never get either dialog, and clickCount stays unset.
        if (prefManager.isLoggedIn()) return

        var currentDate = dateFormat.parse(prefManager.preferences.getString("app_update_date", "2019-02-06")!!)
        var todayDate = dateFormat.parse(DateUtils.currentDate())
        // Whole days between the two parsed dates: a stored date 14 days before today gives
        // 1,209,600,000 ms / 86,400,000 = 14. A failed parse yields 0, which falls outside both
        // dialog ranges. A stored date after today gives a negative value, which also shows
        // nothing.
        clickCount = if (currentDate == null || todayDate == null) 0 else ((todayDate.time - currentDate.time) / (1000 * 60 * 60 * 24)).toInt()

        Log.d("MainActivity", "Daf Diff is ${clickCount}")

        currentDate = dateFormat.parse(prefManager.preferences.getString("registration_status_shown_date", "2020-04-05")!!)
        todayDate = dateFormat.parse(DateUtils.currentDate())
        val registrationStatusShownDate = if (currentDate == null || todayDate == null) 0 else ((todayDate.time - currentDate.time) / (1000 * 60 * 60 * 24)).toInt()

        // Day 30 is still in the reminder range, and the expired dialog starts at day 31.
        if (clickCount!! in 10..30) {
            Log.d("MainActivity", "reg day Dif is $registrationStatusShownDate")
            // A positive difference means the dialog has not been shown today, so the reminder
            // appears at most once per calendar day.
            if (registrationStatusShownDate > 0) {
                // The shown date is saved with a synchronous commit before the dialog opens, so a
                // second call on the same day skips the reminder even if the dialog is still open.
                prefManager.editor.putString("registration_status_shown_date", DateUtils.currentDate()).commit()
                // Within 10..30 this runs from 20 down to 0. For example, clickCount 25 gives "5",
                // and only day 30 gives "0".
                val daysLeft = "${30 - clickCount!!}"

                val bottomBtnText: String
                val loginBtnText: String
                var title: String
                var body: String

                if (prefManager.isSkipAllowed) {
                    title = resources.getString(R.string.loginRequired_title)
                    bottomBtnText = "Skip Now"
                    loginBtnText = "Login"
                    body = "Please log in to use the app, If you don't have an account, create one. You can use the app without login only ${daysLeft} days more"
                    if (daysLeft.toInt() < 1) {
                        body = "Today is the last day you can use the app without login. Please log in to use the app. If you don't have an account, create one now."
                    }
                } else {
                    title = resources.getString(R.string.loginRequired_title_bangla)
                    bottomBtnText = "\u098f\u09dc\u09bf\u09df\u09c7 \u099c\u09be\u09a8"
                    loginBtnText = "লগইন"
                    // The lookup keys cover 0..65, and daysLeft here is always 0..20.
                    body = "\u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09c1\u09a8\u0964 \u09af\u09a6\u09bf \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be \u09a5\u09be\u0995\u09c7, \u09a4\u09be\u09b9\u09b2\u09c7 \u098f\u0995\u099f\u09bf \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c1\u09a8\u0964 \u0986\u09aa\u09a8\u09bf \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09b2\u0997\u0987\u09a8 \u099b\u09be\u09dc\u09be \u0986\u09b0 \u09ae\u09be\u09a4\u09cd\u09b0 ${when (daysLeft) {
                        "0" -> "০"
                        "1" -> "১"
                        "2" -> "২"
                        "3" -> "৩"
                        "4" -> "৪"
                        "5" -> "৫"
                        "6" -> "৬"
                        "7" -> "৭"
                        "8" -> "৮"
                        "9" -> "৯"
                        "10" -> "১০"
                        "11" -> "১১"
                        "12" -> "১২"
                        "13" -> "১৩"
                        "14" -> "১৪"
                        "15" -> "১৫"
                        "16" -> "১৬"
                        "17" -> "১৭"
                        "18" -> "১৮"
                        "19" -> "১৯"
                        "20" -> "২০"
                        "21" -> "২১"
                        "22" -> "২২"
                        "23" -> "২৩"
                        "24" -> "২৪"
                        "25" -> "২৫"
                        "26" -> "২৬"
                        "27" -> "২৭"
                        "28" -> "২৮"
                        "29" -> "২৯"
                        "30" -> "৩০"
                        "31" -> "৩১"
                        "32" -> "৩২"
                        "33" -> "৩৩"
                        "34" -> "৩৪"
                        "35" -> "৩৫"
                        "36" -> "৩৬"
                        "37" -> "৩৭"
                        "38" -> "৩৮"
                        "39" -> "৩৯"
                        "40" -> "৪০"
                        "41" -> "৪১"
                        "42" -> "৪২"
                        "43" -> "৪৩"
                        "44" -> "৪৪"
                        "45" -> "৪৫"
                        "46" -> "৪৬"
                        "47" -> "৪৭"
                        "48" -> "৪৮"
                        "49" -> "৪৯"
                        "50" -> "৫০"
                        "51" -> "৫১"
                        "52" -> "৫২"
                        "53" -> "৫৩"
                        "54" -> "৫৪"
                        "55" -> "৫৫"
                        "56" -> "৫৬"
                        "57" -> "৫৭"
                        "58" -> "৫৮"
                        "59" -> "৫৯"
                        "60" -> "৬০"
                        "61" -> "৬১"
                        "62" -> "৬২"
                        "63" -> "৬৩"
                        "64" -> "৬৪"
                        "65" -> "৬৫"
                        else -> null
                    }!!} দিন ব্যবহার করতে পারবেন।"
                    // This branch only runs on day 30.
                    if (daysLeft.toInt() < 1) {
                        body = "\u09b2\u0997\u0987\u09a8 \u099b\u09be\u09dc\u09be \u0986\u099c\u0995\u09c7\u0987 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u09b6\u09c7\u09b7 \u09a6\u09bf\u09a8\u0964 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09c1\u09a8 \u0964 \u09af\u09a6\u09bf \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be \u09a5\u09be\u0995\u09c7,\u09a4\u09be\u09b9\u09b2\u09c7 \u098f\u0995\u099f\u09bf \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c1\u09a8\u0964"
                    }
                }


                val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_registration_required, null, false)
                val myDialogue = Dialog(this)
                myDialogue.setContentView(dialog)
                // This dialog cannot be cancelled with back or an outside touch. Only the skip
                // button dismisses it, and login finishes this activity.
                myDialogue.setCancelable(false)
                myDialogue.show()


                val titleView = dialog.findViewById<TextView>(R.id.tv_title_registrationRequiredDialogue)
                val bodyView = dialog.findViewById<TextView>(R.id.tv_body_registrationRequiredDialogue)
                val loginBtn = dialog.findViewById<Button>(R.id.btn_register_registrationRequiredDialogue)
                val skipBtn = dialog.findViewById<Button>(R.id.btn_skipNow_registrationRequiredDialogue)

                loginBtn.text = loginBtnText
                skipBtn.text = bottomBtnText

                titleView.text = title
                bodyView.text = body


                skipBtn.setOnClickListener { myDialogue.dismiss() }

                loginBtn.setOnClickListener {
                    // finish() drops this activity, so going back from login does not return here.
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            }
        } else if (clickCount!! > 30) {
            val title: String
            val body: String
            val btnLeftText: String
            val btnRightText: String

            // The expired dialog picks its texts from englishMode, while the reminder picks them
            // from prefManager.isSkipAllowed.
            if (!englishMode) {
                title = resources.getString(R.string.loginRequired_title_bangla)
                body = resources.getString(R.string.body_bangla)
                btnLeftText = "রেজিস্টার"
                btnRightText = "লগ ইন"
            } else {
                title = resources.getString(R.string.loginRequired_title)
                body = resources.getString(R.string.body_english)
                btnLeftText = "Register"
                btnRightText = "Login"
            }

            val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_app_trail_expired, null, false)
            val myDialogue = Dialog(this)
            myDialogue.setContentView(dialog)
            myDialogue.setCancelable(false)
            // This dialog is also not cancellable and has no dismiss action. Both buttons start
            // another activity without finishing this one or closing the dialog, so it is still
            // shown on return.
            myDialogue.show()


            val titleView = dialog.findViewById<TextView>(R.id.tv_title_trailExpiredDialogue)
            val bodyView = dialog.findViewById<TextView>(R.id.tv_body_trailExpiredDialogue)
            val loginBtn = dialog.findViewById<Button>(R.id.btn_login_trailExpiredDialogue)
            val registerBtn = dialog.findViewById<Button>(R.id.btn_register_trailExpiredDialogue)

            registerBtn.text = btnLeftText
            loginBtn.text = btnRightText



            titleView.text = title
            bodyView.text = body


            registerBtn.setOnClickListener {
                startActivity(Intent(this, RegistrationActivity::class.java))
            }

            loginBtn.setOnClickListener {
                startActivity(Intent(this, LoginActivity::class.java))
            }

        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result for request code 123 is only printed, and nothing else reacts to it.
        if (requestCode == 123) {
            if (resultCode != RESULT_OK) {
                println("Something went to wrong update...")
            }
        }
    }


    override fun onBackPressed() {
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout

        if (drawer.n()) drawer.b()
        else super.onBackPressed()
    }
}
