/*
 * Turns each login UI state from the login view model into changes on DialogLoginPopup, such as
 * progress, toasts, errors and the OTP path. A phone-login response either fails with a server
 * message, or requests an OTP when the subscription expiry is later than the server's current
 * time, or otherwise completes login directly. The phone number is stored in popup.pendingMessage
 * at the response step and read back when OtpSentState arrives, so those states must come in that
 * order for the OTP dialog to open.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog

import com.talrira.patientaid.app.ui.AppToast
import android.view.View
import android.widget.Toast
import com.talrira.patientaid.R
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState
import com.talrira.patientaid.app.feature_auth.presentation.utils.toDomain
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class LoginStateObserver(
    private val popup: DialogLoginPopup,
) : FlowCollector<LoginUiState> {

    override suspend fun emit(value: LoginUiState) {
        when (value) {

            is LoginUiState.Idle -> {

            }

            is LoginUiState.Loading -> {
                // Assumes the popup's view binding still exists; the !! throws if the view has
                // been destroyed.
                popup.binding!!.loginProgress.visibility = View.VISIBLE
                popup.binding!!.forgetPass.visibility = View.GONE
            }

            is LoginUiState.PhoneLoginResponseState -> {
                val response = value.response
                try {
                    // success is compared as text, so only the exact string "false" takes the
                    // failure branch and every other value is handled as a success.
                    if (response.success == "false") {

                        // Uses the first body message, else the first phone error, else the first
                        // email error, else the fixed fallback; getOrNull(0) lets an empty list
                        // fall through to the next choice.
                        val message =

                            response.message.body?.getOrNull(0)

                                ?: response.message.phone?.getOrNull(0)

                                ?: response.message.email?.getOrNull(0)

                                ?: "Login failed"



                        // requireContext needs an attached fragment; a blank server message shows
                        // no toast and leaves the progress indicator as it was.
                        if (popup.isAdded && !message.isBlank()) {

                            popup.hideLoginProgress()

                            AppToast.make(popup.requireContext(), message, Toast.LENGTH_SHORT, 3, false).show()

                        }

                    } else {

                        // A missing subscription or expiry gives 0, so the difference is negative
                        // for any positive current time and login completes without an OTP.
                        // Example: expiry 1000 and current 400 give 600, which requests an OTP.
                        val subExpiry = response.subscription?.expiryTimeMillis?.toLong() ?: 0L

                        val getTimeLeft = subExpiry - response.currentTime

                        AppLog.tag("TimeLeft")
                        AppLog.error("LoginData: $getTimeLeft")

                        if (getTimeLeft > 0) {

                            // Stored here so the OtpSentState branch can build the OTP dialog for
                            // this phone.
                            popup.pendingMessage = response.phone

                            popup.pendingMessage?.let { popup.loginViewModel.requestOtpLogin(it) }

                        } else {

                            val user = response.toDomain()

                            popup.handleLoginSuccess(user)

                        }

                    }
                } catch (e: Exception) {
                    AppLog.tag("Login")
                    AppLog.error("Phone login error", arrayOf(), e)
                    popup.showLoginError("Something went wrong")
                }
            }

            is LoginUiState.OtpSentState -> {
                // The login popup closes before the OTP dialog opens; any exception after this
                // point is reported through showLoginError.
                popup.dismiss()
                popup.loginViewModel.startOtpTimer()

                // OTP sent successfully
                val response = value.response
                try {
                    val successMessage = popup.getString(R.string.otp_send_successfully)
                    Toast.makeText(popup.requireContext(), successMessage, Toast.LENGTH_SHORT).show()
                    val message = popup.pendingMessage  // This is the user's phone number
                    if (message != null) {
                        val otpDialog = OtpDialogFragment(message)
                        // Callback run by the OTP dialog: it always resets the view model's OTP
                        // state and completes login only when a user is passed.
                        otpDialog.viewModelFactory = { user ->
                            popup.loginViewModel.resetOtpState()
                            if (user != null) {
                                popup.handleLoginSuccess(user)
                            }
                        }
                        otpDialog.show(popup.parentFragmentManager, "OtpDialog")
                        popup.hideLoginProgress()
                    } else {
                        val error = popup.getString(R.string.otp_send_failed)
                        popup.showLoginError(error)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val error = "Failed to show OTP dialog: ${e.localizedMessage}"
                    popup.showLoginError(error)
                }
            }

            is LoginUiState.Error -> {
                popup.showLoginError(value.message)
            }

            is LoginUiState.ValidationError -> {
                popup.showLoginError(value.message)
            }

            else -> {
                // Remaining states only hide the progress indicator
                popup.hideLoginProgress()
            }
        }
    }

}
