package com.talrira.patientaid.app.feature_home.viewmodel

/**
 * The nine card labels of the medicine tab; the layout binding reads the txt* fields.
 */
class MedicineTexts(
    searchText: String,
    drugText: String,
    drugCostText: String,
    diseasesText: String,
    drugAlarmText: String,
    chartText: String,
    medicalTipsText: String,
    offlineText: String,
    motherChildCornerText: String
) {
    @JvmField val txtSearch = searchText
    @JvmField val txtMyMedicine = drugText
    @JvmField val txtMedicineCost = drugCostText
    @JvmField val txtHealthTips = diseasesText
    @JvmField val txtSetAlarm = drugAlarmText
    @JvmField val txtChart = chartText
    @JvmField val txtDiseaseCondition = medicalTipsText
    @JvmField val txtFoodChart = offlineText
    @JvmField val txtMotherChildCorner = motherChildCornerText
}
