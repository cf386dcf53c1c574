package com.talrira.patientaid.app.feature_auth.presentation.ui

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.firebase.analytics.UserPropertyViewModel
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragment
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUser
import com.talrira.patientaid.app.feature_auth.presentation.utils.UserStatusUtil
import com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel
import com.talrira.patientaid.app.feature_auth.presentation.viewmodel.UiState
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import msg.MsgUtils

/**
 * Login screen: sends phone and password to LoginViewModel, renders its UiState, and opens an OTP
 * dialog when the login needs verification.
 */
@AndroidEntryPoint
class LoginFragment : Fragment() {

    private var binding: ActivityLoginBinding? = null
    private val loginViewModel by viewModels<LoginViewModel>()
    private val userPropertyViewModel by viewModels<UserPropertyViewModel>()

    @Inject
    lateinit var prefManager: PrefManager
    private var otpDialog: OtpDialogFragment? = null
    private var otpShown = false
    private var phoneNumber: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ActivityLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first time the view is created.
        AnalyticsLogger.logScreenView("Login")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A true value selects the English strings, and a false value selects the Bangla ones.
        val toggFlag = prefManager.togg
        val headingBn = resources.getString(R.string.sign_in)
        val headingEn = resources.getString(R.string.sign_in_en)
        // Title pairs the heading with the login label of the selected language
        val heading = if (toggFlag) "$headingEn | ${resources.getString(R.string.login)}"
        else "$headingBn | ${resources.getString(R.string.login_bn)}"

        val loginBn = if (toggFlag) R.string.login else R.string.login_bn
        val needAccBn = if (toggFlag) R.string.need_account else R.string.need_account_bn
        val signupBn = if (toggFlag) R.string.sign_up else R.string.sign_up_bn
        val phoneEdBn = if (toggFlag) "1XXXXXXXXX" else "১XXXXXXXXX"
        val signIn = if (toggFlag) "SIGN IN" else resources.getString(R.string.login_bn)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = heading
        binding!!.phoneEd.hint = phoneEdBn
        binding!!.passwordEd.hint = "********"
        binding!!.signInHeading.text = signIn
        binding!!.btnCountryCode.text = "+880"
        binding!!.login.text = resources.getString(loginBn)
        binding!!.signupPrompt.text = resources.getString(needAccBn)
        binding!!.signUp.text = resources.getString(signupBn)

        // Only dark theme is recolored here; light theme keeps the layout's colors.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(
                requireActivity(), requireContext(), binding!!.toolbar
            )
            SystemBarsUtils.applyNavigationBarColor(requireActivity())
            SystemBarsUtils.styleToolbar(requireContext(), binding!!.toolbar)

            binding!!.tvBotLayout.setBackgroundColor(
                requireContext().getColor(R.color.raisin_black_light)
            )

            binding!!.bodyUI.setBackgroundColor(
                requireContext().getColor(R.color.raisin_black)
            )

            binding!!.forgetPass.setTextColor(
                requireContext().getColor(R.color.white)
            )

            binding!!.login.setTextColor(
                requireContext().getColor(R.color.sky_blue)
            )
            listOf(
                binding!!.loginCard,
                binding!!.cvPassword,
                binding!!.cvPhone
            ).forEach {
                it.setCardBackgroundColor(requireContext().getColor(R.color.raisin_black))
            }
        }

        binding!!.signUp.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_signUpFragment)
        }
        binding!!.login.setOnClickListener {
            loginViewModel.onLoginClicked(
                countryCode = binding!!.btnCountryCode.text.toString(),
                phoneInput = binding!!.phoneEd.text.toString().trim(),
                password = binding!!.passwordEd.text.toString()
            )
        }
        binding!!.forgetPass.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_forgetFragment)
        }
        binding!!.btnPasswordToggle.setOnClickListener {
            // Exact match: the password counts as shown only when the input type is exactly
            // visible-password text.
            val isVisible = binding!!.passwordEd.inputType ==
                    (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)
            binding!!.passwordEd.apply {
                inputType = if (isVisible) {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or
                            InputType.TYPE_CLASS_TEXT
                } else {
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or
                            InputType.TYPE_CLASS_TEXT
                }
                // Keeps the cursor at the end after the input type changes.
                setSelection(text.length)
            }
            // The icon and description describe the new state: after hiding, visibility_off and
            // "Show password".
            binding!!.btnPasswordToggle.setImageResource(
                if (isVisible) R.drawable.visibility_off else R.drawable.visibility_on
            )
            binding!!.btnPasswordToggle.contentDescription =
                if (isVisible) "Show password" else "Hide password"
        }

        binding!!.passwordEd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT

                // The toggle stays visible while the password is shown, even if the field is
                // emptied, so it can still be hidden again.
                binding!!.btnPasswordToggle.visibility =
                    if (!s.isNullOrEmpty() || binding!!.passwordEd.inputType.and(
                            inputType
                        ) == inputType
                    ) View.VISIBLE
                    else View.GONE
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding!!.phoneEd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Caps the phone field at 15 characters, e.g. pasting 18 drops the last 3. The
                // delete fires this watcher once more, and the text is then within the limit.
                val maxLength = 15
                s?.toString()?.let {
                    if (it.length > maxLength) {
                        s.delete(maxLength, it.length)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.uiState.collect { state ->
                    val safeContext = context ?: return@collect

                    // Collection can resume after the view is gone, so a state that arrives
                    // without a context or binding is dropped instead of touching views.
                    binding ?: return@collect
                    when (state) {
                        is UiState.LoginSuccess -> onLoginSuccess(state.user)
                        is UiState.GeneralError -> {
                            hideLoginProgress()
                            MsgUtils.showToast(safeContext, state.message)
                        }

                        is UiState.NetworkError -> {
                            hideLoginProgress()
                            MsgUtils.showToast(safeContext, "Error: ${state.message}")
                        }

                        is UiState.OtpNeeded -> {
                            // Runs before the duplicate check, so even a repeated OtpNeeded stops
                            // the current dialog's timer.
                            otpDialog?.stopTimer()
                            // Collection restarts every time the view returns to STARTED, so the
                            // same OtpNeeded state can arrive again; otpShown keeps a second
                            // dialog from opening until onOtpVerified clears it.
                            if (otpShown) return@collect
                            otpShown = true
                            phoneNumber = state.email
                            otpDialog = null
                            val styleRes =
                                if (prefManager.isDarkThemeEnabled) R.style.AlertDialogThemeBlack
                                else R.style.AlertDialogThemeWhite

                            OtpDialogFragment.newInstance(
                                checkLoading = false,
                                email = state.email,
                                purpose = state.purpose,
                                password = binding?.passwordEd?.text?.toString() ?: "",
                                countryCode = binding?.btnCountryCode?.text?.toString() ?: "",
                                dialogStyle = styleRes
                            ).also { otpDialog = it }
                            otpDialog?.show(
                                parentFragmentManager, "OTP_DIALOG_TAG"
                            )

                            otpDialog?.setInnerOtpVerificationListener(object :
                                OtpDialogFragment.OtpVerificationListener2 {
                                override fun onOtpVerified(
                                    email: String,
                                    password: String,
                                    purpose: Int,
                                    countryCode: String
                                ) {
                                    // Cleared before submitting so a later OtpNeeded can open a
                                    // fresh dialog.
                                    otpShown = false
                                    loginViewModel.onOtpSubmitted(
                                        email, countryCode, password, purpose
                                    )
                                }
                            })
                        }

                        is UiState.OtpCountdown -> {
                            // Converts seconds to milliseconds, e.g. 60 seconds left becomes
                            // 60000.
                            otpDialog?.startCountdownTimer(state.secondsLeft * 1000L)
                        }

                        is UiState.OtpNoCountdown -> {
                            // Skips only a dialog that exists but is not attached; with no dialog
                            // the safe call below does nothing.
                            if (otpDialog?.isAdded == false) return@collect
                            otpDialog?.setCanResendOtp()
                        }

                        is UiState.ValidationError -> {
                            MsgUtils.showToast(safeContext, state.message)
                            // The spinner is hidden only while the dialog is on screen; toasts
                            // show either way.
                            if (otpDialog?.isVisible == true) otpDialog?.hideLoadingProgressBar()
                        }

                        is UiState.Idle -> {}
                    }
                }
            }
        }
    }

    private fun onLoginSuccess(user: LoginUser) {
        // The user details are saved before the subscription check and bookmark sync run.
        loginViewModel.saveUserDetails(user)
        MsgUtils.showToast(requireContext(), "Congratulations! You have successfully logged in")
        loginViewModel.checkSubscription(user)
        loginViewModel.syncBookmarks()
        UserStatusUtil.setUserPropertiesData(requireContext()) { properties ->
            userPropertyViewModel.setUserProperties(properties)
        }
        // Pops back to and including onBoardingFragment, so Back from the main screen does not
        // return to login.
        val options =
            NavOptions.Builder()
                .setPopUpTo(R.id.onBoardingFragment, true).build()
        findNavController().navigate(
            R.id.action_loginFragment_to_mainFragment, null, options
        )
    }

    /**
     * Hides the login progress and shows the forgot-password link again after an error.
     */
    private fun hideLoginProgress() {
        binding!!.loginProgress.visibility = View.GONE
        binding!!.forgetPass.visibility = View.VISIBLE
    }
}
