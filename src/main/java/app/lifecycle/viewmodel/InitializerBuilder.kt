package app.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Collects [ViewModelInitializer]s and builds an [InitializerViewModelFactory] from them.
 *
 * An initializer must be added for every ViewModel class that the built factory should create.
 */
public class InitializerBuilder {

    /**
     * The [ViewModelInitializer]s, each defines how an individual ViewModel should be
     * instantiated.
     */
    private val initializers: MutableMap<KClass<*>, ViewModelInitializer<*>> = mutableMapOf()

    /**
     * Adds a lambda to the [InitializerBuilder] that defines how [clazz] ViewModels
     * should be instantiated.
     *
     * If [clazz] ViewModels needs a [CreationExtras] to be instantiated, this information
     * can be accessed from the [CreationExtras] that are passed to the [initializer] lambda.
     *
     * @param clazz The class type of the ViewModel that this initializer is for.
     * @param initializer The lambda that defines how the corresponding ViewModel instance should
     *                    be created.
     */
    @Suppress("ExecutorRegistration")
    public fun <T : ViewModel> addInitializer (
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        // A second initializer for the same class throws IllegalArgumentException. This keeps the
        // factory's first match its only match.
        require(!initializers.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already " +
                "been added: ${clazz.simpleName}."
        }

        // mutableMapOf keeps insertion order, and build passes the values on in that order. The
        // built factory gets its own array, so initializers added after build do not reach it.
        this.initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Creates an [InitializerViewModelFactory] using the added ViewModel initializers.
     *
     * @return A new factory instance composed of the initializers
     *         of this [InitializerBuilder].
     */
    public fun build(): InitializerViewModelFactory =
        InitializerViewModelFactory(*initializers.values.toTypedArray())
}
