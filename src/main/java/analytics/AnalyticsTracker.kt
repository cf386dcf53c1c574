package analytics

import app.analytics.AnalyticsLogger

/** Screen views for the older screens, logged through [AnalyticsLogger]. */
object AnalyticsTracker {
    fun logScreen(screenName: String) = AnalyticsLogger.logScreenView(screenName)

    fun trackScreen(screenName: String) = AnalyticsLogger.logScreenView(screenName)
}
