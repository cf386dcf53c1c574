package app.runtime

import com.talrira.patientaid.app.main.utils.AppState

/**
 * Posted one second after a guarded screen launch (MedicineFragment, kind 2): releases the
 * app-wide click lock so the next tap can launch a screen again.
 */
class DelayedRestartRunnable(private val kind: Int) : Runnable {
    override fun run() {
        synchronized(AppState.lock) {
            AppState.isClickLocked = false
        }
    }
}
