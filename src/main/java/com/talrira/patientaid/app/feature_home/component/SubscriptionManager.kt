package com.talrira.patientaid.app.feature_home.component

import android.content.Context
import android.view.View
import com.talrira.patientaid.app.feature_home.viewmodel.HomeViewModel
import com.talrira.patientaid.databinding.ActivityHomeBinding
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import logging.AppLog

class SubscriptionManager(
    private val context: Context,
    @JvmField val binding: ActivityHomeBinding?,
    @JvmField val viewModel: HomeViewModel,
    val prefManager: PrefManager,
    /** Receives the banner's navigation; cleared when the home view is destroyed. */
    @JvmField var navigationCallback: ((NavigationType) -> Unit)?
) {
    enum class NavigationType { PREMIUM_CLAIMABLE, PREMIUM_PLAN, DEFAULT }

    /**
     * Wires the subscription status banner: its button opens the premium plans, its close icon
     * hides it and stores when it was closed. It shows only while premium mode is on for a user
     * without an active subscription, and not again within a day of being closed.
     */
    fun initialize() {
        val binding = binding ?: return
        binding.cvSubscriptionStatusButton.setOnClickListener(SubscriptionBannerClickListener(this, 0))
        binding.ivCloseSubscriptionBanner.setOnClickListener(SubscriptionBannerClickListener(this, 1))
        val closedRecently = System.currentTimeMillis() - prefManager.lastSubscriptionStatusBannerShown < 86400000L
        val show = SubscriptionUtil.isPremiumOn2(context) && !SubscriptionUtil.isPremiumUserSsl(context) &&
            !closedRecently && !viewModel.subscriptionBannerDismissed.value
        binding.cvSubscriptionStatusBanner.visibility = if (show) View.VISIBLE else View.GONE
    }

    suspend fun checkPremiumIfNeeded(
    ) {
        val currentTime = System.currentTimeMillis()
        // check at most once an hour
        val shouldCheck = currentTime - prefManager.lastSubscriptionCheckTime >= 3600000L



        if (!shouldCheck) {
            val diff = System.currentTimeMillis() - prefManager.lastSubscriptionCheckTime
            // A negative gap means the stored time lies in the future. Resetting it to now
            // restarts the hour instead of waiting out that gap.
            if (diff < 0) {
                prefManager.lastSubscriptionCheckTime = System.currentTimeMillis()
                AppLog.tag("SubscriptionBannerManager")
                AppLog.debug("premium will check later, time reset")
            } else {
                AppLog.tag("SubscriptionBannerManager")
                AppLog.debug("premium will check later")
            }
        } else {
            SubscriptionUtil.isSslSubscriptionActive(context)

            prefManager.lastSubscriptionCheckTime = System.currentTimeMillis()
            AppLog.tag("SubscriptionBannerManager")
            AppLog.debug("premium checked")
        }

        // This runs on every call, whatever the hourly gate above decided.
        SubscriptionUtil.forceCheckSubscriptions(context)




    }
}
