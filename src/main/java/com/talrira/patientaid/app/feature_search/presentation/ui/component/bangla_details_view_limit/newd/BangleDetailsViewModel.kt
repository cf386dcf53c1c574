/*
 * Decides, on each group tap, whether the Bangla details view may open and reports the outcome as
 * a UiEvent on a shared flow. onGroupClicked reads the gating flags and view counts from
 * PrefManager and asks UserAdsLimitUtil for the remaining allowance. It turns that into a
 * LimitCheck, logs an analytics event when nothing remains, then emits the matching event from
 * viewModelScope. limitWarningShown and expandRequested are public flags the screen can set, and
 * onGroupClicked reads only limitWarningShown.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.talrira.patientaid.app.core.ads.google.utils.UserAdsLimitUtil
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.PatientAid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.AppLog
import viewlimit.LimitAllowed
import viewlimit.LimitBlocked
import viewlimit.LimitCheck

@HiltViewModel
class BangleDetailsViewModel @Inject constructor(
    val prefManager: PrefManager
) : ViewModel() {

    /**
     * The flow has no replay and no buffer. An event emitted while nothing collects is dropped,
     * and emit waits until every active collector has taken it.
     */
    private val events = MutableSharedFlow<UiEvent>()

    /**
     * This is the read-only view of events that the UI collects.
     */
    val state: SharedFlow<UiEvent> = events.asSharedFlow()

    /**
     * When true, the warning branch is skipped, so a remaining count from 1 to 5 yields
     * LimitAllowed instead of a warning.
     */
    var limitWarningShown = false

    /**
     * Set when a group tap asks for the Bangla section to expand.
     */
    var expandRequested = false

    /**
     * Builds a LimitCheck synchronously, then emits the mapped UiEvent from a coroutine, so
     * callers get no return value and must collect state to see the result.
     */
    fun onGroupClicked() {
        val viewLimitState: LimitCheck =
            if (
                !prefManager.togg &&
                prefManager.isPremiumOn &&
                (!prefManager.isLoginUser || !prefManager.isPremiumUserSSL)
            ) {
                val maxLimit = prefManager.banglaDetailsMaxViewLimitForBasicUser
                val viewed = prefManager.basicUserBanglaDetailsViewedCount

                // For example, remaining 0 or below gives LimitBlocked, remaining 3 with
                // limitWarningShown false gives Warning(3), and remaining 8 gives LimitAllowed.
                val remaining = UserAdsLimitUtil.getRemainingViewCount(
                    maxLimit,
                    viewed,
                    30
                )

                AppLog.tag(TAG)
                AppLog.debug("Max -> $maxLimit ::: Viewed -> $viewed ::: Remaining -> $remaining")

                when {
                    remaining <= 0 -> {
                        // A fresh PrefManager built from the application context supplies the user
                        // id. Any exception from analytics is caught and printed, so the blocked
                        // decision is still returned.
                        PatientAid.getAppContext().let { context ->
                            val pref = PrefManager(context)
                            try {
                                val analytics: FirebaseAnalytics = Firebase.analytics
                                val bundle = Bundle()
                                bundle.putString("user_id", pref.userID)
                                analytics.logEvent("bangla_content_blocked", bundle)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        LimitBlocked
                    }

                    remaining <= 5 && !limitWarningShown -> LimitCheck.Warning(remaining)
                    else -> LimitAllowed
                }
            } else {
                LimitAllowed
            }

        // Only the emit runs in a coroutine, because emit suspends. LimitBlocked maps to Proceed,
        // and the else branch covers any other LimitCheck subtype.
        viewModelScope.launch {
            when (viewLimitState) {
                is LimitAllowed -> events.emit(NoAction)
                is LimitBlocked -> events.emit(Proceed)
                is LimitCheck.Warning -> events.emit(UiEvent.ShowLimitWarning(viewLimitState.remaining))
                else -> events.emit(NoAction)
            }
        }
    }

    companion object {
        private const val TAG = "BanglaDetailsViewModel"
    }
}
