/*
 * Profile-edit reply holding an optional LoginMessage and a string success value.
 */
package com.talrira.patientaid.app.feature_auth.data.model

data class EditProfileResponseModel(
    val message: LoginMessage?,
    val success: String
)
