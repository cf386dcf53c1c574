/*
 * Holds state shared across screens: a color resource id, the last-shown times of a drug detail
 * popup and an app-open ad, and a processing flag. On creation it loads both times from
 * PrefManager in an IO coroutine. Each setter updates its StateFlow at once and then writes the
 * same value to preferences in the background. FCM setup runs through InitFcmUseCase off the main
 * thread.
 */
package com.talrira.patientaid.app.feature.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.firebase.fcm.domain.InitFcmUseCase
import com.talrira.patientaid.app.core.preferences.PrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLog

@HiltViewModel
class SharedMainViewModel @Inject constructor(
    private val initFcmUseCase: InitFcmUseCase,
    private val pref: PrefManager
) : ViewModel() {


    // Color resource id
    val colorResId = MutableStateFlow(R.color.light_text_accent)
    /**
     * Stays 0 until the init load finishes, so early readers can see 0 instead of the stored time.
     */
    val appOpenAdTime = MutableStateFlow(0L)
    val drugPopupTime = MutableStateFlow(0L)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                drugPopupTime.value = pref.drugPopupTime
                appOpenAdTime.value = pref.appOpenAdTime

            } catch (e: Exception) {
                AppLog.debug("Error in SharedMainViewModel init", emptyArray<Any>(), e)
            }
        }
    }

    val isProcessing = MutableStateFlow(false)
    val processingState = isProcessing.asStateFlow()

    fun initFcm() {
        viewModelScope.launch(Dispatchers.IO) {
            initFcmUseCase.initialize()
        }
    }


    fun setDrugDetailPopupShown() {
        val currentTime = System.currentTimeMillis()
        drugPopupTime.value = currentTime
        // The flow is updated before the write, so observers see the new time before it is stored.
        viewModelScope.launch(Dispatchers.IO) {
            pref.drugPopupTime = currentTime
        }
    }

    fun setAppOpenAdShown() {
        val currentTime = System.currentTimeMillis()
        appOpenAdTime.value = currentTime
        viewModelScope.launch(Dispatchers.IO) {
            pref.appOpenAdTime = currentTime
        }
    }

    /**
     * Writes 0 to both the flow and preferences, which is the value the flow starts with.
     */
    fun resetDrugDetailPopupShownTime() {
        drugPopupTime.value = 0
        viewModelScope.launch(Dispatchers.IO) {
            pref.drugPopupTime = 0
        }
    }

}
