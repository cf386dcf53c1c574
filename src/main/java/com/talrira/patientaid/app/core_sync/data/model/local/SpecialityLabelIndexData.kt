/*
 * Holds one row linking a label id to a speciality id, classified by which of its timestamp
 * strings are empty.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class SpecialityLabelIndexData(
	val created_at: String,
	val deleted_at: String,
	val id: Int,
	val label_id: Int,
	val speciality_id: Int,
	val updated_at: String
){
	/**
	 * A non-empty updated_at moves the row to isUpdated instead, so the two states never overlap.
	 */
	fun isNewlyCreated(): Boolean =
		created_at.isNotEmpty() && (updated_at.isEmpty()) && deleted_at.isEmpty()


	fun isDeleted(): Boolean = deleted_at.isNotEmpty()


	fun isUpdated(): Boolean =
		updated_at.isNotEmpty() && created_at.isNotEmpty() && deleted_at.isEmpty()
}
