/*
 * Integer ids for the sponsored-ad placements named by each constant. The values cover 1 to 14
 * with no repeats, so each id maps to exactly one placement.
 */
package com.talrira.patientaid.app.core.ads.sponsored.presentation;

/**
 * Advertisement Type ID Constants
 * ------------------------------------------------------
 * These integer values identify the different ad
 * placements within the app.
 */

public final class AdvertisementTypeConstantsKt {
    /**
     * The constants are grouped by screen rather than sorted by value, so a new id has to be
     * checked against all fourteen to stay unique.
     */
    public static final int MEDICINE_DETAILS_BOTTOM = 2;
    public static final int DOCTOR_DETAILS_BOTTOM = 7;
    public static final int CALC_DETAILS_BOTTOM = 9;
    public static final int MEDICINE_SEARCH_TOP = 4;
    public static final int MEDICINE_COMPANY_DRUG_TOP = 14;
    public static final int MEDICINE_COMPANY_TOP = 13;
    public static final int OTHER_BRAND_TOP = 6;
    public static final int MEDICINE_SEARCH_MIDDLE = 12;
    public static final int MEDICINE_DETAILS_POPUP = 5;
    public static final int CALC_LIST_BOTTOM = 8;
    public static final int TIPS_BOTTOM_1 = 10;
    public static final int TIPS_BOTTOM_2 = 11;
    public static final int HOME_POPUP = 1;
    public static final int HOME_SLIDER = 3;
}
