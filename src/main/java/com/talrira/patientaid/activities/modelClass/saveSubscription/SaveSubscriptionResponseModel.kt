/*
 * Models a save-subscription reply: an integer id, a nested message body, and a success flag kept
 * as a string.
 */
package com.talrira.patientaid.activities.modelClass.saveSubscription

data class SaveSubscriptionResponseModel(
    val id:Int,
    val message: SaveSubscriptionMessage,
    val success:String
)
