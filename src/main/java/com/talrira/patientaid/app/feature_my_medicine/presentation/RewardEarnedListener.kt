/*
 * Handles the rewarded-ad reward callback by storing the current time as the last rewarded-ad time
 * in preferences. It then branches on login state, starts a bookmark sync in an IO coroutine and
 * shows the sync dialog.
 */
package com.talrira.patientaid.app.feature_my_medicine.presentation

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardEarnedListener(private val activity: MyMedicineActivity): OnUserEarnedRewardListener {
    override fun onUserEarnedReward(item: RewardItem) {
        Log.d("rewardAd", "User should get the reward")

        PrefManager(activity).lastRewardedAdShownTimeMyDrugSync = System.currentTimeMillis()

        // A logged-in user goes on to navigateToNext in an IO coroutine. Otherwise the loading
        // dialog is dismissed and MyMedicineAction with code 0 is posted to the main looper.
        if (activity.prefManager.isLoginUser) {
            CoroutineScope(Dispatchers.IO).launch {
                navigateToNext(activity)
            }
        } else {
            Log.d("DrugCost", "User Not Login")
            activity.loadingBarDialog.dismiss()
            Handler(Looper.getMainLooper()).post(
                MyMedicineAction(activity, 0)
            )
        }

        // This launch sits outside the login branch, so the sync starts for every user, and the
        // dialog below is shown without waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            RewardedAdSyncHandler(activity).invoke()
        }
        BookMarkUtil.showSyncDialog(activity)
    }
}
