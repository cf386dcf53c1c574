/*
 * Hides the myTemplate view when the watched view loses focus. Mode 0 casts the fragment to
 * SearchCompanyByDrugFragment and does nothing if its binding is null. Any other mode casts to
 * SearchCompanyFragment and requires a binding. Gaining focus changes nothing.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

import android.view.View
import androidx.fragment.app.Fragment

internal class TemplateFocusChangeListener(
    private val fragment: Fragment, private val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                if (!hasFocus) {
                    (fragment as SearchCompanyByDrugFragment).binding?.myTemplate?.visibility =
                        View.GONE
                }
            }
            else -> {
                if (!hasFocus) {
                    (fragment as SearchCompanyFragment).binding!!.myTemplate.visibility = View.GONE
                }
            }
        }
    }
}
