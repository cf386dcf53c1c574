/*
 * Holds a symptom category with Bangla and English names, and classifies it from its timestamps;
 * for these checks only an empty string counts as unset.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class SymptomCategoryData(
	val bangla: String?,
	val created_at: String,
	val deleted_at: String,
	val english: String?,
	val id: Int,
	val updated_at: String
){
	fun isNewlyCreated(): Boolean =
		created_at.isNotEmpty() && (updated_at.isEmpty()) && deleted_at.isEmpty()


	fun isDeleted(): Boolean = deleted_at.isNotEmpty()


	fun isUpdated(): Boolean =
		updated_at.isNotEmpty() && created_at.isNotEmpty() && deleted_at.isEmpty()
}
