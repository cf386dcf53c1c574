package app.lifecycle.viewmodel

/**
 * Extras for a factory to create a ViewModel.
 *
 * Implementations of this class can be used to pass additional information to a ViewModel
 * factory's create method.
 */
public abstract class CreationExtras internal constructor() {

    /**
     * Equality, hash and toString use only this map. Two instances with equal entries are equal
     * whatever their subclass.
     */
    internal val extras = mutableMapOf<Key<*>, Any?>()

    /**
     * The value associated with this key, or `null` if no value is associated with the key.
     *
     * @param key The key whose associated value is to be returned.
     * @return The element for the given key or `null` if no element is present in the
     *   [CreationExtras].
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    final override fun equals(other: Any?): Boolean = other is CreationExtras && extras == other.extras

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"

    /** Key for the elements of [CreationExtras]; T is the type of the element for this key. */
    public interface Key<T>

    private companion object {
        const val EMPTY_FLAGS = 0
    }
}
