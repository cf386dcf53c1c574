package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.utils.OccupationLabels
import com.talrira.patientaid.app.core.firebase.analytics.UserPropertyViewModel
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.data.model.LoginMessage
import com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sign-up screen: name, occupation, email, phone and password go to LoginViewModel.register;
 * the result is shown by [RegistrationUiStateCollector].
 */
@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {

    @Inject
    lateinit var prefManager: PrefManager
    lateinit var binding: ActivityRegistrationBinding
    val loginViewModel = viewModels<LoginViewModel>()
    val userPropertyViewModel = viewModels<UserPropertyViewModel>()

    /** Occupation names and ids at the same index, in the order shown in the picker. */
    val occupationListNames = ArrayList<String>()
    val occupationListIds = ArrayList<Int>()
    var occupationCount = 0
    var selectedOccupation = 0
    var occupationId = 0
    var passwordVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val labels = if (prefManager.togg) OccupationLabels.labelsEn else OccupationLabels.labelsBn
        occupationListIds.clear()
        occupationListNames.clear()
        labels.forEach { (key, value) ->
            occupationListIds.add(key)
            occupationListNames.add(value)
        }
        occupationCount = occupationListIds.size
        binding.btnCountryCode.text = "+880"

        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(requireActivity(), requireContext(), binding.toolbar)
            SystemBarsUtils.styleToolbar(requireContext(), binding.toolbar)
            binding.mainLayout.setBackgroundColor(requireContext().getColor(R.color.raisin_black))
            binding.tvBotLayout.setBackgroundColor(requireContext().getColor(R.color.raisin_black_light))
        }

        binding.etOccupation.setOnClickListener(RegistrationClickListener(this, 2))
        binding.btnPasswordToggle.setOnClickListener(RegistrationClickListener(this, 3))
        binding.btnRepasswordToggle.setOnClickListener(RegistrationClickListener(this, 4))
        binding.signUp.setOnClickListener(RegistrationClickListener(this, 5))
        binding.signIn.setOnClickListener(RegistrationClickListener(this, 6))

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.value.uiState.collect(RegistrationUiStateCollector(this@RegistrationFragment))
            }
        }
    }

    /**
     * Shows or hides both password fields together and returns the new visibility.
     */
    fun togglePasswordVisibility(visible: Boolean): Boolean {
        val type = if (visible) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        val icon = if (visible) R.drawable.visibility_off else R.drawable.visibility_on
        listOf(binding.etPassword, binding.etConfirmPassword).forEach {
            it.inputType = type
            it.setSelection(it.text.length)
        }
        binding.btnPasswordToggle.setImageResource(icon)
        binding.btnRepasswordToggle.setImageResource(icon)
        return !visible
    }

    fun hideProgress() {
        binding.signupProgress.visibility = View.GONE
    }

    /**
     * Puts the server's first message for each field on that field.
     */
    fun showFieldErrors(message: LoginMessage?) {
        message ?: return
        message.name?.firstOrNull()?.let { binding.etName.error = it }
        message.email?.firstOrNull()?.let { binding.etEmail.error = it }
        message.phone?.firstOrNull()?.let { binding.etPhone.error = it }
        message.password?.firstOrNull()?.let { binding.etPassword.error = it }
        message.password_confirmation?.firstOrNull()?.let { binding.etConfirmPassword.error = it }
    }
}
