package app.logging

import app.sync.SyncDateHolder

/**
 * Forwards log messages to the shared [SyncDateHolder] instance.
 */
class ErrorLogger : Logger2 {

    override fun logError(message: String) {
        // Every message goes to the current holder with one fixed level argument.
        SyncDateHolder.log(SyncDateHolder.current, message, 6)
    }
}
