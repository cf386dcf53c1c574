/*
 * Opens a mail composer for feedback with a fixed subject, the given recipient and the body. If
 * the com.google.android.gm package is installed, the intent targets its first send activity that
 * has a non-empty class name. If that package is missing, a mailto: view intent is tried next, and
 * if that launch fails, a browser view of the mail web page is opened.
 */
package com.talrira.patientaid.app.main.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

class FeedbackUtils {
    companion object {
        fun sendFeedbackEmail(context: Context, recipient: String , body: String) {
            val pm = context.packageManager
            try {
                // Only used as a presence check, because a missing package throws
                // NameNotFoundException, which switches to the mailto branch.
                pm.getPackageInfo("com.google.android.gm", PackageManager.GET_ACTIVITIES)
                //GMAIL app is installed
                val emailIntent = Intent(android.content.Intent.ACTION_SEND)
                emailIntent.type = "text/html"

                //Determine if GMAIL activity
                var componentClassName: String? = null
                // Keeps the name of the first activity from that package that has a non-empty
                // class name.
                for (info in context.packageManager
                    .queryIntentActivities(emailIntent, 0)) {
                    if (info.activityInfo.packageName == "com.google.android.gm") {
                        componentClassName = info.activityInfo.name
                        if (!componentClassName.isNullOrEmpty()) {
                            break
                        }
                    }
                }
                // Setting an explicit class sends the intent straight to that package and skips
                // the app chooser.
                emailIntent.setClassName("com.google.android.gm", componentClassName!!)
                // EXTRA_EMAIL expects a String array, even for a single recipient.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(recipient))
                emailIntent.putExtra(
                    android.content.Intent.EXTRA_SUBJECT, "Feedback to Patient Aid 2.0.28"
                )
                emailIntent.putExtra(
                    android.content.Intent.EXTRA_TEXT,
                    body
                )
                context.startActivity(emailIntent)
            } catch (e: PackageManager.NameNotFoundException) {
                // ACTION_VIEW with a mailto: URI lets any installed mail handler open a draft to
                // the recipient.
                val mailtoIntent = Intent(Intent.ACTION_VIEW)
                mailtoIntent.data = Uri.parse("mailto:${recipient}?subject=Feedback to Patient Aid 2.0.28")
                mailtoIntent.putExtra(
                    Intent.EXTRA_TEXT,
                   body
                )
                try {
                    context.startActivity(mailtoIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This last resort opens the mail web page and sits outside the try block.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://mail.google.com")))
                }
            }
        }
    }
}
