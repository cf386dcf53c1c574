package com.talrira.patientaid.activities.utils

import com.talrira.patientaid.app.core.preferences.PrefManager

/**
 * Occupation label lookups in English and Bengali.
 */
object OccupationLabels {

    // English labels for the 15 occupation IDs; built but not read anywhere
    private val occupationLabelsEn = linkedMapOf(
        1 to "Doctor",
        2 to "Medical Assistant",
        3 to "Medical Student",
        4 to "MATS Student",
        5 to "Nurse",
        6 to "Nursing Student",
        7 to "Pharmaceutical Professional",
        8 to "Pharmacy Owner",
        9 to "Pharmacy Salesman",
        10 to "Pharmacy Student",
        11 to "Private Job Holder",
        12 to "Govt. Job Holder",
        13 to "SACMO",
        14 to "Student",
        15 to "Other"
    )

    // English labels for each of the 8 occupation category IDs
    val labelsEn = linkedMapOf(
        1 to "Chemist",
        2 to "Pharmaceutical Professional",
        3 to "Doctor",
        4 to "Job Holder (Private/Govt.)",
        5 to "Medical Assistant/SACMO",
        6 to "Student (Medical/MATS/Nursing)",
        7 to "Nurse",
        8 to "Other"
    )

    // Bengali labels — same order / same key as labelsEn
    val labelsBn = linkedMapOf(
        1 to "কেমিস্ট",
        2 to "ফার্মাসিউটিক্যাল প্রফেশনাল",
        3 to "ডাক্তার",
        4 to "চাকরিজীবী (প্রাইভেট/সরকারি)",
        5 to "মেডিকেল অ্যাসিস্ট্যান্ট/স্যাকমো",
        6 to "শিক্ষার্থী (মেডিকেল/ম্যাটস/নার্সিং)",
        7 to "নার্স",
        8 to "অন্যান্য"
    )

    // Maps the 15 occupation IDs to category IDs; used while the occupation dialog has not been shown
    val categoryByOccupation: Map<Int, Int> = mapOf(
        1 to 3,  // Doctor            → Doctor
        2 to 5,  // Medical Assistant → Medical Assistant/SACMO
        3 to 6,  // Medical Student   → Student
        4 to 6,  // MATS Student      → Student
        5 to 7,  // Nurse             → Nurse
        6 to 6,  // Nursing Student   → Student
        7 to 2,  // Pharmaceutical Prof → Pharmaceutical Professional
        8 to 1,  // Pharmacy Owner    → Chemist
        9 to 1,  // Pharmacy Salesman → Chemist
        10 to 6, // Pharmacy Student  → Student
        11 to 4, // Private Job Holder → Job Holder
        12 to 4, // Govt Job Holder   → Job Holder
        13 to 5, // SACMO             → Medical Assistant/SACMO
        14 to 6, // Student           → Student
        15 to 8  // Other             → Other
    )

    // Ordered list of labels
    val labelListEn = labelsEn.values.toList()
    /**
     * Both maps keep insertion order, so index i in labelListEn and labelListBn is category ID i +
     * 1 in each language; index 0 is ID 1, "Chemist" and "কেমিস্ট". A new category must go at the
     * same position in labelsEn and labelsBn, or the two lists stop lining up.
     */
    val labelListBn = labelsBn.values.toList()

    /** Resolve English occupation label for display */
    fun getEnglishLabel(occupationCategoryId: Int, prefManager: PrefManager): String? =
        if (prefManager.lastOccupationDialogShowTime > 0) labelsEn[occupationCategoryId]
        else categoryByOccupation[occupationCategoryId]?.let { labelsEn[it] }

    /** Resolve Bengali occupation label for display */
    fun getBengaliLabel(occupationCategoryId: Int, prefManager: PrefManager): String? =
        if (prefManager.lastOccupationDialogShowTime > 0) labelsBn[occupationCategoryId]
        else categoryByOccupation[occupationCategoryId]?.let { labelsBn[it] }
}
