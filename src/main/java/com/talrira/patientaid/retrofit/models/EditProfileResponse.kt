/*
 * Maps a JSON reply's "message" and "success" keys onto two non-null strings.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class EditProfileResponse(
    @SerializedName("message") val message : String,
    @SerializedName("success") val success : String)
