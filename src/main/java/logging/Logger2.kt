package logging

/**
 * Another name the code imports for the app logger ([Logger], instance [AppLog]); callers also
 * reach it as `Logger2.debug(...)`, through the companion.
 */
interface Logger2 : Logger {
    companion object : Logger2
}
