/*
 * Collects login UI states for the registration screen and turns each one into view changes:
 * progress visibility, toasts, field errors and navigation. A successful registration shows the
 * server message, updates user properties and then moves to the login screen. A failed one passes
 * the server message to the fragment to mark fields. The binding is read with !!, so a state
 * emitted while the view is gone would throw.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.widget.Toast
import com.talrira.patientaid.R
import com.talrira.patientaid.app.ui.AppToast
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.app.feature_auth.presentation.dialog.UserPropertyUpdater
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState
import com.talrira.patientaid.app.feature_auth.presentation.utils.UserStatusUtil
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class RegistrationUiStateCollector(val fragment: RegistrationFragment) :
    FlowCollector<LoginUiState> {
    override suspend fun emit(value: LoginUiState) {
        when (value) {
            is LoginUiState.Idle -> {
                fragment.hideProgress()
            }

            is LoginUiState.Loading -> {
                fragment.binding!!.signupProgress.visibility = View.VISIBLE
            }

            is LoginUiState.RegistrationState -> {
                fragment.binding!!.signupProgress.visibility = View.GONE

                try {
                    // success is compared as text, and only the exact string "true" counts as
                    // success. Any other value goes to the field-error path.
                    if (value.response.success == "true") {
                        fragment.hideProgress()
                        // Shows the first body message, or an empty string when message or body is
                        // null. An empty body list makes first() throw, and the catch below
                        // handles that.
                        AppToast.make(
                            fragment.requireContext(),
                            value.response.message?.body?.first() ?: "", Toast.LENGTH_LONG, 1, false
                        ).show()

                        UserStatusUtil.setUserPropertiesData(
                            fragment.requireContext(),
                            UserPropertyUpdater(fragment, 2)
                        )

                        // Navigation runs after the toast and the property update, so an exception
                        // in either of them skips it.
                        val navAction = ActionOnlyNavDirections(R.id.action_registrationFragment_to_loginFragment_onSuccess)
                        fragment.findNavController().navigate(navAction)

                    } else {
                        fragment.hideProgress()
                        fragment.showFieldErrors(value.response.message)
                    }
                } catch (e: Exception) {
                    // Any exception in this branch is only logged, and the user sees no message
                    // about it.
                    AppLog.tag("Registration")
                    AppLog.error("Registration Success Handling Error: ${e.message}")
                }
            }

            is LoginUiState.Error -> {
                fragment.hideProgress()
                fragment.binding!!.signupProgress.visibility = View.GONE
                AppToast.make(
                    fragment.requireContext(),
                    value.message.toString(),
                    Toast.LENGTH_LONG,
                    3,
                    false
                ).show()
            }

            else -> {
                // Any state not matched above hides progress and shows a generic error toast.
                fragment.hideProgress()
                AppToast.make(
                    fragment.requireContext(),
                    "Unexpected error occurred!",
                    Toast.LENGTH_LONG,
                    3,
                    false
                ).show()
            }
        }
    }
}
