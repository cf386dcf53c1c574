/*
 * Turns each login UI state from the login flow into changes on the login fragment: it shows or
 * hides progress, toasts failures, and after a phone login decides whether to request an OTP or
 * finish login directly. The fragment holds the binding, view model, phone number and OTP dialog
 * slot, so this collector writes fragment state that later states read. The phone number saved on
 * a phone login response is the one the OTP-sent branch needs to open the dialog. Toasts are shown
 * only while the fragment is added, because requireContext throws on a detached fragment.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.view.View
import android.widget.Toast
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragment
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState
import com.talrira.patientaid.app.feature_auth.presentation.utils.toDomain
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

import com.talrira.patientaid.app.ui.AppToast

class LoginStateCollector (private val fragment: LoginFragment):
    FlowCollector<LoginUiState> {
    override suspend fun emit(state: LoginUiState) {
        // LoginSuccess and any state not listed here leave the screen unchanged.
        when (state) {
            is LoginUiState.Idle -> {
                // Initial state

                fragment.hideLoginProgress()
            }
            is LoginUiState.Loading -> {
                // Loading state
                fragment.binding.loginProgress.visibility = View.VISIBLE
                fragment.binding.forgetPass.visibility = View.GONE
            }
            is LoginUiState.LoginSuccess -> {
                // Success state
            }
            is LoginUiState.PhoneLoginResponseState -> {
                // Phone Login Response state
                AppLog.tag("Login")
                AppLog.debug(state.response.toString())
                fragment.hideLoginProgress()
                val loginResponse = state.response
                try {
                    // success arrives as a string, so only the exact text "false" takes the error
                    // path; any other value, including "False" or null, goes on to the expiry
                    // check.
                    if (loginResponse.success == "false") {
                        // Show error toast and return early
                        var errorMessage = "Login failed"
                        // The first entry of body wins, then phone, then email, with "Login
                        // failed" when all are null or empty; for example, body null and phone
                        // ["Invalid number"] shows "Invalid number".
                        val bodyError =
                            loginResponse.message.body?.getOrNull(0)
                                ?: loginResponse.message.phone?.getOrNull(0)
                                ?: loginResponse.message.email?.getOrNull(0)
                                ?: errorMessage

                        errorMessage = bodyError
                        fragment.hideLoginProgress()
                        // A blank first entry is still chosen over the later lists, and then no
                        // toast appears at all.
                        if (fragment.isAdded && !errorMessage.isBlank()) {
                            AppToast.make(
                                fragment.requireContext(),
                                errorMessage,
                                Toast.LENGTH_SHORT,
                                3,
                                false
                            ).show()
                        }
                        return
                    }


                    // A missing subscription or expiry counts as 0, which gives a negative time
                    // left for any positive currentTime and sends the user down the direct-login
                    // path.
                    val expiryTimeMillis =
                        loginResponse.subscription?.expiryTimeMillis?.toLong() ?: 0L  // Default value if null
                    val timeLeftMillis = expiryTimeMillis - loginResponse.currentTime

                    AppLog.tag("TimeLeft")
                    AppLog.info("LoginData: $timeLeftMillis")
                    if (timeLeftMillis > 0L) {

                        fragment.phoneNumber = loginResponse.phone
                        // A null phone in the response skips the OTP request and leaves the screen
                        // idle, with progress already hidden above.
                        fragment.phoneNumber?.let {
                            fragment.loginViewModel.requestOtpLogin(it)
                        }
                    }else{
                        fragment.onLoginSuccess(loginResponse.toDomain())
                    }

                } catch (e: Exception) {
                    // Any exception thrown while handling the response is logged and shown only as
                    // a generic toast, so the user never sees the underlying cause.
                    AppLog.tag("Login")
                    AppLog.error("Phone login error", arrayOf<Any>(), e)
                    val errorMessage = "Something went wrong"
                    if (fragment.isAdded && !errorMessage.isBlank()) {
                        AppToast.make(
                            fragment.requireContext(),
                            errorMessage,
                            Toast.LENGTH_SHORT,
                            3,
                            false
                        ).show()
                    }
                }

            }
            is LoginUiState.OtpSentState -> {

                // Success state
                try {
                    // Show success message and open the OTP dialog
                    val successMessage =
                        state.response.message.body?.getOrNull(0) ?: "OTP sent successfully!"
                    com.talrira.patientaid.activities.utils.AppUtils.showToast(fragment.requireContext(), successMessage)
                    fragment.hideLoginProgress()

                    // Open the OTP dialog unless it is already shown
                    if (fragment.otpDialog == null || !fragment.otpDialog!!.isAdded) {
                        // A dialog that is still added is left alone on repeated OtpSentState
                        // emissions, while a dismissed one is replaced. With no stored phone
                        // number, no dialog opens.
                        fragment.phoneNumber?.let { phoneNumber ->
                            val otpDialog = OtpDialogFragment(phoneNumber).apply {
                                // The callback hands a verified user back to the fragment; a null
                                // user is ignored, so only a non-null one completes login.
                                viewModelFactory = { user -> if (user != null) fragment.onLoginSuccess(user) }
                            }
                            // The dialog is stored before show, so the guard above sees it on the
                            // next emission.
                            fragment.otpDialog = otpDialog
                            otpDialog.show(
                                fragment.parentFragmentManager,
                                "OtpDialog"
                            )
                        }
                    }
                } catch (error: Exception) {
                    // Handle parsing error
                    fragment.hideLoginProgress()
                    AppLog.tag("Login")
                    AppLog.debug(error.message.toString())
                }


            }

            is LoginUiState.Error -> {
                // Error state
                val errorMessage = state.message
                fragment.hideLoginProgress()
                // A null message becomes the generic text, but a non-null blank message passes
                // through and suppresses the toast; progress is hidden both before and after.
                val message = errorMessage ?: "Something went wrong"
                if (fragment.isAdded && !message.isBlank()) {
                    AppToast.make(fragment.requireContext(), message, Toast.LENGTH_SHORT, 3, false)
                        .show()
                }
                fragment.hideLoginProgress()
            }

            is LoginUiState.ValidationError -> {
                val errorMessage = state.message
                fragment.hideLoginProgress()
                val message = errorMessage ?: "Something went wrong"
                if (fragment.isAdded && !message.isBlank()) {
                    AppToast.make(fragment.requireContext(), message, Toast.LENGTH_SHORT, 3, false)
                        .show()
                }
            }

            else -> {
            }
        }
    }
}
