/*
 * Pairs a LoginMessage from the auth feature with a success value kept as a String.
 */
package com.talrira.patientaid.activities.modelClass.report

import com.talrira.patientaid.app.feature_auth.data.model.LoginMessage

data class ReportResponseModel(
    val messageReportGuest: LoginMessage,
    val success: String
)
