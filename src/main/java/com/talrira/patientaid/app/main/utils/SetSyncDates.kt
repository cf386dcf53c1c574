/*
 * Extension on SyncDateUpdater that writes one fixed date string into each of the listed sync-date
 * preferences on its prefManager. These cover drugs, doctors, symptoms, hospitals, blood banks,
 * ambulances and related data.
 */
package com.talrira.patientaid.app.main.utils

internal suspend fun SyncDateUpdater.setSyncDates() {
    prefManager.apply {
        COMPANY_NAME_DATE = "2024-08-12"
        DRUG_BRAND_DATE = "2024-08-12"
        DRUG_GENERIC_DATE = "2024-08-12"
        ADVERTISEMENT_DATE = "2024-08-12"
        SYMPTOM_DATA_DATE = "2024-08-12"
        SYMPTOM_CATEGORY_DATE = "2024-08-12"
        SYMPTOM_SPECIALTY_LABEL_DATE = "2024-08-12"
        BLOOD_BANK_DATE = "2024-08-12"
        DOCTORS_DATE = "2024-08-12"
        DOCTOR_CHAMBER_INDEX_DATE = "2024-08-12"
        DRUG_STORE_DATE = "2024-08-12"
        HOSPITALS_DATE = "2024-08-12"
        AREA_DATE = "2024-08-12"
        // DISTRICT_DATA is named unlike the other *_DATE keys but gets the same value.
        DISTRICT_DATA = "2024-08-12"
        CHAMBER_DATE = "2024-08-12"
        DOCTORS_SPECIALTY_DATE = "2024-08-12"
        DOCTORS_SPECIALTY_LABEL_DATE = "2024-08-12"
        DOCTORS_SPECIALTY_INDEX_DATE = "2024-08-12"
        ORGANIZATION_DATE = "2024-08-12"
        AMBULANCE_DATE = "2024-08-12"
        ANTIBIOTIC_DATE = "2024-08-12"
        DRUG_NOTES_DATE = "2024-08-12"
    }
}
