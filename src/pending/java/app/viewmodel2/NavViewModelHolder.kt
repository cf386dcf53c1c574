/*
 * Exposes one d_2 value, built on first access to the object. An e_2 is created, `a` is called
 * with NavControllerViewModel's class and a HomeCallbackDispatcher, then `b` is called.
 */
package app.viewmodel2

import androidx.navigation.NavControllerViewModel
import com.talrira.patientaid.app.feature_home.ui.HomeCallbackDispatcher
import app.lifecycle.viewmodel.d_2
import app.lifecycle.viewmodel.e_2

/** Holder for the view model factory of the [NavControllerViewModel] */
object NavViewModelHolder {
    val factories: d_2 = e_2()
        .apply {
            a(
                NavControllerViewModel::class,
                HomeCallbackDispatcher( 27)
            )
        }
        .b()
}
