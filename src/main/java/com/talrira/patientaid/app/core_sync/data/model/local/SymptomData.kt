/*
 * Holds a symptom tied to a category by symptom_category_id: deleted if deleted_at is set,
 * otherwise newly created or updated depending on updated_at.
 */
package com.talrira.patientaid.app.core_sync.data.model.local

data class SymptomData(
	val bangla: String?,
	val created_at: String,
	val deleted_at: String,
	val english: String?,
	val id: Int,
	val symptom_category_id: Int,
	val updated_at: String
){
	fun isNewlyCreated(): Boolean =
		created_at.isNotEmpty() && (updated_at.isEmpty()) && deleted_at.isEmpty()


	fun isDeleted(): Boolean = deleted_at.isNotEmpty()


	fun isUpdated(): Boolean =
		updated_at.isNotEmpty() && created_at.isNotEmpty() && deleted_at.isEmpty()
}
