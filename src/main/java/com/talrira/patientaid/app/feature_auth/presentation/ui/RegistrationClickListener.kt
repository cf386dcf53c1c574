/*
 * Handles clicks on the registration screen, where clickAction picks one behaviour for each
 * listener instance: no action, an occupation picker, a password visibility toggle, signup, or
 * navigation back to login. The listener keeps no state of its own. It reads and writes the
 * fragment's fields, binding and view model, so those must be ready before a click arrives. Signup
 * checks the network, validates the fields in a fixed order, and then submits through the
 * fragment's view model.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.app.AlertDialog
import android.util.Patterns
import android.view.View
import com.talrira.patientaid.R
import kotlin.jvm.internal.Ref
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.activities.retrofit.models.RegistrationModelBody
import com.talrira.patientaid.activities.utils.AppUtils
import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils

/**
 * Each instance is tied to one action code. Codes 0 and 1 do nothing, and any code other than 0 to
 * 5 falls through to navigation to the login screen.
 */
class RegistrationClickListener(
    val fragment: RegistrationFragment,
    val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(clickAction)
        {
            0 -> {
            }

            1 -> {
            }

            //Select Occupation
            2 -> {
                AlertDialog.Builder(fragment.requireContext()).apply {
                    setTitle("Choose an occupation")
                    // The row of the current choice is preselected; none when nothing is chosen.
                    val checked = Ref.IntRef()
                    // indexOf returns -1 when the selected id is not in the list, and -1 leaves no
                    // row checked. The same ref object is passed to the choice listener along with
                    // the fragment.
                    checked.element = fragment.occupationListIds.indexOf(fragment.selectedOccupation)
                    setSingleChoiceItems(
                        fragment.occupationListNames.toTypedArray(),
                        checked.element,
                        OccupationChoiceListener(checked, fragment, 1)
                    )
                }.create().show()
            }

            //Password visibility toggle
            3 -> {
                // The toggle receives the current flag and returns the new one, which is stored
                // back. Codes 3 and 4 therefore both flip the same shared flag.
                fragment.passwordVisible = fragment.togglePasswordVisibility(fragment.passwordVisible)
            }
            4 -> {
                fragment.passwordVisible = fragment.togglePasswordVisibility(fragment.passwordVisible)
            }

            // Signup Button
            5 -> {
                // Without a connection, nothing is validated or sent, and only a toast is shown.
                if (NetworkCheckUtils.isConnect(fragment.requireContext())) {

                    // Clear previous errors
                    with(fragment.binding!!) {
                        // Errors from an earlier attempt are cleared first, so only the field that
                        // fails this time shows an error.
                        etEmail.error = null
                        etName.error = null
                        etOccupation.error = null
                        etPhone.error = null
                        etPassword.error = null
                        etConfirmPassword.error = null

                        // Validate name
                        val name = etName.text.toString().trim()
                        if (name.isEmpty()) {
                            etName.error = "Please enter your name"
                            // Because with is inline, this return leaves onClick itself. Checking
                            // stops at the first failing field, and nothing is submitted.
                            return
                        }

                        // Validate occupation
                        val occupationId = fragment.selectedOccupation
                        // Valid ids run from 1 to occupationCount inclusive. With a count of 5,
                        // for example, ids 0 and 6 are both rejected.
                        if (occupationId < 1 || occupationId > fragment.occupationCount) {
                            etOccupation.error = "Please provide a valid occupation"
                            return
                        }

                        // Validate email
                        val email = etEmail.text.toString().trim()
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            etEmail.error = "Please enter a valid email address"
                            return
                        }

                        // Validate phone number
                        val phone = "+880${etPhone.text.toString()}"
                        // The typed text gets the four-character +880 prefix, so a length of 14
                        // holds only when exactly 10 characters were typed. This text is not
                        // trimmed, so spaces count toward the length.
                        if (phone.length != 14) {
                            etPhone.error = "Please enter a valid phone number!"
                            return
                        }

                        // Validate passwords
                        val password = etPassword.text.toString().trim()
                        val confirmPassword = etConfirmPassword.text.toString().trim()
                        // The checks run in order: empty password, empty confirmation, then
                        // mismatch. Only the first one that fails is reported.
                        when {
                            password.isEmpty() -> {
                                etPassword.error = "Please enter a valid password"
                                return
                            }

                            confirmPassword.isEmpty() -> {
                                etConfirmPassword.error = "Please confirm your password"
                                return
                            }

                            password != confirmPassword -> {
                                etConfirmPassword.error = "Passwords do not match"
                                return
                            }
                        }

                        // If all validations pass, proceed with signup
                        val signupBody = RegistrationModelBody(
                            name = name,
                            phone = phone,
                            email = email,
                            password = password,
                            password_confirmation = confirmPassword,
                            occupation = occupationId
                        )

                        // Perform signup operation
                        fragment.loginViewModel.value.register(signupBody)
                    }
                } else {
                    AppUtils.showToast(fragment.requireContext(), "Please connect to internet")
                }
            }

            else -> {
                // Navigate by destination/action id
                fragment.findNavController().navigate(R.id.action_registrationFragment_to_loginFragment, null, null)
            }

        }

    }
}
