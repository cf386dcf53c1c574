/*
 * Drives OtpDialogFragment from the shared login UI state flow. Loading turns its spinner on, and
 * a sent OTP restarts the countdown. Verification either finishes login through the fragment's
 * viewModelFactory callback or shows the server's reason in a toast. Countdown states update the
 * cooldown text, and the resend control appears only on OtpExpired.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog

import android.view.View
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState
import com.talrira.patientaid.app.feature_auth.presentation.utils.toDomain
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class OtpStateObserver(
    private val fragment: OtpDialogFragment,
) : FlowCollector<LoginUiState> {

    override suspend fun emit(state: LoginUiState) {
        when (state) {
            is LoginUiState.Idle -> {
            }

            is LoginUiState.Loading -> {
                fragment.setLoading(true)
            }

            is LoginUiState.OtpSentState -> {
                // Each send, including a resend from the dialog, restarts the countdown.
                fragment.loginViewModel.startOtpTimer()
                fragment.setLoading(false)
                // OTP sent successfully
                try {
                    // Prefers the server's first body message over the fixed text; any failure
                    // here, such as requireContext on a detached fragment, is only logged.
                    AppUtils.showToast(
                        fragment.requireContext(),
                        state.response.message.body?.getOrNull(0) ?: "OTP sent successfully!"
                    )


                } catch (e: Exception) {
                    AppLog.tag("Login")
                    AppLog.debug(e.message.toString())
                }
            }

            is LoginUiState.OtpVerifiedState -> {
                AppLog.tag("OtpDialogFragment")
                AppLog.debug("MyData ${state.response}")
                fragment.setLoading(false)

                try {
                    // A null mapped user makes user!! throw; the empty catch absorbs it, so the
                    // dismiss is skipped and the dialog stays open.
                    if (state.response.success) {
                        // Map response to domain user
                        val user = state.response.json_data.toDomain()

                        val vm = fragment.loginViewModel
                        // On success the countdown is ended before the caller is notified and the
                        // dialog closes.
                        vm.otpTimerJob?.cancel()
                        vm.mutableUiState.value = LoginUiState.OtpExpired

                        // Trigger external login success flow
                        fragment.viewModelFactory?.invoke(user!!)

                        // Dismiss the dialog
                        fragment.dismiss()


                    } else {
                        // Failure text order: the first body message, then the first OTP field
                        // error, then the fixed text.
                        AppUtils.showToast(
                            fragment.requireContext(),
                            state.response.message.body?.getOrNull(0)
                                ?: state.response.message.otp?.getOrNull(0)
                                ?: "Invalid OTP or user not found"
                        )
                    }
                } catch (e: Exception) {
                    // Errors while handling the verification result are ignored
                }
            }

            is LoginUiState.Error -> {
                fragment.setLoading(false)
                AppLog.tag("OtpDialogFragment")
                AppLog.debug(state.message.toString())
                // Show error to user
                AppUtils.showToast(fragment.requireContext(), state.message)
            }

            is LoginUiState.ValidationError -> {
                // Validation errors are not shown in this dialog
            }

            is LoginUiState.OtpCountdown -> {
                // Example: timeLeft 45 shows "OTP expires in 45 sec".
                fragment.binding.tvCoolDown.text = "OTP expires in ${state.timeLeft} sec"
            }

            LoginUiState.OtpExpired -> {
                // This is the only state that makes the resend control visible; nothing in this
                // observer hides it again.
                fragment.binding.tvCoolDown.text = "OTP Expired!"
                fragment.binding.tvResendOtp.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }

}
