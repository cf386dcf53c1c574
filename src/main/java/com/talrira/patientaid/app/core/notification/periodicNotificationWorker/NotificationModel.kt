/*
 * Holds one notification's content as immutable values, where titleBng, bodyBng, link, button and
 * image may be null.
 */
package com.talrira.patientaid.app.core.notification.periodicNotificationWorker

data class NotificationModel(
    val id: String,
    val titleEng: String,
    val titleBng: String?,
    val bodyEng: String,
    val bodyBng: String?,
    val link: String?,
    val button: String?,
    val image: String?
)
