/*
 * A single click handler for SearchCompanyFragment whose mode picks the action. Mode 0 re-shows
 * the ad template; any other value hides the keyboard and pops the back stack.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.view.View
import androidx.navigation.fragment.findNavController

class CompanyFragmentClickListener(
    private val fragment: SearchCompanyFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The template is shown only after an ad has loaded, as adShown records; otherwise
                // the click does nothing.
                if (fragment.adShown) {
                    fragment.binding!!.myTemplate.visibility = View.VISIBLE
                }
            }
            else -> {
                fragment.hideKeyboard()
                fragment.findNavController().popBackStack()
            }
        }
    }
}
