package com.talrira.patientaid.app.feature_auth.presentation.dialog

import android.view.View
import com.talrira.patientaid.activities.utils.AppUtils

/**
 * Click handling for the OTP dialog:
 * - [kind] 0 -> verify the entered OTP
 * - [kind] 1 -> resend the OTP
 * - any other [kind] -> dismiss the dialog
 */
class OtpButtonListener(
    private val fragment: OtpDialogFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Only emptiness is checked. Any other text is sent with the stored phone, and
                // loading is shown.
                val otp = fragment.binding.etOtp.text.toString()
                if (otp.isEmpty()) {
                    AppUtils.showToast(fragment.requireContext(), "Please enter OTP")
                } else {
                    fragment.loginViewModel.verifyOtpLogin(fragment.phone, otp)
                    fragment.setLoading(true)
                }
            }
            1 -> {
                // The previous entry is cleared before a new OTP is requested for the same phone.
                fragment.binding.etOtp.text?.clear()
                fragment.loginViewModel.requestOtpLogin(fragment.phone)
                fragment.setLoading(true)
            }
            else -> fragment.dismiss()
        }
    }
}
