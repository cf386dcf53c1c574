/*
 * Collects a Boolean flow and logs each value it receives, adding a separate log line whenever the
 * value is true.
 */
package com.talrira.patientaid.activities.details

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/*
* Ads Collector
* */
object DismissHomeAdsCollector: FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            Log.d("DrugDetails", "Home custom ads dismissed")
        }
        Log.d("DrugDetails", "isDismissHomeCustomAds: $value")
    }
}
