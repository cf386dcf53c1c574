/*
 * Maps an integer action code, fixed at construction, to what a view click does. The codes cover
 * opening the device's wireless settings, calling the support email helper, returning to the main
 * screen's contact tab, copying the site link, and composing a subscription-issue email. The code
 * is read on each click, so one instance always performs the same action.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppLinks
import com.talrira.patientaid.activities.utils.ClipboardUtils
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import logging.AppLog

/**
 * action is matched only by value. Any code other than 0 to 5 falls through to the email composer
 * in the else branch.
 */
class ActionClickListener(val context: Context, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Codes 0 and 1 open the same settings screen. EmailSubmitClickListener uses code
                // 1 for its offline alert.
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                context.startActivity(intent)
            }
            1 -> {
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                context.startActivity(intent)
            }
            2 -> SubscriptionUtil.sendSupportEmail(context)
            3 -> SubscriptionUtil.sendSupportEmail(context)
            4 -> {
                // This single key-value pair is passed to AppUtils along with the contact menu id,
                // false and 4. How they are read is decided inside AppUtils.
                val params = mapOf(Pair("activity_from", "activity_main"))
                AppUtils.startMainActivityWithDefaults(context, R.id.bottom_menu_contact, params, false, 4)
            }
            5 -> {
                AppLog.tag("tag")
                AppLog.debug("website copy clicked")
                // The value copied is the site link. The second argument is the text shown after
                // copying.
                val siteLink = AppLinks.siteLink
                val textToCopy = "Copied :  $siteLink"
                ClipboardUtils.copyToClipboard(context, siteLink, textToCopy)
            }
            else -> {
                // Builds an ACTION_SEND intent with a fixed recipient and subject. The body starts
                // with several blank lines, followed by a note and the device's manufacturer,
                // model and SDK level.
                val emailIntent = Intent(android.content.Intent.ACTION_SEND)
                emailIntent.type = "text/html"
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf("info@vendor.example"))
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Issue with Patient Aid Subscription")
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // SDK_INT is the numeric API level, for example 33, not the release name.
                val deviceVersion = Build.VERSION.SDK_INT
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "Note: The below information helps us to understand your problem better.\n" +
                        "\n" +
                        "\n" +
                        "Manufacturer: " + manufacturer +
                        "\nModel: " + model +
                        "\nAndroid Version: " + deviceVersion +
                        "\nVersion Release: 2.0.28")
                context.startActivity(emailIntent)
            }
        }
    }
}
