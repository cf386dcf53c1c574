package app.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Internal class that associates a [ViewModel] class type with a lambda that defines
 * how an instance of that ViewModel class should be created.
 *
 * @param clazz The class type of the ViewModel that this initializer is for.
 * @param initializer The lambda that defines how a ViewModel instance for the corresponding
 *                    [clazz] should be created.
 */
internal class ViewModelInitializer<T : ViewModel>(
    val clazz: KClass<T>,
    val initializer: (CreationExtras) -> T
) {
    /**
     * Converts a Java Class to a KClass, because the factory matches initializers by KClass
     * equality.
     */
    constructor (clazz: Class<T>, initializer: (CreationExtras) -> T) :
        this(clazz.kotlin, initializer)
}
