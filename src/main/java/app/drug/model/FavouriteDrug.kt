package app.drug.model

/**
 * One favourite (bookmarked) drug with its brand, generic and company details.
 */
data class FavouriteDrug(
    var brandId: String? = null,
    var genericId: String? = null,
    var companyId: String? = null,
    var brandName: String? = null,
    var genericName: String? = null,
    var companyName: String? = null,
    var price: String? = null,
    var form: String? = null,
    var precaution: String? = null,
    var packSize: String? = null,
    var strength: String? = null
) {
    companion object {
        // Column positions of the favourite SELECT (brand_id, generic_id, company_id, brand_name,
        // generic_name, company_name, form, price, packsize, precaution).
        const val BRAND_ID = 0
        const val GENERIC_ID = 1
        const val COMPANY_ID = 2
        const val BRAND_NAME = 3
        const val GENERIC_NAME = 4
        const val COMPANY_NAME = 5
        const val FORM = 6
        const val PRICE = 7
        const val PACKSIZE = 8
        const val PRECAUTION = 9
    }
}
