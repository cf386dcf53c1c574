package com.talrira.patientaid.app.feature_my_medicine.presentation

/**
 * The one-Boolean callback ActivityAction, under the name that MyMedicineClickListener's
 * watch-an-ad dialog uses.
 */
typealias MyMedicineCallback = ActivityAction
