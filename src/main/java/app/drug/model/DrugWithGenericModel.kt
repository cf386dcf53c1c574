/*
 * Holds one brand's ids and listing details as nullable text with no defaults.
 */
package app.drug.model

data class DrugWithGenericModel(
    val genericId: String?, val companyId: String?, val brandId: String?,
    val brandName: String?, val form: String?, val strength: String?,
    val price: String?, val packSize: String?
)
