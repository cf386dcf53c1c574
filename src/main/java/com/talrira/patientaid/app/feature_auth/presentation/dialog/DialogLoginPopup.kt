/*
 * Shows a login dialog with phone and password fields, sized and styled in onStart. onViewCreated
 * wires click and text listeners, chooses label texts from a preference flag, and collects
 * LoginViewModel's uiState through LoginStateObserver. On success, handleLoginSuccess saves the
 * user, checks the subscription, syncs bookmarks, updates user properties, calls the caller's
 * callback and dismisses. On failure, showLoginError hides the progress indicator and shows a
 * toast. The view binding exists only between onCreateView and onDestroyView, so every binding!!
 * access must fall inside that window.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.firebase.analytics.UserPropertyViewModel
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUser
import com.talrira.patientaid.app.feature_auth.presentation.utils.UserStatusUtil
import com.talrira.patientaid.app.feature_auth.presentation.viewmodel.LoginViewModel
import com.talrira.patientaid.databinding.DialogLoginPopupBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLog
import app.messages.MessageUtils

/**
 * The three optional callbacks come in through the constructor, so the caller chooses what runs on
 * success, on error and on dismiss. Any of them may be null, and a null callback is simply
 * skipped.
 */
@AndroidEntryPoint
class DialogLoginPopup(
    val onLoginSuccess: (() -> Any?)? = null,
    val onLoginError: (() -> Any?)? = null,
    val onDismiss: (() -> Any?)? = null,
) : Hilt_DialogLoginPopup() {
    // region OnCreateView
    @Inject
    lateinit var prefManager: PrefManager
    /**
     * Set in onCreateView and cleared in onDestroyView. Any method that reaches it through
     * binding!! throws if it runs outside that span.
     */
    var binding: DialogLoginPopupBinding? = null
    /**
     * Both view models are scoped to this dialog fragment, not to its host activity.
     */
    val loginViewModel: LoginViewModel by viewModels()
    val userPropertyViewModel: UserPropertyViewModel by viewModels()
    var isLoading = false
    var pendingMessage: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLoginPopupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    // endregion

    // region OnStart
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val dm = context.resources.displayMetrics
            // Converts an 8dp inset to pixels on each side. For example, at density 2.75 the inset
            // is 22px, so a 1080px-wide screen gives a 1036px-wide dialog.
            val insetPx = (8 * dm.density).toInt()

            // Set layout with margins
            setLayout(
                dm.widthPixels - (insetPx * 2),
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // Remove white box
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // endregion

    // region OnViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup click listeners
        binding!!.signUp.setOnClickListener(LoginPopupClickListener(this, 0))
        // All five views share one listener type. The index, from 0 to 4, is what tells each
        // instance apart.
        binding!!.login.setOnClickListener(LoginPopupClickListener(this, 1))
        binding!!.forgetPass.setOnClickListener(LoginPopupClickListener(this, 2))
        binding!!.btnPasswordToggle.setOnClickListener(LoginPopupClickListener(this, 3))
        binding!!.ivClose.setOnClickListener(LoginPopupClickListener(this, 4))
        // Password text listener
        binding!!.passwordEd.addTextChangedListener(
            PasswordTextWatcher(this)
        )

        // Phone number text listener
        binding!!.phoneEd.addTextChangedListener(
            PhoneTextWatcher(this)
        )

        // Choose label texts based on togg value
        if (prefManager.togg) {
            // Only the heading, button and sign-up texts depend on togg. The hints and the country
            // code are the same in both branches.
            binding!!.phoneEd.hint = "1XXXXXXXXX"
            binding!!.passwordEd.hint = "********"
            binding!!.signInHeading.text = getString(R.string.login_alt)
            binding!!.btnCountryCode.text = "+880"
            binding!!.login.text = getString(R.string.login_alt)
            binding!!.signupPrompt.text = getString(R.string.have_no_account)
            binding!!.signUp.text = getString(R.string.sign_up_alt)
        } else {
            binding!!.phoneEd.hint = "1XXXXXXXXX"
            binding!!.passwordEd.hint = "********"
            binding!!.btnCountryCode.text = "+880"
            binding!!.signInHeading.text = getString(R.string.login)
            binding!!.login.text = getString(R.string.login)
            binding!!.signupPrompt.text = getString(R.string.don_t_have_an_account)
            binding!!.signUp.text = getString(R.string.sign_up)
        }
        // Apply dark theme
        if (prefManager.isDarkThemeEnabled) {
            binding!!.cardContainer.setCardBackgroundColor(
                requireContext().getColor(R.color.card_bg_dark)
            )
        }

        // Observe login state using StateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the fragment is at least STARTED, stops below that state and
            // restarts on return. The outer launch is cancelled when the view lifecycle ends.
            this@DialogLoginPopup.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.uiState.collect(LoginStateObserver(this@DialogLoginPopup))
            }
        }
    }
    // endregion

    // region HandleLoginSuccess
    fun handleLoginSuccess(loginUser: LoginUser) {
        AppLog.tag("LOGIN")
        AppLog.debug(loginUser.toString())
        MessageUtils.showMessage(requireContext(), "Congratulations! You have successfully logged in")
        // The user details are saved first, and then the subscription check and bookmark sync are
        // started on the view model.
        loginViewModel.saveUserDetails(loginUser)
        loginViewModel.checkSubscription(loginUser)
        loginViewModel.syncBookmarks()
        UserStatusUtil.setUserPropertiesData(
            requireContext(),
            UserPropertyUpdater(this@DialogLoginPopup, 0)
        )
        // The caller's callback runs before dismiss, while the fragment is still attached.
        onLoginSuccess?.let {
            it.invoke()
        }
        // requireContext above throws once the fragment is detached, so dismissing comes last.
        dismiss()
    }

    // Hide login progress method
    fun hideLoginProgress() {
        // Hides the spinner and brings back the forgot-password link. It needs a live binding.
        binding!!.loginProgress.visibility = View.GONE
        binding!!.forgetPass.visibility = View.VISIBLE
    }
    // endregion

    // region ShowLoginError
    fun showLoginError(message: String) {
        // The progress UI is reset before the toast, so the form is usable again. After that, the
        // caller's error callback runs, if one was given.
        hideLoginProgress()
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        onLoginError?.let {
            it.invoke()
        }
    }
    // endregion

    companion object {
        fun updatePasswordCounter(dialog: DialogLoginPopup, s: Editable?, view: TextView) {
            // A null Editable counts as 0. For example, seven typed characters give "7/10".
            val count = s?.length ?: 0
            view.text = "$count/10"
        }
    }
}
