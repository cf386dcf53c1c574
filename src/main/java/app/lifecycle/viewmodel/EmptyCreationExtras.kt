package app.lifecycle.viewmodel

/**
 * An empty implementation of the [CreationExtras], that doesn't contain any elements. The
 * [get] always returns `null`.
 */
public object EmptyCreationExtras : CreationExtras() {
    /**
     * Returns null for every key without reading the extras map.
     */
    override fun <T> get(key: Key<T>): T? = null
}
