/*
 * Asks the subscription API whether the given key has an active SSL subscription, copies the
 * answer into PrefManager and exposes it as a Boolean StateFlow. loadPremiumDetails runs in
 * viewModelScope and returns nothing, so callers observe premiumStatus for the result. Each branch
 * writes the preference flags as a set, and active, expired and no-subscription each leave a
 * different pair of isPremiumUserSSL and isPremiumUserSSLExpired.
 */
package com.talrira.patientaid.app.feature_premium.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.app.core.preferences.PrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.text.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import data.ApiWrapper
import app.viewmodel.RepositoryHolder

@HiltViewModel
class PremiumViewModel @Inject constructor(
    private val getPremiumDetailsUseCase: RepositoryHolder,
    private val prefManager: PrefManager
) : ViewModel() {

    /**
     * Starts false and changes only inside loadPremiumDetails; outcomes that only log keep the
     * previous value.
     */
    private val _premiumStatus = MutableStateFlow(false)
    val premiumStatus: StateFlow<Boolean> = _premiumStatus

    fun loadPremiumDetails(key: String) {
        viewModelScope.launch {
            val response = (getPremiumDetailsUseCase.repository as ApiWrapper).api.checkSSLSubscription(key)
            // isSuccessful alone accepts any 2xx, but only 200 passes here, so a 204, for example,
            // falls to the else branch and leaves premiumStatus unchanged.
            if (response.isSuccessful && response.code() == 200) {
                val data = response.body()
                if (data != null) {
                    AppLog.tag("PremiumViewModel").debug("data found :: success -> ${data.success}")

                    // Only the exact text "true" counts; any other value sets premiumStatus false
                    // and leaves the stored preferences as they were.
                    if (data.success == "true") {
                        val currentTimeMillis = System.currentTimeMillis()
                        val active: Boolean
                        val subscription = data.subscription
                        // An exception anywhere in this block, such as from a toLong conversion,
                        // skips the remaining preference writes and yields false.
                        active = try {
                            if (subscription != null) {
                                val expiryTime = subscription.expiryTimeMillis.toLong()
                                // milliseconds per day
                                val remainingDays = (expiryTime - currentTimeMillis) / 86400000
                                prefManager.premiumUserSSLRemainingDays = remainingDays.toInt()

                                // Activity uses the exact millisecond difference, not
                                // remainingDays, so an expiry one millisecond ahead still counts
                                // as active.
                                val userActive = subscription.expiryTimeMillis.toLong() - currentTimeMillis > 0

                                if (userActive) {
                                    AppLog.tag("ssl").debug("ssl subscription Active")
                                    prefManager.isPremiumUserSSL = true
                                    prefManager.isPremiumUserSSLExpired = false
                                    prefManager.sslPremiumExpireTime = subscription.expiryTimeMillis.toLong()
                                    prefManager.sslPremiumStartTime = subscription.startTimeMillis.toLong()
                                    prefManager.subscriptionProductID =
                                        subscription.value_b
                                            ?: ""
                                    prefManager.subscriptionProductValue =
                                        subscription.value_c
                                            ?: ""
                                } else {
                                    AppLog.tag("ssl").debug("ssl subscription Expired")
                                    // An expired subscription keeps its start and expiry times but
                                    // clears the product fields.
                                    prefManager.isPremiumUserSSL = false
                                    prefManager.isPremiumUserSSLExpired = true
                                    prefManager.subscriptionProductID = ""
                                    prefManager.subscriptionProductValue = ""
                                    prefManager.sslPremiumExpireTime = subscription.expiryTimeMillis.toLong()
                                    prefManager.sslPremiumStartTime = subscription.startTimeMillis.toLong()
                                }

                                userActive
                            } else {
                                // With no subscription object, both flags become false and the
                                // stored times are left untouched.
                                Log.d("ssl", "Subscription data is null")
                                prefManager.isPremiumUserSSL = false
                                prefManager.isPremiumUserSSLExpired = false
                                prefManager.subscriptionProductID = ""
                                prefManager.subscriptionProductValue = ""
                                false
                            }
                        } catch (e: Exception) {
                            StringHelper.logDebug(
                                "Exception in updateSubscriptionValues: ",
                                e.message,
                                "update"
                            )
                            false
                        }

                        _premiumStatus.value = active
                    } else {
                        _premiumStatus.value = false
                        AppLog.tag("PremiumViewModel").debug("PremiumViewModel success false")
                    }
                } else {
                    AppLog.tag("PremiumViewModel").debug("response body null")
                }
            } else {
                // Of the failed responses, only 401 clears the status.
                if (response.code() == 401) {
                    _premiumStatus.value = false
                } else {
                    AppLog.tag("PremiumViewModel").debug("response not successful")
                }
            }
        }
    }
}
