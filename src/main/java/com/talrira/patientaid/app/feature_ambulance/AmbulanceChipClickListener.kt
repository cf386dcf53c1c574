/*
 * Clears one search filter when its chip is tapped. Action 0 hides the district chip, nulls
 * district and reruns searchByDistrict. Any other action does the same for the area chip and
 * searchByArea.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AmbulanceChipClickListener (private val search: AmbulanceSearch,val action:Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                search.binding.chipDis.visibility = View.GONE
                search.district = null
                // The search runs in the screen's lifecycleScope, so it is cancelled if that
                // lifecycle ends.
                search.lifecycleScope.launch {
                    search.searchByDistrict()
                }
            }
            else -> {
                search.binding.chipArea.visibility = View.GONE
                search.area = null
                search.lifecycleScope.launch {
                search.searchByArea()
            }
            }
        }
    }
}
