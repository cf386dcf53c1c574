/*
 * Handles callback payloads for ChartFragment, switching on kind. With kind 0 the payload is a
 * Boolean native-ad result: true reveals the ad container and stores the show time in preferences,
 * while false destroys the ad and loads the top-medicine image in a coroutine instead. Any other
 * kind treats the payload as a brand id and opens the main activity on the brand screen, tagged
 * with the chart source.
 */
package com.talrira.patientaid.app.feature_calculator

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import callback.EventCallback
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.main.utils.AppUtils
import com.talrira.patientaid.app.main.utils.DrugSource
import kotlinx.coroutines.launch

class ChartFragmentAction(
    val fragment: ChartFragment,
    val kind: Int
) : EventCallback<Any?, Unit> {
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                if (payload as Boolean) {
                    fragment.binding.adContainer.visibility = View.VISIBLE
                    Log.d("Native", "Native Ad Shown")
                    fragment.prefManager.lastNativeAdShownCF = DateUtils.getTimeString()
                } else {
                    fragment.destroyNativeAd()

                    fragment.lifecycleScope.launch {
                        fragment.getTopMedicineDetailsBottomImage()
                    }
                }
            }

            else -> {
                val id = payload as String
                val params = listOf(
                    "brandId" to id,
                    "source" to DrugSource.CHART
                ).toMap()

                AppUtils.startMainActivity(fragment, R.id.brand_item_fr, params, false)
            }
        }
    }
}
