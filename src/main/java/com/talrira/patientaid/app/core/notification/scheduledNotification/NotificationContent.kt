/*
 * Holds one notification's id, English and optional alternate title and body, subtitle, category
 * and link.
 */
package com.talrira.patientaid.app.core.notification.scheduledNotification

data class NotificationContent(
    val id: String,
    val titleEng: String,
    val titleAlt: String?,
    val bodyEng: String,
    val bodyAlt: String?,
    val subtitle : String?,
    val category : String?,
    val link : String?
)
