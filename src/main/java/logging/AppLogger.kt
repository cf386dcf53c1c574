package logging

/** Another name the code uses for the app logger: `AppLogger.tree` is [AppLog]. */
object AppLogger {
    @JvmField val tree: LogTree = AppLog
}
