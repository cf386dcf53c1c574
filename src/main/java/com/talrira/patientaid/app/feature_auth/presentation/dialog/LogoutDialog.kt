package com.talrira.patientaid.app.feature_auth.presentation.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DialogClickListener
import com.talrira.patientaid.app.core.preferences.PrefManager

/**
 * Shows a logout confirmation. onGoToNavigate runs only from the logout button.
 */
class LogoutDialog(
    val activity: Activity,
    val prefManager: PrefManager,
    val onGoToNavigate: () -> Unit
) {

    fun show() {
        val inflater = LayoutInflater.from(activity)

        // Choose correct layout based on dark/light mode
        val layoutRes = if (prefManager.isDarkThemeEnabled) {
            R.layout.custom_dialog_logout
        } else {
            R.layout.custom_dialog_logout_light
        }

        val customeView = inflater.inflate(layoutRes, null,false)
        val dialog = Dialog(activity)
        // Make dialog not cancelable by tapping outside
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps do not close the dialog.
        dialog.setCancelable(false)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Both layouts need subject, training, dialog_ok and dialog_cancel, because the lookups
        // below are used without null checks.
        dialog.setContentView(customeView)

            // Get references to UI elements
      val title =  dialog.findViewById <TextView>(R.id.subject)
       val message=   dialog.findViewById<TextView>(R.id.training)
           val logout = dialog.findViewById<ImageView>(R.id.dialog_ok)
         val cancel = dialog.findViewById<ImageView>(R.id.dialog_cancel)

// Localize title and description based on language toggle
        title.text = if (prefManager.togg) "Log out" else "লগ আউট" // Log out / লগ আউট

        // getTogg true gives English and false gives Bangla, for both the title and the message.
        message.text = if (prefManager.togg) {
            "Are you sure you want to log out?"
        } else {
            "আপনি লগ আউট করতে চান?" // Are you sure you want to log out?
        }
        // Handle Logout button click
        logout.setOnClickListener {
            // Logout is recorded before the dialog is dismissed and navigation runs.
            prefManager.logout()
            dialog.dismiss()
            
            onGoToNavigate.invoke()


        }

        // Handle Cancel button click
        cancel.setOnClickListener(DialogClickListener(dialog, 3))

        dialog.show()
    }


}
