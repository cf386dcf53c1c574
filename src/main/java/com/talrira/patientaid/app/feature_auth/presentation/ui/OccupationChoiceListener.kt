/*
 * Handles a tap in the single-choice occupation dialog. It records the tapped row in the shared
 * IntRef, writes the chosen name into the host's occupation field, stores the matching id on the
 * host and closes the dialog. Kind 0 treats the host as the profile edit screen. Any other kind
 * treats it as the registration screen and also sets the text color for the current theme.
 */
package com.talrira.patientaid.app.feature_auth.presentation.ui

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.talrira.patientaid.R
import kotlin.jvm.internal.Ref
import logging.AppLog

class OccupationChoiceListener(
    private val indexRef: Ref.IntRef,
    private val hostFragment: Fragment,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        when (kind) {
            0 -> {
                indexRef.element = which
                // The cast throws ClassCastException for any other host type, so kind must match
                // the fragment passed in.
                val fragment = hostFragment as ProfileEditFragment
                fragment.binding.etUpdateOccupation.setText(fragment.occupationListNames[which])

                // The same position which indexes both the names list and the ids list, so entry n
                // of one must describe entry n of the other.
                fragment.occupationId = fragment.occupationListIds[which]
                dialog?.dismiss()
                AppLog.tag("tag")
                AppLog.debug("occupationId is -> " + fragment.occupationId + " ")
            }

            else -> {
                indexRef.element = which
                val fragment = hostFragment as RegistrationFragment
                fragment.binding.etOccupation.setText(fragment.occupationListNames[which])

                val editTxtColor = if (!fragment.prefManager.isDarkThemeEnabled) R.color.black else R.color.font_color_white

                fragment.binding.etOccupation.setTextColor(fragment.requireContext().getColor(editTxtColor))

                fragment.selectedOccupation = fragment.occupationListIds[which]
                dialog?.dismiss()
                AppLog.tag("tag")
                AppLog.debug("occupationId is -> " + fragment.selectedOccupation)
            }
        }
    }
}
