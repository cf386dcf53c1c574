package app.startup

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.bundles.BundleErrors
import app.provider.SavedStateRegistryController

/**
 * Wraps a SavedStateRegistryController and moves its state in and out of a single nested bundle.
 */
class SavedStateController private constructor(val controller: SavedStateRegistryController) {

    val registry: SavedStateRegistry = SavedStateRegistry(controller)

    fun performAttach() {
        controller.performAttach()
    }

    fun performRestore(savedState: Bundle?) {
        val c = controller
        // Attaches on demand, so restore also works when performAttach was never called.
        if (!c.isAttached) {
            c.performAttach()
        }
        val owner = c.owner
        // Restore is allowed only before STARTED, for example while the owner is INITIALIZED or
        // CREATED.
        check(owner.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) < 0) {
            "performRestore cannot be called when owner is ${owner.lifecycle.currentState}"
        }
        // Restore may run only once per controller.
        check(!c.isRestored) { "SavedStateRegistry was already restored." }
        // A null savedState, or one without the key, leaves restoredState null.
        c.restoredState = if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ?: BundleErrors.missingKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
        } else {
            null
        }
        c.isRestored = true
    }

    fun performSave(outBundle: Bundle) {
        val c = controller
        val state = bundleOf()
        val restored = c.restoredState
        // Restored entries are copied first, so state for keys with no provider yet survives. A
        // provider with the same key overwrites its entry.
        if (restored != null) state.putAll(restored)
        // Holding the lock stops providers being added or removed while they are iterated.
        synchronized(c.lock) {
            for ((key, provider) in c.components) {
                val providerBundle = provider.saveState()
                state.putBundle(key, providerBundle)
            }
        }
        // Nothing is written when there is no state, so outBundle stays unchanged.
        if (!state.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    companion object {
        fun create(owner: SavedStateOwner): SavedStateController {
            // Index 0 makes TaskDispatcher add a DeleteHistoryClickListener observer to the
            // owner's lifecycle.
            val c = SavedStateRegistryController(owner, TaskDispatcher(owner, 0))
            return SavedStateController(c)
        }
    }
}
