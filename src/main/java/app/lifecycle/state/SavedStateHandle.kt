package app.lifecycle.state

import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds values by key and pushes every new value to the flows registered for that key.
 *
 * @param initialState the initial values in the state
 */
class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {

    /**
     * Copied so that later set calls never change the caller's initialState map.
     */
    private val state = initialState.toMutableMap()

    private val savedStateProviders = mutableMapOf<String, SavedStateRegistry.SavedStateProvider>()

    private val flows = mutableMapOf<String, MutableStateFlow<Any?>>()

    private val mutableFlows = mutableMapOf<String, MutableStateFlow<Any?>>()

    /** Saves the current values together with the state of the registered providers. */
    val savedStateProvider = SavedStateRegistry.SavedStateProvider {
        // Provider output is written after the plain values, so a provider wins over a value
        // stored under the same key.
        val values = LinkedHashMap<String, Any?>(state)
        for ((key, provider) in savedStateProviders) {
            values[key] = provider.saveState()
        }
        // bundleOf throws for value types a Bundle cannot hold.
        bundleOf(*values.toList().toTypedArray())
    }

    /**
     * Sets a value associated with a key and updates the flows registered for that key.
     *
     * @param value value added
     * @param key a key used to store the value
     */
    fun set(
        value: Any?,
        key: String
    ) {
        // The map is updated first. A key with no registered flow only changes the map. A
        // MutableStateFlow does not emit a value equal to its current one.
        state[key] = value
        flows[key]?.value = value
        mutableFlows[key]?.value = value
    }
}
