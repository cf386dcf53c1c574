package com.talrira.patientaid.app.feature_auth.presentation.dialog

import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState
import logging.AppLog

/**
 * Clicks of the login popup: 0 opens registration, 1 logs in, 2 opens the password-reset page,
 * 3 shows or hides the password, any other value closes the popup.
 */
class LoginPopupClickListener(private val popup: DialogLoginPopup, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = popup.binding!!
        when (action) {
            0 -> {
                popup.dismiss()
                try {
                    popup.findNavController().navigate(R.id.action_navHome_to_registration)
                } catch (e: Exception) {
                    AppLog.tag("LoginPopup")
                    AppLog.error("Cannot open registration: ${e.message}")
                }
            }
            1 -> if (!NetworkCheckUtils.isConnect(popup.requireContext())) {
                AppUtils.showToast(popup.requireContext(), "Please connect to internet")
            } else {
                val phone = binding.phoneEd.text.toString().trim()
                val password = binding.passwordEd.text.toString().trim()
                val uiState = popup.loginViewModel.mutableUiState
                // Same checks as the login screen: local numbers are typed without "+880", so the
                // full number must be exactly 14 characters.
                if (phone.isEmpty()) {
                    uiState.value = LoginUiState.ValidationError("Please provide your phone number.")
                } else if (password.isEmpty()) {
                    uiState.value = LoginUiState.ValidationError("Please provide your password.")
                } else if (password.length < 6) {
                    uiState.value = LoginUiState.ValidationError("Password must be at least 6 characters long.")
                } else if ("+880$phone".length != 14) {
                    uiState.value = LoginUiState.ValidationError("Please enter a valid phone number.")
                } else {
                    // Kept for the OTP step that may follow the login.
                    popup.pendingMessage = "+880$phone"
                    binding.loginProgress.visibility = View.VISIBLE
                    binding.forgetPass.visibility = View.GONE
                    popup.loginViewModel.requestPhoneLogin("+880$phone", password)
                }
            }
            2 -> try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.tertiaryConfig))
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                popup.startActivity(browserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.showToast(popup.requireContext(), "Link is not working")
            }
            3 -> {
                // The visible-password type shows the text, the password type hides it.
                val shown = binding.passwordEd.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                binding.passwordEd.inputType = if (shown) (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) else (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                binding.btnPasswordToggle.setImageResource(if (shown) R.drawable.visibility_off else R.drawable.visibility_on)
                binding.passwordEd.setSelection(binding.passwordEd.text?.length ?: 0)
            }
            else -> {
                popup.dismiss()
                popup.onDismiss?.invoke()
            }
        }
    }
}
