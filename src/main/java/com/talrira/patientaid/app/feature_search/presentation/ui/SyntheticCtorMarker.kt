/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui

internal class SyntheticCtorMarker
