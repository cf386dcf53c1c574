package com.talrira.patientaid.app.feature_auth.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUser
import com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel
import com.talrira.patientaid.databinding.DialogOtpViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Asks for the OTP sent to [phone] and verifies it. A verified login is handed to
 * [viewModelFactory] (the caller's login-success callback) before the dialog closes.
 */
@AndroidEntryPoint
class OtpDialogFragment(phone: String = "") : Hilt_OtpDialogFragment() {

    /** Kept in the arguments, which a fragment recreated after rotation or process death gets back. */
    val phone: String get() = requireArguments().getString("phone", "")

    init {
        arguments = Bundle().apply { putString("phone", phone) }
    }

    lateinit var binding: DialogOtpViewBinding
    val loginViewModel: LoginViewModel by viewModels()

    /** Called with the logged-in user once the OTP is verified. */
    var viewModelFactory: ((LoginUser?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogOtpViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvResendOtp.visibility = View.GONE
        binding.tvSubmit.setOnClickListener(OtpButtonListener(this, 0))
        binding.tvResendOtp.setOnClickListener(OtpButtonListener(this, 1))
        binding.ivClose.setOnClickListener(OtpButtonListener(this, 2))

        // The OTP was sent before this dialog opened, so its countdown starts now.
        loginViewModel.startOtpTimer()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.uiState.collect(OtpStateObserver(this@OtpDialogFragment))
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        binding.otpProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.tvSubmit.isEnabled = !isLoading
    }
}
