/*
 * Lists ad placements, each paired with a numeric id and a text key, and can look up a placement
 * by either one.
 */
package com.talrira.patientaid.app.core.ads.sponsored.presentation

enum class AdvertisementType(
    val id: Int,
    val typeText: String
) {
    HOME_POPUP(1, "home-popup"),
    MEDICINE_DETAILS_BOTTOM(2, "medicine-details-bottom"),
    HOME_SLIDER(3, "home-slider"),
    MEDICINE_SEARCH_TOP(4, "medicine-search-top"),
    MEDICINE_DETAILS_POPUP(5, "medicine-details-popup"),
    OTHER_BRAND_TOP(6, "other-brand-top"),
    DOCTOR_DETAILS_BOTTOM(7, "doctor-details-bottom"),
    CALC_LIST_BOTTOM(8, "calc-list-bottom"),
    CALC_DETAILS_BOTTOM(9, "calc-details-bottom"),
    TIPS_BOTTOM_1(10, "tips-bottom-1"),
    TIPS_BOTTOM_2(11, "tips-bottom-2"),
    MEDICINE_SEARCH_MIDDLE(12, "medicine-search-middle"),
    MEDICINE_COMPANY_TOP(13, "medicine-company-top"),
    MEDICINE_COMPANY_DRUG_TOP(14, "medicine-company-drug-top");

    companion object {

        /**
         * Scans the entries in declaration order and returns null when no placement has the id,
         * for example fromId(15) or fromId(0).
         */
        fun fromId(id: Int): AdvertisementType? {
            return entries.firstOrNull { it.id == id }
        }

        /**
         * Matches typeText exactly and with case, so "Home-Popup" gives null while "home-popup"
         * gives HOME_POPUP.
         */
        fun fromTypeText(typeText: String): AdvertisementType? {
            return entries.firstOrNull { it.typeText == typeText }
        }
    }
}
