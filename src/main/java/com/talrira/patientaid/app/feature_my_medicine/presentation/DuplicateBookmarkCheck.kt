/*
 * Runnable that handles a bookmark request for the item at selectedIndex. When it is built with
 * isLoggedIn true, it only shows an indefinite snackbar saying the item is already bookmarked,
 * then stops. Otherwise it reads the login state from prefManager and launches the matching insert
 * routine on the IO dispatcher in lifecycleScope. It then scans favouriteDrugs for the selected
 * brand_id and shows duplicateAlertDialog on a match.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.talrira.patientaid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class DuplicateBookmarkCheck(
    val isLoggedIn: Boolean,
    val b: MyMedicineActivity,
    val selectedIndex: Int
) : Runnable {
    override fun run() {
        run {
            if (isLoggedIn) {
                AppLog.debug("Bookmark")
                AppLog.debug("Item already bookmarked")
                val snackbar = Snackbar.make(b.binding.mainLayout, "This item is already bookmarked", Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction("OK", SnackbarDismissListener(1))
                val textColor: Int = b.resources.getColor(R.color.aid_purple)
                // Tint the snackbar's action button
                ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(textColor)
                snackbar.show()
                // run is inline, so this return leaves the outer run() and skips the insert and
                // the scan below.
                return
            }
        }
        // This local shadows the constructor flag, so the branch below follows the stored
        // preference and not the value passed in.
        val isLoggedIn = b.prefManager.isLoginUser
        if (isLoggedIn) {
            b.lifecycleScope.launch(Dispatchers.IO) {
                insertBookmarkAndReload(selectedIndex, b)
            }
        } else {
            b.lifecycleScope.launch(Dispatchers.IO) {
                insertBookmarkAndRestart(selectedIndex, b)
            }
        }
        // launch returns at once, so this scan runs on the calling thread without waiting for the
        // insert coroutine.
        var duplicate = false
        val userProfileBookmarks = b.favouriteDrugs
        if (userProfileBookmarks != null) {
            if (userProfileBookmarks.isNotEmpty()) {
                for (bookMarkEntity in userProfileBookmarks) {
                    val bookmarkBrandId = bookMarkEntity.id
                    // When favouriteDrugs has entries, allDrugs[selectedIndex] and its brand_id
                    // must be non-null, or !! throws.
                    val selectedBrandId = b.allDrugs!![selectedIndex]
                        .brand_id!!
                    if (bookmarkBrandId == selectedBrandId) {
                        duplicate = true
                        break
                    }
                }
            }
        }
        AppLog.debug("Duplicate")
        AppLog.debug("isDuplicate -> $duplicate")
        // A null or empty favouriteDrugs leaves duplicate false, so no dialog is shown.
        if (duplicate) {
            val dialog = b.duplicateAlertDialog
            dialog.show()
        }
    }
}
