/*
 * Holds a save-subscription reply's message, whose body is a list of strings.
 */
package com.talrira.patientaid.activities.modelClass.saveSubscription

data class SaveSubscriptionMessage(
    val  body: List<String>
)
