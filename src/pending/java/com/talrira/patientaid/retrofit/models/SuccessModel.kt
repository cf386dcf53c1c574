/*
 * Pairs a message of type a_2 with a success value that is stored as a String.
 */
package com.talrira.patientaid.retrofit.models

import mc.a_2

data class SuccessModel (
    val message: a_2,
    val success: String
)
