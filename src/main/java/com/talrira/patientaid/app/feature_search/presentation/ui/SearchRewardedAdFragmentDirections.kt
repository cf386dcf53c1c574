/*
 * An empty directions holder whose private constructor prevents instances.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

class SearchRewardedAdFragmentDirections private constructor() {
}
