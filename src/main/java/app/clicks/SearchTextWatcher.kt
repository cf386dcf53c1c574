/*
 * A single text watcher sends typed text to one of several screens, chosen by viewId. For viewId 0
 * and 3, every change stores the full text as the target's searchKey and reruns its search. The
 * default branch stores the text as companyName and filters drugs by it. viewId 4 does nothing on
 * change and instead pushes trimmed text into a view model after the edit.
 */
package app.clicks

import android.text.Editable
import android.text.TextWatcher
import com.talrira.patientaid.app.feature_bookmark.presentation.PregnancyHospitalFilter
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchAntibioticsFragment
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandFragment

/**
 * viewId decides what target is cast to: 0 hospital filter, 3 DoctorSearchActivity,
 * 4 SearchAntibioticsFragment, anything else
 * SearchDrugByOtherBrandFragment. A mismatched target throws ClassCastException.
 */
class SearchTextWatcher(val target: Any, val viewId: Int) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        when (viewId) {
            0 -> {
                // The text is passed untrimmed, so leading or trailing spaces reach searchByName.
                val inputString: String = charSequence.toString()

                (target as PregnancyHospitalFilter).apply {
                    searchKey=inputString
                    searchByName()
                }

            }
            3 -> {
                val inputString: String = charSequence.toString()
                (target as DoctorSearchActivity).apply {
                    searchKey=inputString
                    searchByKeyword()
                }
            }
            // This empty branch keeps viewId 4 out of the else branch, which would cast the target
            // to SearchDrugByOtherBrandFragment.
            4 -> {
            }
            else -> {
                val inputString: String = charSequence.toString()
                (target as SearchDrugByOtherBrandFragment).apply {
                    companyName=inputString
                    // companyName is read back with an elvis, so a null read becomes an empty
                    // filter string.
                    filterDrugs(companyName?:"")
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (viewId) {

            4 -> {
                // Trimming means input such as "  abc " sets the query to "abc".
                val query = editable.toString().trim()
                val sharedViewModel = (target as SearchAntibioticsFragment).viewModel
                sharedViewModel.searchQuery.value = query
            }
        }
    }
}
