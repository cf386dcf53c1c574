/*
 * Holds one brand history row as non-null text: brand, generic and company details plus a search
 * string.
 */
package app.drug.model

data class HistoryBrandUiModel(
    val brandId: String,
    val brandName: String,
    val strength: String,
    val form: String,
    val genericName: String,
    val companyName: String,
    val searchString: String,
    val genericID:String
)
