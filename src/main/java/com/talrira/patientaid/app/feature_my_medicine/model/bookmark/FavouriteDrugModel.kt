/*
 * Non-data class whose id is fixed and whose note is mutable and nullable, so equality is by
 * reference.
 */
package com.talrira.patientaid.app.feature_my_medicine.model.bookmark

class FavouriteDrugModel(val id : String, var note:String?)
