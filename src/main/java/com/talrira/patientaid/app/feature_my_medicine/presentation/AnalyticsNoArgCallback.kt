package com.talrira.patientaid.app.feature_my_medicine.presentation

/**
 * The sync-offer and share-ad callback BookmarkDialogCallback, under the name that
 * MyMedicineActivity hands to initSyncMyDrugDialog.
 */
typealias AnalyticsNoArgCallback = BookmarkDialogCallback
