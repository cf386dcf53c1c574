package com.talrira.patientaid.app.feature_home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrira.patientaid.activities.db.NotificationDatabaseAdapter
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.ads.sponsored.presentation.AdvertisementType
import com.talrira.patientaid.app.core.database.DataAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Home state: the welcome pager index (kept in the SavedStateHandle), the home slider ads from
 * the local ads table, and the count of stored notifications not yet shown in the tab, polled once a second.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val dataAdapter: DataAdapter,
    private val notificationDatabaseAdapter: NotificationDatabaseAdapter
) : ViewModel() {

    val currentIndex: MutableLiveData<Int> = savedStateHandle.getLiveData("current_index", 0)

    fun setCurrentIndex(index: Int) {
        currentIndex.value = index
    }

    /** The slider's items: HomeFragment's handleSliderAdState sets the top ads, or the default banners without ads. */
    val sliderImgState = MutableStateFlow<List<Advertise>>(emptyList())

    /** The stored home-slider ads; an empty table leaves the items (the default banners) as they are. */
    fun fetchSliderImages() {
        val type = AdvertisementType.HOME_SLIDER
        dataAdapter.getAdvertisements(type.id, type.typeText).takeIf { it.isNotEmpty() }?.let { sliderImgState.value = it }
    }

    /** Set when the user closes the subscription status banner in this session. */
    val subscriptionBannerDismissed = MutableStateFlow(false)

    private val _notificationCount = MutableStateFlow(0)
    val notificationCount: StateFlow<Int> = _notificationCount
    var notificationCounterJob: Job? = null

    fun startNotificationCounter() {
        notificationCounterJob?.cancel()
        notificationCounterJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                _notificationCount.value =
                    dataAdapter.getNotifications().count { it.read_status == 0 }
                delay(1000L)
            }
        }
    }
}
