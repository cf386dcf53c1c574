/*
 * Groups the company insert, update and delete results into one object.
 */
package com.talrira.patientaid.retrofit.models

data class CompanyModels(
    val insert: CompanyInsert,
    val update: CompanyUpdate,
    val delete: CompanyDelete
)
