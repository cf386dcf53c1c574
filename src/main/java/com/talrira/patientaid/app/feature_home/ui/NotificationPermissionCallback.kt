/*
 * Reacts to a notification permission request: a grant is only logged, while a denial, if the
 * fragment is still attached, shows a blocking dialog asking the user to enable notifications. The
 * layout follows the dark-theme preference and the texts follow the togg preference. Its two
 * buttons get NotificationSettingsClickListener and DismissNotificationPromptListener, each given
 * the dialog and the fragment.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import com.airbnb.lottie.LottieAnimationView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import logging.AppLog

class NotificationPermissionCallback(
    private val fragment: HomeFragment,

) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            AppLog.tag("HomeFragment")
            AppLog.debug("Notification permission granted")
        } else {
            AppLog.tag("HomeFragment")
            AppLog.debug("Notification permission denied")

            // Skipping when detached keeps requireActivity from throwing IllegalStateException.
            if (fragment.isAdded) {
                val context =
                    fragment.requireActivity() // the Activity itself: a Hilt fragment's context only wraps it

                val prefManager = PrefManager(context)
                val dialog = Dialog(context)
                // Dark theme uses the base layout and light theme the _light variant; both must
                // define the five ids looked up below, or the later property accesses throw
                // NullPointerException.
                val layoutId =
                    if (prefManager.isDarkThemeEnabled)
                        R.layout.fragment_notification_permission_dialog
                    else
                        R.layout.fragment_notification_permission_dialog_light

                // Inflated without a parent because the dialog supplies its container through
                // setContentView.
                val view = LayoutInflater.from(context).inflate(layoutId, null, false)

                val titleTextView = view.findViewById<TextView>(R.id.warningTitle)
                val messageTextView = view.findViewById<TextView>(R.id.warningMessage)
                val allowTextView = view.findViewById<TextView>(R.id.allowTextView)
                val closeButton = view.findViewById<ImageView>(R.id.closeButton)
                val lottieAnimationView = view.findViewById<LottieAnimationView>(R.id.errorAnim)

                // When togg is true the English strings are used, otherwise the escaped ones; the
                // same flag picks all three texts so they stay in one language.
                val title =
                    if (prefManager.togg) "Notification Permission Required!" else "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8!"
                val message =
                    if (prefManager.togg) "Please allow notification permission for the best experience!" else "\u09b8\u09c7\u09b0\u09be \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8\u0964!"
                val allowText = if (prefManager.togg) "Allow Notification" else "\u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8"

                titleTextView.text = title
                messageTextView.text = message
                allowTextView.text = allowText

                lottieAnimationView.setAnimation(R.raw.location)


                // Back presses and touches outside do not close the dialog.
                dialog.setCancelable(false)
                AppLog.tag("notification")
                AppLog.debug("showNotificationPermissionRequiredDialog1")
                dialog.setContentView(view)

                // A transparent window background lets the layout's own background show instead of
                // the default dialog frame.
                dialog.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                // Showing is skipped if the activity is finishing, and any exception from show is
                // printed rather than crashing.
                try {
                    if (context is Activity && !context.isFinishing) {
                        dialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // Listeners are attached after show; clicks can only arrive once the dialog is
                // visible, and they are set even when showing was skipped.
                allowTextView.setOnClickListener(
                    NotificationSettingsClickListener(dialog, fragment)
                )
                closeButton.setOnClickListener(
                    DismissNotificationPromptListener(dialog, fragment)
                )


            }
        }
    }
}
