/*
 * Clears one search filter when its chip is tapped: case 0 hides the district chip and nulls
 * district, and any other case does the same for area.
 */
package com.talrira.patientaid.app.feature_pharmacy

import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.async

class PharmacyChipClickListener(
    val search: PharmacySearch,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(caseIndex) {
            0 -> {
                // Removing chip.
                search.layoutPharmacy.chipDis.visibility = View.GONE
                search.district = null

                // The filter is nulled first so the rerun search sees it cleared; it runs in the
                // lifecycle scope, and the returned Deferred is dropped.
                search.lifecycleScope.async {
                    search.searchAfterDistrictChip()
                }
            }

            else -> {
                // Setting visibility and taking null.
                search.layoutPharmacy.chipArea.visibility = View.GONE
                search.area = null

                search.lifecycleScope.async {
                    search.searchAfterAreaChip()
                }
            }
        }
    }
}
