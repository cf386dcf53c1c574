/*
 * Adapts a LiveData Observer to one of several callback types. The kind code fixed at construction
 * picks the interface the stored callback is cast to before the emitted value is handed on.
 */
package home.click

import androidx.lifecycle.Observer
import callback.EventCallback
import com.talrira.patientaid.app.feature.PageIndicatorListener
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandCallback
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchStateObserver
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchFilterFunction

/**
 * kind must match the real type of function. A mismatch only shows up when a value arrives, as a
 * ClassCastException.
 */
class DelegatingObserver(private val kind: Int, private val function: EventCallback<*, *>) :
    Observer<Any?> {
    /**
     * The payload type is never checked. Each callback receives value exactly as emitted, including
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kinds 2, 3, 4, 6 and 7 all go to SearchStateObserver. Any kind outside 0 to 8 takes the
        // same generic EventCallback path as kind 0.
        when (kind) {
            0 -> (function as EventCallback<Any?, *>).invoke(value)
            // Kind 1 also casts the value to Int, so a null or non-Int emission throws here.
            1 -> (function as PageIndicatorListener).invoke(value as Int)
            2 -> (function as SearchStateObserver).invoke(value)
            3 -> (function as SearchStateObserver).invoke(value)
            4 -> (function as SearchStateObserver).invoke(value)
            5 -> (function as SearchDrugByOtherBrandCallback).invoke(value)
            6 -> (function as SearchStateObserver).invoke(value)
            7 -> (function as SearchStateObserver).invoke(value)
            8 -> (function as SearchFilterFunction).invoke(value)
            else -> (function as EventCallback<Any?, *>).invoke(value)
        }
    }
}
