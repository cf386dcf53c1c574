/*
 * Holds one drug record as nullable text, with prices, strengths and pack sizes kept as strings.
 * Every field defaults to null, so a record can be built from any subset of arguments.
 */
package app.drug.model

/**
 * Some fields are var and can be reassigned after construction, and the generated equals and copy
 * cover all 22 fields.
 */
data class DrugModel(
    var brand_id: String? = null,
    var generic_id: String? = null,
    val company_id: String? = null,
    var brand_name: String? = null,
    var generic_name: String? = null,
    var company_name: String? = null,
    var price: String? = null,
    var form: String? = null,
    var strength: String? = null,
    val precaution: String? = null,
    val indication: String? = null,
    val contra_indication: String? = null,
    val dose: String? = null,
    val side_effect: String? = null,
    var packsize: String? = null,
    val pregnancy_category: String? = null,
    val pregnancy_description: String? = null,
    val overdose: String? = null,
    val unit_price: String? = null,
    val total_price: String? = null,
    val drugs: String? = null,
    val amount: String? = null,
)
