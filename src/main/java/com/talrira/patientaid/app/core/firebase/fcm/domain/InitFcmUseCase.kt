/*
 * Registers the device's push token with the backend and keeps its topic subscriptions in step
 * with the user's role. initialize fetches the token, stores it in prefManager and sends it
 * through sendFcmToken. Only if that reports success does it subscribe to "global" and run
 * handleTopicSubscription. The per-role saved flags and per-topic subscribed flags in prefManager
 * let finished work be skipped, and they are written only after a call succeeds, so a failed step
 * is retried on the next run.
 */
package com.talrira.patientaid.app.core.firebase.fcm.domain

import com.talrira.patientaid.app.core.preferences.PrefManager
import timber.log.Timber

class InitFcmUseCase(
    private val fcmManager: FcmTopicManager,
    private val fcmRepository: FcmRepository,
    private val prefManager: PrefManager
) {

    suspend fun initialize() {
        Timber.tag("FcmDebug")
        Timber.d("initialize token")

        val currentToken = fcmManager.fetchToken()

        // A null token ends the run with nothing stored or sent; the log says a later onNewToken()
        // call is expected to supply it.
        if (currentToken == null) {
            Timber.tag("FcmDebug")
            Timber.w("Token unavailable, will wait for onNewToken()")
            return
        }

        Timber.tag("FcmDebug")
        Timber.d("initialize $currentToken")

        // The token is stored before the send, so it is kept even when the backend call fails.
        prefManager.fcm = currentToken

        val tokenSent = sendFcmToken(currentToken)
        if (!tokenSent) {
            // Token not saved, skip topic subscriptions
            return
        }

        // "global" has no flag in setSubscriptionState, so this subscribe request is repeated on
        // every run that gets this far.
        subscribeIfNotSubscribed("global", true)
        handleTopicSubscription()
    }

    suspend fun sendFcmToken(token: String): Boolean {
        Timber.tag("FcmDebug")
        Timber.d("sendFcmToken isLoginUser ${prefManager.isFcmSaved} sendFcmToken isGuestFcmSaved ${prefManager.isGuestFcmSaved}")

        // When the flag for the current role is already set, this returns true with no network
        // call; for example, a logged-in user with isFcmSaved true falls through to the final
        // else.
        return if (prefManager.isLoginUser && !prefManager.isFcmSaved) {
            // Registered user
            val savedFcmToken = fcmRepository
                .saveUserToken(prefManager.key ?: "", token)

            prefManager.isFcmSaved = savedFcmToken
            savedFcmToken
        } else if (!prefManager.isLoginUser && !prefManager.isGuestFcmSaved) {
            // Unregistered user
            val saveGuestToken = fcmRepository
                .saveGuestToken(token)

            prefManager.isGuestFcmSaved = saveGuestToken
            saveGuestToken
        } else {
            true
        }
    }


    /**
     * Leaves one role topic subscribed: doctor for logged-in doctors, registeredUsers for other
     * logged-in users, unregisteredUsers otherwise. The other two are unsubscribed only if their
     * flag says they are subscribed.
     */
    suspend fun handleTopicSubscription() {
        if (prefManager.isLoginUser && prefManager.isDoctor) {
            unsubscribeIfSubscribed("registeredUsers", prefManager.subscribedAsRegisteredUser)
            unsubscribeIfSubscribed("unregisteredUsers", prefManager.subscribedAsUnregisteredUser)
            subscribeIfNotSubscribed("doctor", !prefManager.subscribedAsDoctor)
        } else if (prefManager.isLoginUser && !prefManager.isDoctor) {
            unsubscribeIfSubscribed("doctor", prefManager.subscribedAsDoctor)
            unsubscribeIfSubscribed("unregisteredUsers", prefManager.subscribedAsUnregisteredUser)
            subscribeIfNotSubscribed("registeredUsers", !prefManager.subscribedAsRegisteredUser)
        } else if (!prefManager.isLoginUser) {
            unsubscribeIfSubscribed("doctor", prefManager.subscribedAsDoctor)
            unsubscribeIfSubscribed("registeredUsers", prefManager.subscribedAsRegisteredUser)
            subscribeIfNotSubscribed("unregisteredUsers", !prefManager.subscribedAsUnregisteredUser)
        }
    }

    /**  Subscribe to a topic */
    suspend fun subscribeIfNotSubscribed(topic: String, shouldSubscribe: Boolean) {
        if (!shouldSubscribe) return
        val result = fcmManager.subscribeToTopic(topic)
        if (result) setSubscriptionState(topic, true)
    }

    /**  Unsubscribe to a topic */
    suspend fun unsubscribeIfSubscribed(topic: String, shouldUnSubscribe: Boolean) {
        if (!shouldUnSubscribe) return
        val result = fcmManager.unsubscribeFromTopic(topic)
        if (result) setSubscriptionState(topic, false)
    }

    /**
     * Topics other than these three, such as "global", match no branch and leave no stored state.
     */
    fun setSubscriptionState(topic: String, subscribed: Boolean) {
        when (topic) {
            "doctor" -> prefManager.subscribedAsDoctor = subscribed
            "registeredUsers" -> prefManager.subscribedAsRegisteredUser = subscribed
            "unregisteredUsers" -> prefManager.subscribedAsUnregisteredUser = subscribed
        }
    }
}
