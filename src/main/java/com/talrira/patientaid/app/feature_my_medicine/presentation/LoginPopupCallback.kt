package com.talrira.patientaid.app.feature_my_medicine.presentation

/**
 * The login popup's callbacks LoginSuccessCallback, under the name that MyMedicineActivity's
 * showLoginPopup uses.
 */
typealias LoginPopupCallback = LoginSuccessCallback
