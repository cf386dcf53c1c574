/*
 * Holds one generic history row as non-null name, id and search string.
 */
package app.drug.model

data class HistoryGenericUiModel(
    val genericName: String,
    val genericID: String,
    val searchString: String,
)
