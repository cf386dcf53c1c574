/*
 * Wraps a list of Subscriptions entries, received as a single response object.
 */
package com.talrira.patientaid.activities.modelClass.subscriptions

data class SubscriptionResponseModel(
    val subscriptions : List<Subscriptions>
)
