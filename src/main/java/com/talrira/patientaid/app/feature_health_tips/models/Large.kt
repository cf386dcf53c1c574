package com.talrira.patientaid.app.feature_health_tips.models

/**
 * The "large" rendition of a WordPress image has the same fields as the full one.
 */
typealias Large = Full
