/*
 * Returns the ViewModel kept under a key in the ViewModelStore. When the store has no instance of
 * the requested class, it creates one through the factory and stores it. The whole lookup runs
 * under one lock, so concurrent callers asking for the same key get the same instance.
 */
package app.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

internal class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {
    private val lock = Any()

    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> getViewModel(
        key: String,
        modelClass: KClass<VM>,
    ): VM {
        synchronized(lock) {
            var viewModel = store[key] as? VM

            // A stored model of a different class counts as missing: a new one is created and
            // replaces it under the same key.
            if (modelClass.isInstance(viewModel)) {
                (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
            } else {
                val extras = MutableCreationExtras(defaultExtras)
                // The key reaches the factory through the extras, added on top of the defaults.
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key

                // Falls back to the older create overloads when the factory does not implement the newer one.
                viewModel =
                    try {
                        factory.create(modelClass, extras)
                    } catch (e: AbstractMethodError) {
                        try {
                            factory.create(modelClass.java, extras)
                        } catch (e: AbstractMethodError) {
                            factory.create(modelClass.java)
                        }
                    }

                store.put(key, viewModel)
            }

            return viewModel!!
        }
    }
}
