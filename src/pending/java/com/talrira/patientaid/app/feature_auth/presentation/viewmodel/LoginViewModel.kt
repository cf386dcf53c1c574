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
import com.talrira.patientaid.app.core.network.Resource
import com.talrira.patientaid.app.core.preferences.PrefManager
import domain.LoginRepository
import com.talrira.patientaid.app.feature_auth.presentation.utils.AuthUtils
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUser
import com.talrira.patientaid.app.feature_auth.presentation.utils.UserStatusUtil
import com.talrira.patientaid.app.feature_my_medicine.BookmarkUtil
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
import kotlinx.coroutines.flow.onStart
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
     * Every operation and the OTP countdown write this one state, so whichever finishes last wins.
     */
    private val _uiState = MutableStateFlow<LoginUiState>(LoginUiState.Idle)
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * Runs on IO with a SupervisorJob, so one failed launch here does not cancel later ones. Work
     * in this scope is not tied to viewModelScope and is not cancelled with the ViewModel.
     */
    private val loginScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var otpCountdownJob: Job? = null

    fun requestOtpLogin(phone: String) {
        // The same normalization is used by every phone-based call, so the repository always gets
        // one format.
        val normalizedPhone = AuthUtils.normalizePhoneNumber(phone)
        viewModelScope.launch {
            loginRepository.otpLogin(normalizedPhone)
                .onStart {
                    _uiState.value = LoginUiState.Loading
                }
                .catch {
                    _uiState.value = LoginUiState.Error(
                        it.message ?: "OTP request failed"
                    )
                }
                .collect { result ->
                    _uiState.value = when (result) {
                        is Resource.Success -> {
                            LoginUiState.OtpSent
                        }

                        is Resource.Error -> {
                            LoginUiState.Error(
                                result.message ?: "OTP request failed"
                            )
                        }
                    }
                }
        }
    }

    fun verifyOtpLogin(phone: String, otp: String?) {
        val normalizedPhone = AuthUtils.normalizePhoneNumber(phone)
        // Tag is set before the debug call so the message is logged under it.
        AppLog.logger.tag("LoginViewModel")
        AppLog.logger.debug("Phone: $normalizedPhone")
        viewModelScope.launch {
            loginRepository.verifyOtp(normalizedPhone, otp)
                .onStart {
                    _uiState.value = LoginUiState.Loading
                }
                .catch {
                    _uiState.value = LoginUiState.Error(
                        it.message ?: "OTP verification failed"
                    )
                }
                .collect { result ->
                    _uiState.value = when (result) {
                        is Resource.Success -> {
                            // Success is expected to carry data. A null throws inside collect,
                            // which the catch above does not cover.
                            LoginUiState.OtpVerified(result.data!!)
                        }

                        is Resource.Error -> LoginUiState.Error(
                            result.message ?: "OTP verification failed"
                        )
                    }
                }
        }
    }

    fun requestPhoneLogin(phone: String, password: String) {
        val normalizedPhone = AuthUtils.normalizePhoneNumber(phone)
        viewModelScope.launch {
            loginRepository.phoneLogin(normalizedPhone, password)
                .onStart {
                    _uiState.value = LoginUiState.Loading
                }
                .catch {
                    _uiState.value = LoginUiState.Error(it.message ?: "Login failed")
                }
                .collect { result ->
                    _uiState.value = when (result) {
                        is Resource.Success -> {
                            // Same precondition as OTP verification: Success must carry non-null
                            // data.
                            LoginUiState.LoggedIn(result.data!!)
                        }

                        is Resource.Error -> LoginUiState.Error(result.message ?: "Login failed")

                    }

                }
        }
    }

    fun updateProfile(editProfileBody: EditProfileBody, userId: String?) {
        viewModelScope.launch {
            loginRepository.updateProfile(editProfileBody, userId)
                .onStart {
                    _uiState.value = LoginUiState.Loading
                }
                .catch {
                    _uiState.value = LoginUiState.Error(
                        it.message ?: "Profile update failed"
                    )
                }
                .collect { result ->
                    _uiState.value = when (result) {
                        is Resource.Success -> {
                            // Success must carry non-null data here as well.
                            LoginUiState.ProfileUpdated(result.data!!)
                        }

                        is Resource.Error -> {
                            LoginUiState.Error(
                                result.message ?: "Profile update failed"
                            )
                        }
                    }
                }
        }
    }


    fun register(registrationModelBody: RegistrationModelBody?) {
        viewModelScope.launch {
            loginRepository.register(registrationModelBody)
                .onStart {
                    _uiState.value = LoginUiState.Loading
                }
                .catch {
                    _uiState.value = LoginUiState.Error(
                        it.message ?: "Registration failed"
                    )
                }
                .collect { result ->
                    _uiState.value = when (result) {
                        is Resource.Success -> {
                            // Unlike the other calls, a null data is passed through to Registered.
                            LoginUiState.Registered(result.data)
                        }

                        is Resource.Error -> {
                            LoginUiState.Error(
                                result.message ?: "Registration failed"
                            )
                        }
                    }
                }
        }
    }

    fun syncBookmarks() {

        loginScope.launch {
            try {
                // Non-premium users skip the whole sync. Returning here exits only this launch.
                if (!SubscriptionUtil.isPremiumOn2(context)) return@launch
                val bookmarkProfileRepository = BookmarkProfileRepository(
                    DrugsDBRoom.getInstance(context)
                        .getSettingsDao()
                )

                // Insert default profile
                BookmarkUtil.insertDefaultBookmarkProfile(bookmarkProfileRepository)
                // Restore bookmark profiles
                BookmarkUtil.restoreBookmarkProfilesFromOnline(
                    context,
                    bookmarkProfileRepository,
                    1
                )
                // Restore bookmark list
                BookmarkUtil.restoreAndUpdateBookmarkListFromOnline(
                    context,
                    RoomQueryFunction(19)
                )
            } catch (e: Exception) {
                // Any failure in the three steps is only logged, and the steps after it are
                // skipped.
                AppLog.logger.tag("BookmarkSync")
                AppLog.logger.error("Error during bookmark sync: ${e.message}")
            }
        }
    }

    fun checkSubscription(response: LoginUser) {
        // Failures are logged and not rethrown, so login continues without saved subscription
        // data.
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
            AppLog.logger.tag("Subscription")
            AppLog.logger.error("Error in subscription check or update: ${e.message}")
        }

    }

    fun saveUserDetails(response: LoginUser) {
        prefManager.apply {
            loginUser = true
            registered = true
            loggedOut = false
            key = response.key
            name = response.name
            occupation =
                OccupationLabels.categoryByOccupation[response.occupation] ?: 1
            phone = response.phone
            gender = response.gender ?: 99
            avatar = response.avatar ?: ""
            doctorID = response.doctorId ?: ""
            userID = response.userId ?: ""
            email = response.email ?: ""
            // Must follow the doctorID assignment above. A null doctorId becomes "", so doctor is
            // false.
            doctor = doctorID.isNotEmpty()
            lastLoginDate = DateUtils.getDateTimeString()
        }

        // Runs after the preferences above are written, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            UserStatusUtil.saveVersion(context)
            initFcmUseCase.initialize()
        }
    }

    fun startOtpTimer() {
        // Cancel any running countdown so two timers never write the state at once.
        otpCountdownJob?.cancel()
        // Set at once so the UI shows the full time before the coroutine starts.
        _uiState.value = LoginUiState.OtpCountdown(88)

        otpCountdownJob = viewModelScope.launch {
            var time = 88   // total 88 seconds

            // Zero is included, so the countdown shows 88 down to 0 (89 ticks, about 89 seconds)
            // before expiry.
            while (time >= 0 && isActive) {
                _uiState.emit(LoginUiState.OtpCountdown(time))
                delay(1000L)
                time--
            }
            // Reached once the loop ends. Cancelling during delay throws instead, so a timer
            // cancelled mid-wait emits no OtpExpired.
            _uiState.emit(LoginUiState.OtpExpired)
        }
    }

    companion object
}
