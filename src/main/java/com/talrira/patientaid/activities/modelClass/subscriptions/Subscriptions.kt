package com.talrira.patientaid.activities.modelClass.subscriptions

/**
 * One subscription plan of the remote-config list (iab_subscriptions); only plans whose isActive
 * is "1" are offered.
 */
data class Subscriptions(
    val product_name: String?,
    val price: String?,
    val isActive: String?
)
