/*
 * ViewModel created with an AdvertisementRepository, which is a plain constructor parameter, not a
 * stored property.
 */
package com.talrira.patientaid.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AdvertisementViewModel(advertisementRepository: AdvertisementRepository) : ViewModel() {
    /**
     * Every construction runs these three MutableLiveData() calls.
     */
    init {
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }

    companion object
}
