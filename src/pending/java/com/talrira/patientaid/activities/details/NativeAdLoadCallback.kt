/*
 * Handles the result of a native ad load for DrugDetails. On success it hides the generic view
 * (INVISIBLE, so its space stays) and the banner image, shows the template view and records when
 * the ad was shown. On failure it destroys the native ad and refreshes the subscription through
 * DrugDetails.
 */
package com.talrira.patientaid.activities.details

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.talrira.patientaid.R.id as ViewId
import com.talrira.patientaid.ads.nativetemplates.TemplateView
import java.text.SimpleDateFormat
import java.util.Calendar

class NativeAdLoadCallback(
    private val details: DrugDetails,
    private val view: TemplateView,
): (Boolean) -> Unit {
    override fun invoke(isAdLoaded: Boolean) {
        if (isAdLoaded) {
            details.findViewById<View>(ViewId.view).visibility = View.INVISIBLE
            details.findViewById<ImageView>(ViewId.iv_template_banner).visibility = View.GONE
            view.visibility = View.VISIBLE

            // The show time is saved as 12-hour clock text such as "03:05 PM", with no date, under
            // the NATIVE_LAST_SHOWN_DD key.
            Log.d("Native", "Native Ad Shown")

            /* Set Native Ad Shown status with current time when native ad is shown */
            details.prefManager.editor.putString("NATIVE_LAST_SHOWN_DD", SimpleDateFormat("hh:mm aa").format(Calendar.getInstance().time)).commit()
        } else {
            details.destroyNativeAd()
            DrugDetails.refreshSubscription(details)
        }
    }
}
