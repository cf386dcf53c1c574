/*
 * Routes clicks on the profile screen: kind 0 restarts the main activity on the home destination
 * through AppUtils, and any other kind navigates from the profile to the profile edit screen with
 * no arguments or navigation options.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.R
import com.talrira.patientaid.app.main.utils.AppUtils

class ProfileClickListener(
    private val profileFragment: ProfileFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                AppUtils.startMainActivityWithDefaults(
                    profileFragment.requireContext(),
                    R.id.nav_home,
                    null,
                    true,
                    2
                )
            }

            else -> {
                profileFragment.findNavController()
                    .navigate(R.id.action_profileFragment_to_profileEditFragment,
                        null,
                        null)
            }
        }

    }

}
