package com.talrira.patientaid.app.feature_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the medicine tab for its data-bound layout: the card labels, the card images and the
 * colours that follow the dark-theme preference.
 */
@HiltViewModel
class MedicineUiViewModel @Inject constructor(
    prefManager: PrefManager
) : ViewModel() {

    val mutableDarkTheme = MutableLiveData(prefManager.isDarkThemeEnabled)

    /** Card background colour resource. */
    val darkTheme: LiveData<Int> = mutableDarkTheme.map { dark -> if (dark) R.color.dark_theme_card else R.color.white }

    /** Card title colour resource. */
    val darkThemeTitle: LiveData<Int> = mutableDarkTheme.map { dark -> if (dark) R.color.title_text_color_dark_theme else R.color.black }

    val mutableEvents = MutableLiveData<MedicineTexts>()
    @JvmField val medicineTexts: LiveData<MedicineTexts> = mutableEvents

    val mutableMessages = MutableLiveData<MedicineImages>()
    @JvmField val medicineImages: LiveData<MedicineImages> = mutableMessages
}
