package com.talrira.patientaid.app.core.firebase.fcm.domain

/**
 * The device's FCM token and its topic subscriptions ([FcmTokenSource] is the name the DI module
 * provides it under).
 */
interface FcmTopicManager : FcmTokenSource {
    /** The current token, or null when it could not be obtained. */
    suspend fun fetchToken(): String?

    /** True when the subscription succeeded. */
    suspend fun subscribeToTopic(topic: String): Boolean

    /** True when the unsubscription succeeded. */
    suspend fun unsubscribeFromTopic(topic: String): Boolean
}
