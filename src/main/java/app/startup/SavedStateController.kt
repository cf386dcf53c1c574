/*
 * Wraps a SavedStateRegistryController built for one owner and forwards attach, restore and save
 * calls to it, while exposing its registry. Instances come only from create, so each wrapper holds
 * its own controller.
 */
package app.startup

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateController private constructor(val controller: SavedStateRegistryController) {

    /**
     * Read once at construction, so this is the same registry object the wrapped controller
     * exposes.
     */
    val registry: SavedStateRegistry = controller.savedStateRegistry

    fun performAttach() {
        controller.performAttach()
    }

    // Attaches on demand; restore is allowed only once and only before STARTED.
    fun performRestore(savedState: Bundle?) {
        controller.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        controller.performSave(outBundle)
    }

    companion object {
        fun create(owner: SavedStateRegistryOwner): SavedStateController {
            return SavedStateController(SavedStateRegistryController.create(owner))
        }
    }
}
