package com.talrira.patientaid.app.main.utils

/** Where the user came from when a drug's details open (nav argument "source"). */
enum class DrugSource {
    HOME,
    SEARCH,
    HISTORY,
    OTHER_BRAND,
    ANTIBIOTIC,
    COMPANY,
    DRUG_DETAILS,
    DOCTOR,
    HEALTH_TIPS,
    CATEGORY_POST,
    CHART,
    CHART1,
    BMI,
    IBW,
    DIMS,
    NOTIFICATION
}
