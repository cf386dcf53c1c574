/*
 * The submit path checks fields one at a time and stops at the first failure, setting the error on
 * that field. Only when every check passes does it copy the form into the fragment's
 * editProfileBody and call updateProfile with the stored key. The picker path shows an AlertDialog
 * whose tap handler, OccupationChoiceListener with kind 0, writes occupationId back onto the
 * fragment, and the submit path later reads that value for its range check and for the body.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.app.AlertDialog
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Ref
import logging.AppLog

/**
 * Kind 0 validates and submits the profile form, and kind 1 opens the occupation picker. Any other
 * value pops the back stack.
 */
class ProfileEditClickListener(
    private val profileFragment: ProfileEditFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // With no gender checked the id is View.NO_ID, which skips every field check and
                // only shows the toast.
                val selectedID = profileFragment.binding.spProfileOccupation.checkedRadioButtonId
                if (selectedID != View.NO_ID) {
                    val selectedRadioButton =
                        profileFragment.binding.root.findViewById<RadioButton>(selectedID)
                    // The gender is read as the displayed label text, so the mapping below depends
                    // on the exact label strings.
                    val genderRadioButton = selectedRadioButton.text.toString()
                    AppLog.tag("Profile")
                    AppLog.debug(genderRadioButton)
                    if (TextUtils.isEmpty(profileFragment.binding.etUpdateName.text.toString())) {
                        profileFragment.binding.etUpdateName.error = "Please Provide your name"

                    } else if (TextUtils.isEmpty(profileFragment.binding.etUpdateEmail.text.toString())) {
                        profileFragment.binding.etUpdateEmail.error = "Please Provide your email"

                    } else if (!Patterns.EMAIL_ADDRESS.matcher(profileFragment.binding.etUpdateEmail.text)
                            .matches()
                    ) {
                        profileFragment.binding.etUpdateEmail.error =
                            "Please Enter a valid Email Address"

                    } else if (TextUtils.isEmpty(profileFragment.binding.etUpdateOccupation.text.toString())) {
                        profileFragment.binding.etUpdateOccupation.error =
                            "Please Provide your occupation"


                    } else if (profileFragment.occupationId in 0..profileFragment.occupationDetailsList.size) {

                        // The body is mutated in place, and on a successful update the profile
                        // state collector copies gender, email and name into prefManager from this
                        // same object.
                        profileFragment.editProfileBody.email =
                            profileFragment.binding.etUpdateEmail.text.toString()
                        profileFragment.editProfileBody.name =
                            profileFragment.binding.etUpdateName.text.toString()
                        profileFragment.editProfileBody.occupation = profileFragment.occupationId

                        // Each listed label maps to 1 or 0, with the two escaped labels sharing
                        // those codes; any label not listed gets 99.
                        profileFragment.editProfileBody.gender = when (genderRadioButton) {
                            "Male" -> 1
                            "Female" -> 0
                            "\u09aa\u09c1\u09b0\u09c1\u09b7" -> 1
                            "\u09ae\u09b9\u09bf\u09b2\u09be" -> 0
                            else -> 99
                        }

                        profileFragment.viewModel.updateProfile(
                            profileFragment.editProfileBody,
                            profileFragment.prefManager.key!!
                        )

                    } else {
                        profileFragment.binding.etUpdateOccupation.error = "Please select a valid occupation"


                    }

                } else {
                    Toast.makeText(
                        profileFragment.requireContext(),
                        "Please select your gender",
                        Toast.LENGTH_SHORT
                    ).show()
                }


            }

            1 -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(profileFragment.requireContext())

                builder.setTitle("Choose an occupation" + "\n" + "----------------------")

                // single-choice
                val indexRef = Ref.IntRef()
                // A stored occupation n preselects row n-1, so a stored 3 preselects row 2; a
                // stored value of 0 or less preselects row 0.
                indexRef.element =
                    if (profileFragment.prefManager.occupation > 0) profileFragment.prefManager.occupation - 1 else 0

                // The same IntRef goes to the listener, which overwrites element with whichever
                // row is tapped.
                builder.setSingleChoiceItems(
                    profileFragment.occupationListNames.toTypedArray(),
                    indexRef.element,
                    OccupationChoiceListener(indexRef, profileFragment, 0)
                )


                val dialog: AlertDialog = builder.create()
                dialog.show()

            }

            else -> {
                profileFragment.findNavController()
                    .popBackStack()
            }
        }
    }

}
