/*
 * Handles taps on the login screen, with one listener per control, each told apart by the action
 * code passed in. Code 0 navigates to registration. Code 1 checks connectivity, validates the
 * phone and password, then hands them to the fragment's view model. Code 2 opens an external link,
 * and any other code toggles password visibility. Every branch except 0 and 2 reads the fragment's
 * binding with !!, so these listeners must only fire while the fragment's view exists.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.retrofit.models.LoginBodyModel
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState

class LoginClickListener(private val fragment: LoginFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0, 1 and 2 have their own branches; every other action value falls through to the
        // password toggle.
        when (action) {
            0 -> fragment.findNavController().navigate(R.id.action_loginFragment_to_registrationFragment, null, null)
            // Connectivity is checked first, so an offline tap shows only the toast and no field
            // errors.
            1 -> if (!NetworkCheckUtils.isConnect(fragment.requireContext())) {
                AppUtils.showToast(fragment.requireContext(), "Please connect to internet")
            } else {
                val phone = fragment.binding!!.phoneEd.text.toString().trim()
                val password = fragment.binding!!.passwordEd.text.toString().trim()
                // An empty field gets an inline error on its EditText and stops here, before the
                // view model is touched.
                if (phone.isEmpty()) {
                    fragment.binding!!.phoneEd.error = "Phone required"
                } else if (password.isEmpty()) {
                    fragment.binding!!.passwordEd.error = "Password required"
                } else {
                    val viewModel = fragment.loginViewModel
                    val trimmedPhone = phone.trim()
                    val trimmedPassword = password.trim()
                    // From here failures are posted to the view model's mutableUiState as
                    // ValidationError, and only a fully valid pair reaches requestPhoneLogin.
                    val uiState = viewModel.mutableUiState
                    if (trimmedPhone.isEmpty()) {
                        uiState.value = LoginUiState.ValidationError("Please provide your phone number.")
                    } else if (trimmedPassword.isEmpty()) {
                        uiState.value = LoginUiState.ValidationError("Please provide your password.")
                    } else if (trimmedPassword.length < 6) {
                        uiState.value =
                            LoginUiState.ValidationError("Password must be at least 6 characters long.")
                    } else {
                        // Local numbers are entered without the country prefix
                        val fullPhone = "+880$trimmedPhone"
                        // The prefix is 4 characters, so the total of 14 passes only when exactly
                        // 10 characters were entered; 9 or 11 fail. Only the length is checked
                        // here, not whether the characters are digits.
                        if (fullPhone.length != 14) {
                            uiState.value = LoginUiState.ValidationError("Please enter a valid phone number.")
                        } else {
                            // The body is built and then unpacked at once, so only its phone and
                            // password reach the view model.
                            val loginBody = LoginBodyModel(fullPhone, trimmedPassword)
                            viewModel.requestPhoneLogin(loginBody.phone, loginBody.password)
                        }
                    }
                }
            }
            2 -> try {
                // If no activity can handle the intent, startActivity throws and the catch shows a
                // toast instead of crashing.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.tertiaryConfig))
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(browserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.showToast(fragment.requireContext(), "Link is not working")
            }
            else -> {
                // passwordShown holds the current visibility and is flipped only after the input
                // type and icon are updated.
                val shown = fragment.passwordShown
                if (!shown) {
                    fragment.binding!!.passwordEd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    fragment.binding!!.btnPasswordToggle.setImageResource(R.drawable.ic_eye_visible)
                } else {
                    fragment.binding!!.passwordEd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    fragment.binding!!.btnPasswordToggle.setImageResource(R.drawable.ic_eye_hidden)
                }
                // Changing inputType can move the cursor, so it is put back at the end; null text
                // gives position 0.
                fragment.binding!!.passwordEd.setSelection(fragment.binding!!.passwordEd.text?.length ?: 0)
                fragment.passwordShown = !shown
            }
        }
    }
}
