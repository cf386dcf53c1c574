package home.click

import androidx.lifecycle.Observer
import callback.EventCallback
import com.talrira.patientaid.app.feature.PageIndicatorListener
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugByOtherBrandCallback
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchStateObserver
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchFilterFunction

/**
 * kind decides which type function is cast to. A mismatched pair throws ClassCastException on the
 * first change, not at construction.
 */
class DelegatingObserver(private val kind: Int, private val function: EventCallback<*, *>) :
    Observer<Any?> {
    /**
     * The payload type is never checked. Each callback receives t exactly as emitted, including
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> (function as EventCallback<Any?, *>).invoke(t)
            1 -> (function as PageIndicatorListener).invoke(t as Int)
            2 -> (function as SearchStateObserver).invoke(t)
            3 -> (function as SearchStateObserver).invoke(t)
            4 -> (function as SearchStateObserver).invoke(t)
            5 -> (function as SearchDrugByOtherBrandCallback).invoke(t)
            6 -> (function as SearchStateObserver).invoke(t)
            7 -> (function as SearchStateObserver).invoke(t)
            8 -> (function as SearchFilterFunction).invoke(t)
            else -> (function as EventCallback<Any?, *>).invoke(t)
        }
    }
}
