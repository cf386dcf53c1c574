/*
 * Generic contract for loading an ad of type T and reporting it through a callback.
 */
package com.talrira.patientaid.app.core.ads.google.ads.repository

import com.talrira.patientaid.app.core.ads.google.utils.BannerType

interface  IAdLoader<T> {
    fun loadAd(adUnitId: String, type: BannerType? = null, callback: AdLoadCallback<T>)
}
