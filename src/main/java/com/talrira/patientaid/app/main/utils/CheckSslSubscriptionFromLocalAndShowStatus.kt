/*
 * After a 200 ms pause, shows the purchase-success dialog with an empty message and a
 * HomeCallbackDispatcher built with 3.
 */
package com.talrira.patientaid.app.main.utils

import android.content.Context
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import kotlinx.coroutines.delay

internal suspend fun checkSSLSubscriptionFromLocalAndShowStatus(
    context: Context
) {
    delay(200L)
    SubscriptionUtil.showPurchaseSuccessDialog(
        context,
        "",
        HomeCallbackDispatcher(3)
    )

}
