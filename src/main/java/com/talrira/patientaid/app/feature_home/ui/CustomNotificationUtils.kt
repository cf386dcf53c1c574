package com.talrira.patientaid.app.feature_home.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager

/**
 * Notification-style popups shown on home.
 */
object CustomNotificationUtils {

    /**
     * Tells the user that drug details are closed in this version: the button continues, the
     * close icon closes. Either way the popup is dismissed after its callback.
     */
    fun showDetailsClosedNotificationPopup(
        context: Context,
        title: String,
        subtitle: String,
        onContinue: () -> Unit,
        onClose: () -> Unit
    ) {
        val dark = PrefManager(context).isDarkThemeEnabled
        val view = LayoutInflater.from(context)
            .inflate(if (dark) R.layout.popup_notification_dark else R.layout.popup_notification, null, false)
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.txt_yes).text = title
        view.findViewById<TextView>(R.id.txt_notification_text).text = subtitle
        view.findViewById<TextView>(R.id.btn_yes).setOnClickListener {
            onContinue()
            dialog.dismiss()
        }
        view.findViewById<ImageView>(R.id.btn_no).setOnClickListener {
            onClose()
            dialog.dismiss()
        }
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
