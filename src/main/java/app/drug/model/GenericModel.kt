/*
 * Pairs a nullable generic id and name, and toString prints both in brackets.
 */
package app.drug.model

data class GenericModel(
    val genericId: String? = null, val genericName: String? = null
) {
    override fun toString(): String = "Generic [generic_id=$genericId, generic_name=$genericName]"
}
