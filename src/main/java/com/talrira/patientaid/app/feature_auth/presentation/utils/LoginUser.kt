package com.talrira.patientaid.app.feature_auth.presentation.utils

/**
 * emailVerified is a Boolean here; the mappers derive it from a numeric flag.
 */
data class LoginUser(
    val avatar: String?,
    val currentTime: Long,
    val doctorId: String?,
    val email: String?,
    val emailVerified: Boolean,
    val gender: Int?,
    val key: String,
    val name: String,
    val occupation: Int?,
    val phone: String,
    val subscription: SubscriptionDto?,
    val userId: String?
)
