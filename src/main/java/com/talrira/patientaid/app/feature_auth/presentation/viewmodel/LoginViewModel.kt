/*
 * Holds the login screens' state in one MutableStateFlow and runs the auth requests that change
 * it. Each request method launches in viewModelScope and collects a repository flow into a
 * collector object that is handed this view model. A countdown job kept in otpTimerJob drives the
 * OTP expiry state, and any new timer or reset cancels the old one first. After a login,
 * saveUserDetails writes the account to preferences and then starts the version save and FCM
 * setup. syncBookmarks and checkSubscription act only when the premium check passes.
 */
package com.talrira.patientaid.app.feature_auth.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.activities.retrofit.models.EditProfileBody
import com.talrira.patientaid.activities.retrofit.models.RegistrationModelBody
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.activities.utils.OccupationLabels
import com.talrira.patientaid.app.core.database.room.DrugsDBRoom
import com.talrira.patientaid.app.core.database.room.repository.BookmarkProfileRepository
import com.talrira.patientaid.app.core.firebase.fcm.domain.InitFcmUseCase
import com.talrira.patientaid.app.core.preferences.PrefManager
import loginrepository.LoginRepository
import com.talrira.patientaid.app.feature_auth.presentation.utils.AuthUtils
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUser
import com.talrira.patientaid.app.feature_auth.presentation.utils.UserStatusUtil
import com.talrira.patientaid.app.feature_my_medicine.BookMarkUtil
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import app.data.queries.RoomQueryFunction
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLog

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val prefManager: PrefManager,
    private val loginRepository: LoginRepository,
    private val initFcmUseCase: InitFcmUseCase,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Public and exposed as a plain Java field, so code holding this view model can set state
     * directly; screens should observe the read-only uiState instead.
     */
    @JvmField
    val mutableUiState = MutableStateFlow<LoginUiState>(LoginUiState.Idle)
    val uiState: StateFlow<LoginUiState> = mutableUiState.asStateFlow()

    /**
     * Not tied to viewModelScope, so a bookmark sync keeps running after the view model is
     * cleared, and SupervisorJob keeps one failed child from cancelling the others.
     */
    private val loginScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Null until the first timer starts; kept so a new timer or a reset can cancel the running
     * countdown.
     */
    var otpTimerJob: Job? = null

    fun requestOtpLogin(phone: String) {
        // Phone numbers are normalized the same way in every request, so the repository always
        // gets one format.
        val normalizedPhone = AuthUtils.normalizePhoneNumber(phone)
        viewModelScope.launch {
            loginRepository.otpLogin(normalizedPhone).collect(OtpSentStateCollector(this@LoginViewModel))
        }
    }

    fun verifyOtpLogin(phone: String, otp: String) {
        val normalizedPhone = AuthUtils.normalizePhoneNumber(phone)
        AppLog.tag("LoginViewModel")
        AppLog.debug("Phone: $normalizedPhone")
        viewModelScope.launch {
            // The catch sits before collect, so it handles exceptions thrown upstream and turns
            // them into an Error state, with a fallback text when the exception has no message.
            loginRepository.verifyOtp(normalizedPhone, otp)
                .catch {
                    // verifyOtp has no retry wrapper, so network exceptions arrive here.
                    mutableUiState.value = LoginUiState.Error(it.message ?: "OTP verification failed")
                }
                .collect(OtpVerifiedStateCollector(this@LoginViewModel))
        }
    }

    fun requestPhoneLogin(phone: String, password: String) {
        val normalizedPhone = AuthUtils.normalizePhoneNumber(phone)
        viewModelScope.launch {
            loginRepository.phoneLogin(normalizedPhone, password).collect(PhoneLoginStateCollector(this@LoginViewModel))
        }
    }

    fun updateProfile(editProfileBody: EditProfileBody, token: String) {
        viewModelScope.launch {
            loginRepository.updateProfile(editProfileBody, token).collect(ProfileUpdateStateCollector(this@LoginViewModel))
        }
    }


    fun register(registrationModelBody: RegistrationModelBody) {
        viewModelScope.launch {
            loginRepository.register(registrationModelBody).collect(RegistrationStateCollector(this@LoginViewModel))
        }
    }

    /**
     * Stops the OTP countdown and returns to Idle, so a finished OTP flow leaves no stale state.
     */
    fun resetOtpState() {
        // Cancelling before setting Idle stops a live countdown from overwriting Idle with a later
        // OtpCountdown or OtpExpired.
        otpTimerJob?.cancel()
        mutableUiState.value = LoginUiState.Idle
    }

    fun syncBookmarks() {

        loginScope.launch {
            try {
                // Non-premium users return here before the database is touched.
                if (!SubscriptionUtil.isPremiumOn2(context)) return@launch
                // Default profile first, then the online profiles, then the bookmark list; the
                // repository wraps the settings DAO of the shared Room instance.
                val bookmarkProfileRepository = BookmarkProfileRepository(
                    DrugsDBRoom.getInstance(context)
                        .getSettingsDao()
                )

                // Insert default profile
                BookMarkUtil.insertDefaultBookmarkProfile(bookmarkProfileRepository)
                // Restore bookmark profiles
                BookMarkUtil.restoreBookmarkProfilesFromOnline(
                    context,
                    bookmarkProfileRepository,
                    1
                )
                // Restore bookmark list
                BookMarkUtil.restoreAndUpdateBookmarkListFromOnline(
                    context
                ) { restored -> RoomQueryFunction(19).invoke(restored) }
            } catch (e: Exception) {
                // Any failure in the three steps is logged and swallowed, so a sync can stop
                // partway with earlier steps already saved.
                AppLog.tag("BookmarkSync")
                AppLog.error("Error during bookmark sync: ${e.message}")
            }
        }
    }

    /**
     * Runs on the caller's thread and saves the subscription and server time from the login
     * response only for premium users; exceptions are logged, not rethrown.
     */
    fun checkSubscription(response: LoginUser) {
        try {
            // Check subscription validity
            if (SubscriptionUtil.isPremiumOn2(context)) {
                // Save the subscription details from the login response
                SubscriptionUtil.saveSslSubscription(
                    context,
                    response.subscription,
                    response.currentTime
                )
            }
        } catch (e: Exception) {
            AppLog.tag("Subscription")
            AppLog.error("Error in subscription check or update: ${e.message}")
        }

    }

    fun saveUserDetails(response: LoginUser) {
        prefManager.apply {
            isLoginUser = true
            isRegistered = true
            isLoggedOut = false
            key = response.key
            name = response.name
            // An occupation that is missing from the label map falls back to category 1.
            occupation =
                OccupationLabels.categoryByOccupation[response.occupation] ?: 1
            phone = response.phone
            gender = response.gender ?: 99
            avatar = response.avatar ?: ""
            doctorID = response.doctorId ?: ""
            userID = response.userId ?: ""
            email = response.email ?: ""
            // Reads doctorID after it was set above, so a null doctorId becomes "" and makes
            // isDoctor false.
            isDoctor = doctorID.isNotEmpty()
            lastLoginDate = DateUtils.getDateTimeString()
        }

        // Starts only after the preferences above are written; the version save finishes before
        // FCM is initialized.
        viewModelScope.launch(Dispatchers.IO) {
            UserStatusUtil.saveVersion(context)
            initFcmUseCase.initialize()
        }
    }

    fun startOtpTimer() {
        // Cancelling first keeps two countdowns from emitting over each other.
        otpTimerJob?.cancel()
        // Set at once so the screen shows the countdown before the coroutine's first emit.
        mutableUiState.value = LoginUiState.OtpCountdown(88)

        otpTimerJob = viewModelScope.launch {
            var time = 88   // total 88 seconds

            // Emits 88 down to 0, which is 89 values about one second apart, then OtpExpired once
            // time reaches -1. Cancelling while the coroutine waits in delay ends it there,
            // without OtpExpired.
            while (time >= 0 && isActive) {
                mutableUiState.emit(LoginUiState.OtpCountdown(time))
                delay(1000L)
                time--
            }
            mutableUiState.emit(LoginUiState.OtpExpired)
        }
    }

    companion object
}
