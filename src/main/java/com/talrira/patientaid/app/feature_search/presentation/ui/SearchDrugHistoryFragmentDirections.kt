/*
 * Holds no actions, and the private constructor prevents instantiation.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

class SearchDrugHistoryFragmentDirections private constructor() {
}
