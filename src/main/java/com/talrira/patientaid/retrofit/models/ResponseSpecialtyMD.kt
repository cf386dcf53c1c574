/*
 * Gson fills data, msg and status from same-named JSON keys.
 */
package com.talrira.patientaid.retrofit.models

import com.google.gson.annotations.SerializedName

data class ResponseSpecialtyMD (
        @SerializedName("data")
        val data: List<DataSPMD>,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("status")
        val status: String
)
