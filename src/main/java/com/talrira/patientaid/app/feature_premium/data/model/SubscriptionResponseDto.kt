/*
 * Holds currentTime, success as text, and an optional subscription of the feature_auth
 * SubscriptionDto type.
 */
package com.talrira.patientaid.app.feature_premium.data.model

data class SubscriptionResponseDto(
    val currentTime: Long,
    val subscription: com.talrira.patientaid.app.feature_auth.presentation.utils.SubscriptionDto?,
    val success:String
)
