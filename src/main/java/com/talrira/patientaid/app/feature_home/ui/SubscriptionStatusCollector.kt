/*
 * Feeds each premiumStatus value from premiumViewModel to a PremiumStatusCollector, suspending
 * while the collection lasts.
 */
package com.talrira.patientaid.app.feature_home.ui

class SubscriptionStatusCollector(
    private val fragment: HomeFragment
) {
    suspend fun invokeSuspend() {
        fragment.premiumViewModel.premiumStatus.collect(PremiumStatusCollector(fragment))
    }
}
