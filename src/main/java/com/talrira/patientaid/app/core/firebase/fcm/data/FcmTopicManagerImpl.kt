package com.talrira.patientaid.app.core.firebase.fcm.data

import com.google.firebase.messaging.FirebaseMessaging
import com.talrira.patientaid.app.core.firebase.fcm.domain.FcmTopicManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import logging.AppLog
import app.compat.CompatUtils

/**
 * Implementation of FcmTopicManager using Firebase Messaging SDK.
 */
class FcmTopicManagerImpl @Inject constructor() : FcmTopicManager {

    /**
     * Retrieve current FCM token from Firebase Messaging SDK.
     *
     * @return FCM token string, or null if failed
     */
    override suspend fun fetchToken(): String? {
        // Makes up to three attempts. The waits after failures are 1 s, 2 s and 3 s, and the wait
        // also runs after the last failure, so giving up takes about 6 s plus the calls.
        repeat(3) { attempt ->
            try {
                val token = CompatUtils.awaitTask(FirebaseMessaging.getInstance().token)
                // repeat is inline, so this return leaves fetchToken at the first token obtained.
                return token // Return immediately if successful
            } catch (e: Exception) {
                AppLog.tag("FcmDebug")
                AppLog.error("FIS unavailable, attempt ${attempt + 1}", emptyArray<Any>(), e)
                delay(1000L * (attempt + 1)) // linear backoff
            }
        }
        // Null means every attempt threw, so callers must handle a missing token.
        return null // All retries failed
    }

    /**
     * Subscribe to a Firebase Cloud Messaging topic.
     *
     * @param topic Topic name
     * @return true if subscription successful
     */
    override suspend fun subscribeToTopic(topic: String): Boolean = try {
        // A failure is logged and returned as false, never thrown, so a topic change cannot break
        // the caller's flow.
        val task = FirebaseMessaging.getInstance().subscribeToTopic(topic)
        CompatUtils.awaitTask(task)
        true
    } catch (e: Exception) {
        AppLog.tag("FcmDebug")
        AppLog.error("Failed to subscribe to topic " + topic, emptyArray<Any>(), e)
        false
    }

    /**
     * Unsubscribe from a Firebase Cloud Messaging topic.
     *
     * @param topic Topic name
     * @return true if unsubscription successful
     */
    override suspend fun unsubscribeFromTopic(topic: String): Boolean = try {
        // Same false-on-failure contract as subscribeToTopic.
        val task = FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        CompatUtils.awaitTask(task)
        true
    } catch (e: Exception) {
        AppLog.tag("FcmDebug")
        AppLog.error("Failed to unsubscribe from topic " + topic, emptyArray<Any>(), e)
        false
    }
}
