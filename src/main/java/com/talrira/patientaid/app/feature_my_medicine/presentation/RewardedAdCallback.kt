package com.talrira.patientaid.app.feature_my_medicine.presentation

/**
 * The rewarded-ad load callback MedicineRewardAdLoadCallback, under the name that
 * MyMedicineActivity's rewarded-ad load uses.
 */
typealias RewardedAdCallback = MedicineRewardAdLoadCallback
