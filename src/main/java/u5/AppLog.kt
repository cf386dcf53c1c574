package u5

/** The app logger under the package name one caller imports it from. */
typealias AppLog = logging.AppLog
