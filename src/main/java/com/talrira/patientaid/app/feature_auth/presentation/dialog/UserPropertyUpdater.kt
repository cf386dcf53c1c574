/*
 * Adapts a seven-string callback to the user-property view model owned by the screen that created
 * it, so code that reports user properties needs no reference to that screen. The kind chosen at
 * construction decides which cast and which view model reference are used on every call.
 */
package com.talrira.patientaid.app.feature_auth.presentation.dialog

import androidx.fragment.app.Fragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.LoginFragment
import com.talrira.patientaid.app.feature_auth.presentation.ui.RegistrationFragment
import com.talrira.patientaid.app.feature_home.component.UserOccupationSelection

/**
 * Forwards user properties to the UserPropertyViewModel of the hosting screen:
 * - [kind] 0 -> `DialogLoginPopup` (`userPropertyViewModel`)
 * - [kind] 1 -> `LoginFragment` (`userPropertyViewModelLazy.value`)
 * - [kind] 2 -> `RegistrationFragment` (`userPropertyViewModel.value`)
 * - any other [kind] -> `UserOccupationSelection` (`viewModel`)
 */
class UserPropertyUpdater(
    private val fragment: Fragment,
    private val kind: Int,
) : (String, String, String, String, String, String, String) -> Unit {

    /**
     * Arguments are passed unchanged and in the same order to updateUserProperties.
     */
    override fun invoke(
        isPremium: String,
        occupationName: String,
        packageName: String,
        preferredLanguage: String,
        loggedIn: String,
        lastLoginDate: String,
        userId: String
    ) {
        // kind must match the fragment's real type; a mismatch throws ClassCastException at the
        // cast when the callback is invoked, not at construction.
        when (kind) {
            0 -> (fragment as DialogLoginPopup).run {
                userPropertyViewModel.updateUserProperties(isPremium, occupationName, packageName, preferredLanguage, loggedIn, lastLoginDate, userId)
            }
            1 -> (fragment as LoginFragment).run {
                userPropertyViewModelLazy.value.updateUserProperties(isPremium, occupationName, packageName, preferredLanguage, loggedIn, lastLoginDate, userId)
            }
            2 -> (fragment as RegistrationFragment).run {
                userPropertyViewModel.value.updateUserProperties(isPremium, occupationName, packageName, preferredLanguage, loggedIn, lastLoginDate, userId)
            }
            else -> (fragment as UserOccupationSelection).run {
                viewModel.updateUserProperties(isPremium, occupationName, packageName, preferredLanguage, loggedIn, lastLoginDate, userId)
            }
        }
    }
}
