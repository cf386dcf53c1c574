/*
 * Builds BreathHoldingViewModel with the given CalculatorDao when isAssignableFrom shows the
 * requested class accepts it; any other requested class makes create throw
 * IllegalArgumentException.
 */
package com.talrira.patientaid.app.feature_calculator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BreathHoldingViewModelFactory(
    val calculatorDao: CalculatorDao,

) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BreathHoldingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BreathHoldingViewModel(calculatorDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
