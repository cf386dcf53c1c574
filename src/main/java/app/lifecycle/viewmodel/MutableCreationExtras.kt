package app.lifecycle.viewmodel

/**
 * Mutable implementation of [CreationExtras].
 *
 * @param [initialExtras] the initial extras, which will not be modified when you
 * call [set] on [MutableCreationExtras].
 */
public class MutableCreationExtras : CreationExtras {
    /**
     * Constructor to copy an existing [CreationExtras]
     *
     * @param initialExtras the [CreationExtras] used as an initial state
     */
    @JvmOverloads
    public constructor(initialExtras: CreationExtras = EmptyCreationExtras) : this(initialExtras.extras)

    /**
     * Constructor that starts with a copy of the given entries.
     *
     * @param initialExtras the entries used as an initial state
     */
    public constructor(initialExtras: Map<Key<*>, Any?>) : super() {
        // Copies the entries into this instance's own map, so later set calls leave the source
        // extras untouched.
        this.extras.putAll(initialExtras)
    }

    override fun <T> get(key: Key<T>): T? {
        // The cast holds because set ties each value's type to its Key<T>. An absent key and a key
        // set to null both return null.
        @Suppress("UNCHECKED_CAST")
        return this.extras[key] as T?
    }

    /**
     * Adds a new value for the [key]. If there is already a value for the given key,
     * the existing value is replaced by the new one.
     *
     * @param key The key of the element to add.
     * @param element The value for the key.
     */
    public operator fun <T> set(key: Key<T>, element: T) {
        this.extras[key] = element
    }
}
