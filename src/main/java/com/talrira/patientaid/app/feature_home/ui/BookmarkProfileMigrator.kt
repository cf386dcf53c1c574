/*
 * Copies old drug-cost table data to the new table through BookMarkUtil; requireContext throws if
 * HomeFragment is detached.
 */
package com.talrira.patientaid.app.feature_home.ui

import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil

class BookmarkProfileMigrator(
    private val fragment: HomeFragment
) {
    suspend fun invokeSuspend() {
        BookMarkUtil.copyOldDrugCostTableDataToNewTable(fragment.requireContext().applicationContext)
    }
}
