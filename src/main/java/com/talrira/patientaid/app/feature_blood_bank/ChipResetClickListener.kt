/*
 * Click handler for the filter chips. It hides the chip, clears the matching filter field on the
 * search screen, and then reruns the search with the current query.
 */
package com.talrira.patientaid.app.feature_blood_bank

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ChipResetClickListener(
    private val bloodBankSearch: com.talrira.patientaid.app.feature_blood_bank.BloodBankSearch,
    private val mode: Int, // 0 = area reset, otherwise district reset
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Only 0 resets the area; any other mode value takes the district path.
            0 -> {
                bloodBankSearch.bloodBankLayout.chipArea.visibility = View.GONE
                bloodBankSearch.area = null
                // The filter is cleared before the coroutine launches, so setUpObservers sees the
                // reset value.
                bloodBankSearch.lifecycleScope.launch {
                    bloodBankSearch.setUpObservers(bloodBankSearch.query)
                }
            }
            else -> {
                bloodBankSearch.bloodBankLayout.chipDis.visibility = View.GONE
                bloodBankSearch.district = null
                bloodBankSearch.lifecycleScope.launch {
                    bloodBankSearch.setUpObservers(bloodBankSearch.query)
                }
            }
        }
    }
}
