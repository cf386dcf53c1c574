/*
 * Builds and shows an exit-confirmation AlertDialog whose layout and texts depend on two
 * preference flags. The dark-theme flag picks the night or day layout. The togg flag switches all
 * four texts between two sets of string resources. The Yes button gets a DialogClickListener
 * holding the dialog and the TaskDispatcher callback, and the No button gets a
 * DismissDialogClickListener.
 */
package com.talrira.patientaid.app.main.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.DismissDialogClickListener
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.DialogClickListener
import app.startup.TaskDispatcher

internal class ExitConfirmationDialog(
    private val prefManager: PrefManager,
    private val activity: ComponentActivity,
    private val callback: TaskDispatcher
) {
    /**
     * Preferences are read on every call, so a theme or togg change applies the next time the
     * dialog is shown.
     */
    fun show() {
        val isNightMode = prefManager.isDarkThemeEnabled
        val togg = prefManager.togg

        val dialogLayout = if (isNightMode) {
            R.layout.dialog_ads_exit_night
        } else {
            R.layout.dialog_ads_exit
        }

        // Inflate the custom dialog layout
        val view: View = LayoutInflater.from(activity).inflate(dialogLayout, null, false)

        // Create the AlertDialog
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)

        // The dialog is created before the listeners are set because both listeners take the
        // dialog instance.
        val dialog = builder.create()

        // A transparent window background lets the inflated layout's own background show in place
        // of the default dialog frame.
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Set Dialog Texts based on 'togg' state
        view.findViewById<TextView>(R.id.alertTitle).text =
            activity.getString(if (togg) R.string.bang_exit_msg_1_shorudho else R.string.ban_exit_msg_1)

        view.findViewById<TextView>(R.id.alertBody).text =
            activity.getString(if (togg) R.string.bang_exit_msg_2_shorudho else R.string.bang_exit_msg_2)

        // The Yes and No views are looked up a second time below to attach listeners; each lookup
        // returns the same view from the inflated layout.
        view.findViewById<TextView>(R.id.dialogDocListBtnExitYes).text =
            activity.getString(if (togg) R.string.bang_yes_shorudho else R.string.btn_exit_sure)

        view.findViewById<TextView>(R.id.dialogDocListBtnExitNo).text =
            activity.getString(if (togg) R.string.bang_no_shorudho else R.string.text_cancel_shorudho)

        // Set Click Listeners
        view.findViewById<TextView>(R.id.dialogDocListBtnExitYes).setOnClickListener(
            DialogClickListener(2, dialog, callback)
        )

        view.findViewById<TextView>(R.id.dialogDocListBtnExitNo).setOnClickListener(
            DismissDialogClickListener(dialog, 1)
        )

        // Show dialog
        dialog.show()
    }
}
