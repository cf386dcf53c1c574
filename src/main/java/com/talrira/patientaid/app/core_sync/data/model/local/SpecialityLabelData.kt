/*
 * Holds a speciality label row and classifies it from its timestamp strings: a non-empty
 * deleted_at means deleted, whatever the other timestamps hold.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class SpecialityLabelData(
	val bangla_label: String?,
	val bangla_label_patient: String?,
	val created_at: String,
	val deleted_at: String,
	val id: Int,
	val label: String?,
	val label_patient: String?,
	val updated_at: String?
){
	/**
	 * A null or empty updated_at both mean the row was never updated.
	 */
	fun isNewlyCreated(): Boolean =
		created_at.isNotEmpty() && (updated_at.isNullOrEmpty()) && deleted_at.isEmpty()


	fun isDeleted(): Boolean = deleted_at.isNotEmpty()


	fun isUpdated(): Boolean =
		!updated_at.isNullOrEmpty() && created_at.isNotEmpty() && deleted_at.isEmpty()

}
