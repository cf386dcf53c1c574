/*
 * Builds and shows a dialog that cannot be cancelled, telling the user the trial has expired, with
 * the title, body and button labels chosen by the language flag read from PrefManager. show
 * resolves the strings, inflates the binding, shows the dialog and records the current time as the
 * last login date. It then wires the buttons: register and login each dismiss the dialog before
 * running their callback. When dark theme is on, the body text and card are recoloured.
 */
package com.talrira.patientaid.app.feature_home.component

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.databinding.DialogAppTrailExpiredBinding

/**
 * Dialog shown to the user when their trial period has expired.
 */
internal class TrialExpiredDialog(
    val context: Context,
    val prefManager: PrefManager
) : HomeComponentMarker {
    /**
     * Both flags are read once, when the object is built, so a preference change made later does
     * not affect later show calls.
     */
    private val isBangla = !prefManager.togg
    private val isDarkTheme = prefManager.isDarkThemeEnabled

    fun show(onRegister: () -> Unit, onLogin: () -> Unit) {
        val title = context.getString(if (isBangla) R.string.app_trail_expired_title_bn
        else R.string.app_trail_expired_title_en)

        val body = context.getString(if (isBangla) R.string.trail_expired_message_bn
        else R.string.trail_expired_message_en)

        val binding = DialogAppTrailExpiredBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context).apply {
            setContentView(binding.root)
            // Back presses cannot close the dialog; only the three buttons wired below dismiss it.
            setCancelable(false)
            show()
        }

        // Update last login date
        prefManager.lastLoginDate = DateUtils.getDateTimeString()

        // Setup UI content and listeners
        with(binding) {
            tvTitleTrailExpiredDialogue.text = title
            tvBodyTrailExpiredDialogue.text = body

            btnRegisterTrailExpiredDialogue.apply {
                text = if (isBangla) "\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09be\u09b0" else "Register"
                setOnClickListener {
                    dialog.dismiss()
                    onRegister()
                }
            }
            // Close only dismisses the dialog and runs neither callback.
            close.setOnClickListener { dialog.dismiss() }
            btnLoginTrailExpiredDialogue.apply {
                text = if (isBangla) "\u09b2\u0997 \u0987\u09a8" else "Login"
                setOnClickListener {
                    dialog.dismiss()
                    onLogin()
                }
            }

            // Apply dynamic colors only if dark mode is enabled
            if (isDarkTheme) {
                tvBodyTrailExpiredDialogue.setTextColor(context.getColor(R.color.white))
                cvBody.setCardBackgroundColor(context.getColor(R.color.c272E37))
            }
        }
    }
}
