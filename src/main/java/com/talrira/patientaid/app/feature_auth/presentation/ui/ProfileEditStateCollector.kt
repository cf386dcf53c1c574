/*
 * Applies profile-update states to the profile edit screen. Every emission first toggles the
 * progress bar so it shows only during Loading. A ProfileUpdatedState then either saves the
 * submitted values and leaves the screen, or puts the server's field errors on the form. Other
 * states change nothing beyond the progress toggle.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.feature_auth.presentation.utils.LoginUiState
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

class ProfileEditStateCollector(
    private val profileFragment: ProfileEditFragment
) : FlowCollector<LoginUiState> {


    override suspend fun emit(state: LoginUiState) {

        // Update UI based on state
        profileFragment.binding.loginProgress.visibility = if (state is LoginUiState.Loading) View.VISIBLE else View.GONE


        when (state) {
            is LoginUiState.Idle -> {
                // Initial state
            }
            is LoginUiState.Loading -> {
                // Loading state
            }
            is LoginUiState.LoginSuccess -> {
                // Success state
            }
            is LoginUiState.PhoneLoginResponseState -> {
                // Phone Login Response state
            }
            is LoginUiState.ProfileUpdatedState -> {
                // Profile update response
                val response = state.response
                AppLog.tag("Profile")
                AppLog.info("Response: $response")


                // Only the exact string "true" counts as success. The saved values come from
                // editProfileBody as filled by the submit click, not from the response; a null
                // gender becomes 0, and a null email or name becomes empty.
                if (response.success == "true") {

                        profileFragment.prefManager.gender = profileFragment.editProfileBody.gender ?: 0
                        profileFragment.prefManager.email = profileFragment.editProfileBody.email ?: ""
                        profileFragment.prefManager.name = profileFragment.editProfileBody.name ?: ""
                        // occupationId is read from the fragment rather than the body, but it is
                        // the same value the submit click copied into the body.
                        profileFragment.prefManager.occupation = profileFragment.occupationId

                        AppUtils.showToast(profileFragment.requireContext(),"Profile Updated Successfully")
                        profileFragment.findNavController().popBackStack()


                } else {
                    // Each field's error comes from findFirstNonBlank over that field's list in
                    // the response; when message is null, both calls receive null.
                    profileFragment.binding.etUpdateEmail.error = ProfileEditFragment.findFirstNonBlank(response.message?.email)
                    profileFragment.binding.phoneEd.error = ProfileEditFragment.findFirstNonBlank(response.message?.phone)
                }

            }
            is LoginUiState.Error -> {
                // Error state
            }
            is LoginUiState.ValidationError -> {
                // Error state
            }
            else -> {
            }
        }
    }
}
