/*
 * Removes one search filter chip when it is tapped: the area chip for KIND_CHIP_AREA and the
 * district chip for any other kind. The matching search is then rerun.
 */
package com.talrira.patientaid.app.feature_hospital

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HospitalSearchChipClickListener(
    private val search: HospitalSearch,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            KIND_CHIP_AREA -> {
                search.binding.chipArea.visibility = View.GONE
                // Cleared before launching so the rerun search no longer filters by area. The
                // coroutine is tied to the screen's lifecycle.
                search.area = null

                search.lifecycleScope.launch {
                    search.searchAreaChip()
                }
            }
            else -> {
                search.binding.chipDis.visibility = View.GONE
                // Same order as the area branch: the district filter is cleared before its search
                // is relaunched.
                search.district = null

                search.lifecycleScope.launch {
                    search.searchDistrictChip()
                }
            }
        }
    }

    companion object {
        const val KIND_CHIP_AREA = 0
    }
}
