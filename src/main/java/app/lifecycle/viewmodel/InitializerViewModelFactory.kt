package app.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A factory that creates ViewModels with the given [initializers], using the initializer whose
 * class matches the requested model class.
 *
 * @param initializers The [ViewModelInitializer]s that define how the corresponding ViewModel
 *                     class should be instantiated.
 *
 * @see ViewModelInitializer
 * @see InitializerBuilder
 */
public class InitializerViewModelFactory internal constructor(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kotlinClass = modelClass.kotlin
        // Matches on exact KClass equality, so an initializer for a superclass never serves a
        // request for a subclass.
        val initializer = initializers.firstOrNull { it.clazz == kotlinClass }?.initializer
        // Unchecked cast. A null result fails the requireNotNull below with
        // IllegalArgumentException, the same as a missing initializer.
        val viewModel = initializer?.invoke(extras) as T?

        requireNotNull(viewModel) {
            "No initializer set for given class ${kotlinClass.simpleName}"
        }

        return viewModel
    }
}
