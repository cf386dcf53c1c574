package com.talrira.patientaid.app.core.firebase.fcm.domain

/**
 * Sends the FCM token to the backend ([FcmEventSink] is the name the DI module provides it under).
 */
interface FcmRepository : FcmEventSink {
    /** True when the server stored the token of a guest. */
    suspend fun saveGuestToken(fcmToken: String): Boolean

    /** True when the server stored the token of the signed-in user whose key is [userKey]. */
    suspend fun saveUserToken(userKey: String, fcmToken: String): Boolean
}
