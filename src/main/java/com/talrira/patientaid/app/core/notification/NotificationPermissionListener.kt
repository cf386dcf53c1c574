/*
 * Reacts to the outcome of a Dexter single-permission request for notifications. A grant is only
 * logged. A permanent denial sends the user straight to this app's system notification settings.
 * An ordinary denial shows a non-cancelable dialog, themed and worded from PrefManager, whose
 * views hand control to NotificationSettingsClickListener and NotificationSettingsDeclineListener.
 * A rationale callback just lets the request continue.
 */
package com.talrira.patientaid.app.core.notification

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import logging.AppLog

class NotificationPermissionListener(private val activity: Activity) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        AppLog.tag("notification")
        AppLog.debug("Notification Permission Granted")

    }

    /**
     * The branch depends on Dexter's isPermanentlyDenied flag: once it is set, the system no
     * longer shows its own prompt, so only the settings screen can change the permission.
     */
    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        AppLog.tag("notification")
        AppLog.debug("Notification Permission Denied")

        if (response.isPermanentlyDenied) {
            AppLog.tag("notification")
            AppLog.debug("redirectUserToNotificationAllowSettings : context")
            // Opens this app's notification settings screen
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // NEW_TASK opens the settings screen in its own task; EXTRA_APP_PACKAGE selects this
            // app's page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            activity.startActivity(intent)
        } else {
            AppLog.tag("notification")
            AppLog.debug("showNotificationPermissionRequiredDialog")
            val prefManager = PrefManager(activity)
            val dialog = Dialog(activity)
            // The layout follows isDarkThemeEnabled. Both dialog_common and dark_dialog_common
            // must contain every id looked up below, because the views are used without null
            // checks.
            val view = LayoutInflater.from(activity).inflate(
                if (prefManager.isDarkThemeEnabled) R.layout.dark_dialog_common else R.layout.dialog_common,
                null,
                false
            )
            val titleTextView = view.findViewById<TextView>(R.id.textView4)
            val messageTextView = view.findViewById<TextView>(R.id.textView_3)
            val allowTextView = view.findViewById<TextView>(R.id.text_view3)
            val iconImageView = view.findViewById<ImageView>(R.id.imageView2)
            val animationView = view.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
            // When prefManager.togg is true, the English literals are used for title, message and
            // button; otherwise the escaped Unicode literals are used.
            val title = if (prefManager.togg) "Notification Permission Required!"
            else "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8!"
            val message = if (prefManager.togg) "Please allow notification permission for the best experience!"
            else "\u09b8\u09c7\u09b0\u09be \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8\u0964!"
            val allowText = if (prefManager.togg) "Allow Notification" else "\u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8"
            titleTextView.text = title
            messageTextView.text = message
            allowTextView.text = allowText
            animationView.setAnimation(R.raw.notification)
            // Back press and outside touch cannot dismiss the dialog, so it closes only through
            // the click listeners attached below.
            dialog.setCancelable(false)
            AppLog.tag("notification")
            AppLog.debug("showNotificationPermissionRequiredDialog1")
            dialog.setContentView(view)
            val window = dialog.window
            if (window != null) {
                // Clears the window's default background so that only the inflated layout's own
                // drawing is visible.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // A finishing activity gets no dialog, and any exception from show is printed rather
            // than propagated.
            if (!activity.isFinishing) {
                try {
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Listeners are attached even when show was skipped or threw; each one receives the
            // dialog and the activity.
            allowTextView.setOnClickListener(NotificationSettingsClickListener(dialog, activity))
            iconImageView.setOnClickListener(NotificationSettingsDeclineListener(dialog, activity))
        }

    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Continuing the token lets Dexter proceed with the request without a custom rationale; a
        // null token is skipped by the safe call.
        token?.continuePermissionRequest()
        AppLog.tag("notification")
        AppLog.debug("Notification Permission onPermissionRationaleShouldBeShown")
    }
}
