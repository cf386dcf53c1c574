/*
 * Handles the result of the notification permission request: a grant is only logged, while a
 * denial builds and shows a permission-required dialog. The dialog layout follows the dark-theme
 * preference, and its three texts follow prefManager.togg. The dialog is made non-cancelable and
 * shown only while the host activity is not finishing. Its button and close icon then receive the
 * same dialog and fragment through NotificationSettingsClickListener and
 * NotificationLaterClickListener.
 */
package com.talrira.patientaid.app.feature

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import com.airbnb.lottie.LottieAnimationView
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import logging.AppLog

/**
 * The Boolean delivered here is the grant outcome. The fragment supplies the context and activity,
 * and it is passed on to both click listeners.
 */
class NotificationPermissionCallback(private val fragment: WelcomeFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            AppLog.tag("WelcomeFragment")
            AppLog.debug("Notification permission granted")

        } else {
            AppLog.tag("WelcomeFragment")
            AppLog.debug("Notification permission denied")
            // requireContext throws if the fragment is no longer attached when the result arrives.
            val context = fragment.requireContext()
            val prefManager = PrefManager(context)
            val dialog = Dialog(context)
            val isDarkThemeEnabled = prefManager.isDarkThemeEnabled
            // Both layouts must define the same view ids, because the lookups below do not depend
            // on which layout was inflated.
            val dialogLayout = if (isDarkThemeEnabled) R.layout.notification_permission_required_dark_dialog else R.layout.notification_permission_required_dialog
            // The view is inflated with no parent, so it is not attached here; setContentView
            // attaches it to the dialog below.
            val dialogView = LayoutInflater.from(context).inflate(dialogLayout, null, false)

            val titleTextView = dialogView.findViewById<TextView>(R.id.title_text_view)
            val massageTextView = dialogView.findViewById<TextView>(R.id.message_text_view)
            val btnPermission = dialogView.findViewById<TextView>(R.id.btnPermission)
            val closeButton = dialogView.findViewById<ImageView>(R.id.close_button)
            val jsonAnim = dialogView.findViewById<LottieAnimationView>(R.id.lottieAnimationView)

            // All three texts check the same togg flag so they stay in one language. When togg is
            // true the English strings are used, otherwise the escaped strings.
            val titleText = if (prefManager.togg) "Notification Permission Required!"
            else "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8!"

            val messText = if (prefManager.togg) "Please allow notification permission for the best experience!"
            else "\u09b8\u09c7\u09b0\u09be \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8\u0964!"

            val btnText = if (prefManager.togg) "Allow Notification"
            else "\u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8"

            titleTextView.text = titleText
            massageTextView.text = messText
            btnPermission.text = btnText
            jsonAnim.setAnimation(R.raw.notification)

            // A non-cancelable dialog ignores the back button and outside taps, so only the views
            // wired below act on it.
            dialog.setCancelable(false)
            AppLog.tag("notification")
            AppLog.debug("showNotificationPermissionRequiredDialog1")
            dialog.setContentView(dialogView)
            val window = dialog.window
            if (window != null) {
                // The transparent window background removes the default dialog frame, so only the
                // inflated layout's own background shows.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val act = fragment.activity
            if (act != null) {
                // Showing a dialog for a finishing activity can fail; the try block also catches
                // any other exception from show.
                if (!act.isFinishing) {
                    try {
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            /// Set Listener
            btnPermission.setOnClickListener(NotificationSettingsClickListener(dialog, fragment))
            // The settings button and the close icon get the same dialog instance, so either
            // listener can act on the dialog that was shown.
            closeButton.setOnClickListener(NotificationLaterClickListener(dialog, fragment))
        }
    }

}
