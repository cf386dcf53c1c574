/*
 * When profiles is non-null, logs its id and name under the "bookmark" tag, then posts
 * MyMedicineAction with code 1 to the main thread; a null profiles does nothing.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.os.Handler
import android.os.Looper
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles
import logging.AppLog

class BookmarkProfileLogger(private val profiles: BookmarkProfiles?, private val activity: MyMedicineActivity) {
    fun execute() {
        profiles?.apply {
            AppLog.tag("bookmark")
            AppLog.debug("creating profile -> $profile_id :: $profileName")
            Handler(Looper.getMainLooper()).post(MyMedicineAction(activity, 1))
        }
    }
}
