/*
 * Runs the login screen: it inflates the binding, sets every label from the togg preference, and
 * applies extra colors when the dark theme is on. Clicks and typing go to LoginClickListener and
 * LoginCounterWatcher, each built with this fragment and an integer code that picks its role. The
 * view model's uiState is collected by a LoginStateCollector for as long as the view is at least
 * STARTED. onLoginSuccess stores the user, starts follow-up work and moves to the main screen.
 * binding exists only after onCreateView, so every other member that touches it must run later.
 */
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.firebase.analytics.UserPropertyViewModel
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.presentation.dialog.OtpDialogFragment
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUser
import com.talrira.patientaid.app.feature_auth.presentation.utils.UserStatusUtil
import com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel
import com.talrira.patientaid.app.feature_auth.presentation.dialog.UserPropertyUpdater
import com.talrira.patientaid.app.main.utils.SystemBarsUtils
import com.talrira.patientaid.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Login screen: sends phone and password to LoginViewModel, renders its LoginUiState, and opens an
 * OTP dialog when the login needs verification.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginBinding
    val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Holds the Lazy delegate itself rather than the view model, so the instance is created only
     * when .value is first read.
     */
    val userPropertyViewModelLazy = viewModels<UserPropertyViewModel>()

    @Inject
    lateinit var prefManager: PrefManager
    var otpDialog: OtpDialogFragment? = null

    /** Whether the password is shown as plain text (flipped by the toggle button). */
    var passwordShown = false
    var phoneNumber: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ActivityLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs another view.
        AnalyticsLogger.logScreenView("Login")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // true selects the plain string resources and a Latin-digit hint; false selects the _bn
        // variants and a hint starting with a different digit.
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
        // The English branch uses a literal rather than a string resource.
        val signIn = if (toggFlag) "SIGN IN" else resources.getString(R.string.login_bn)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = heading
        binding.phoneEd.hint = phoneEdBn
        binding.passwordEd.hint = "********"
        binding.signInHeading.text = signIn
        binding.btnCountryCode.text = "+880"
        binding.login.text = resources.getString(loginBn)
        binding.signupPrompt.text = resources.getString(needAccBn)
        binding.signUp.text = resources.getString(signupBn)

        // Colors change only in dark theme; otherwise the layout's own colors stay.
        if (prefManager.isDarkThemeEnabled) {
            SystemBarsUtils.styleToolbarScreen(
                requireActivity(), requireContext(), binding.toolbar
            )
            SystemBarsUtils.applyNavigationBarColor(requireActivity())
            SystemBarsUtils.styleToolbar(requireContext(), binding.toolbar)

            binding.tvBotLayout.setBackgroundColor(
                requireContext().getColor(R.color.raisin_black_light)
            )

            binding.bodyUI.setBackgroundColor(
                requireContext().getColor(R.color.raisin_black)
            )

            binding.forgetPass.setTextColor(
                requireContext().getColor(R.color.white)
            )

            binding.login.setTextColor(
                requireContext().getColor(R.color.sky_blue)
            )
            listOf(
                binding.loginCard,
                binding.cvPassword,
                binding.cvPhone
            ).forEach {
                it.setCardBackgroundColor(requireContext().getColor(R.color.raisin_black))
            }
        }

        // The integer code is the only thing telling LoginClickListener which button it serves;
        // the code-to-action mapping lives in that class.
        binding.signUp.setOnClickListener(LoginClickListener(this, 0))
        binding.login.setOnClickListener(LoginClickListener(this, 1))
        binding.forgetPass.setOnClickListener(LoginClickListener(this, 2))
        binding.btnPasswordToggle.setOnClickListener(LoginClickListener(this, 3))
        // passwordEd gets this counter watcher plus the visibility watcher below; they are called
        // in the order they were added.
        binding.passwordEd.addTextChangedListener(LoginCounterWatcher(this, 0))
        binding.phoneEd.addTextChangedListener(LoginCounterWatcher(this, 1))

        binding.passwordEd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT

                // The toggle also stays visible on an empty field while the password is shown, so
                // it can still be hidden. For example, a hidden password has type 0x81 (class text
                // 0x1 | password 0x80); 0x81 & 0x91 is 0x81, not 0x91, so an empty hidden field
                // hides the toggle.
                binding.btnPasswordToggle.visibility =
                    if (!s.isNullOrEmpty() || binding.passwordEd.inputType.and(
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

        binding.phoneEd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Caps input at 15 characters. For example, pasting 18 characters runs delete(15,
                // 18). That delete calls afterTextChanged again, but the length is now 15, so it
                // does not loop.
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

        // Scoping to viewLifecycleOwner ends collection when the view is destroyed.
        // repeatOnLifecycle cancels the block below STARTED and reruns it on return, each time
        // with a new LoginStateCollector.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.uiState.collect(LoginStateCollector(this@LoginFragment))
            }
        }
    }

    /**
     * Needs the fragment attached, since requireContext and findNavController throw otherwise. The
     * user details are saved before the subscription check and bookmark sync are started.
     */
    fun onLoginSuccess(user: LoginUser) {
        loginViewModel.saveUserDetails(user)
        AppUtils.showToast(requireContext(), "Congratulations! You have successfully logged in")
        loginViewModel.checkSubscription(user)
        loginViewModel.syncBookmarks()
        UserStatusUtil.setUserPropertiesData(requireContext(), UserPropertyUpdater(this, 1))
        // Pops back to onBoardingFragment inclusively, so pressing back from the main screen
        // returns to neither login nor onboarding.
        val options =
            NavOptions.Builder()
                .setPopUpTo(R.id.onBoardingFragment, true).build()
        findNavController().navigate(
            R.id.action_loginFragment_to_mainFragment, null, options
        )
    }

    /**
     * Touches binding, so call it only while the view exists; it sets both views to their idle
     * visibility.
     */
    fun hideLoginProgress() {
        binding.loginProgress.visibility = View.GONE
        binding.forgetPass.visibility = View.VISIBLE
    }
}
