/*
 * Sealed result of a login attempt: either the parsed login body or an error message.
 */
package com.talrira.patientaid.app.feature_auth.presentation.utils

import com.talrira.patientaid.activities.retrofit.models.LoginBodyModel

sealed class LoginResult {
    data class Success(val loginBodyModel: LoginBodyModel) : LoginResult()
    data class Error(val message: String) : LoginResult()
}
