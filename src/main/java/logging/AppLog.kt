package logging

/**
 * The app logger ([Logger] over Timber). Callers reach it as `AppLog`, `AppLog.logger`,
 * `AppLog.tree`, `AppLog.instance` (Java: `AppLog.INSTANCE`, `AppLog.LOGGER`, `AppLog.Companion`):
 * all the same object.
 */
object AppLog : Logger2, LogTree, TaggedLogger {
    @JvmField val logger = this
    @JvmField val tree = this
    @JvmField val instance = this
    @JvmField val LOGGER = this
    @JvmField val Companion = this

    /** `AppLog.logger("...")`: one debug line. */
    fun logger(message: Any?) = debug(message)
}
