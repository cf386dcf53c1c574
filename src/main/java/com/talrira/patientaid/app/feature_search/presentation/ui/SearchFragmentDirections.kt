/*
 * Declares no directions and cannot be instantiated from outside.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

class SearchFragmentDirections private constructor() {
}
