package com.talrira.patientaid.activities.viewmodels

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel

class AdvertisementViewModel(advertisementRepository: AdvertisementRepository) : ViewModel() {
    /**
     * Every construction runs these three O_2() calls.
     */
    init {
        O_2()
        O_2()
        O_2()
    }

    companion object
}
