/*
 * Shows one slider advertisement by loading its image from internal storage or by downloading it.
 * When a bitmap is returned, the code displays it, logs an ad view through the home fragment, and
 * attaches a DispatchingClickListener built from the adapter and the ad. When the bitmap is null,
 * all three steps are skipped.
 */
package com.talrira.patientaid.app.feature_home.home_slider.adapter

import android.content.Context
import android.widget.ImageView
import app.clicks.DispatchingClickListener
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.file.loadBitmapFromInternalStorageOrDownload
import com.talrira.patientaid.app.feature_home.ui.HomeFragmentCallback

/**
 * Bind advertise image and set click listener
 */
internal suspend fun bindAdvertiseImage(context: Context,
                                       fileName: String?,
                                       sliderImageFolderName: String,
                                       imageView: ImageView,
                                       sliderAdapter: ImageSliderAdapter,
                                       advertise: Advertise,
                                       holder: ImageSliderAdapter.SliderViewHolder) {
    // fileName must be non-null, because the !! throws otherwise.
    val bitmap: android.graphics.Bitmap? = loadBitmapFromInternalStorageOrDownload(
        context,
        fileName!!,
        sliderImageFolderName
    )

    if (bitmap != null) {
        imageView.setImageBitmap(bitmap)

        sliderAdapter.listener?.let {
            // A listener of any other type throws ClassCastException here.
            val homeCallback = it as HomeFragmentCallback
            // The name is looked up in nameCache by the ad's adsId.
            homeCallback.fragment.logAdAnalytics(
                homeCallback.fragment.sponsoredViewModel.nameCache[advertise.adsId],
                advertise,
            )
        }
        // Setup click listener
        holder.itemView.setOnClickListener(DispatchingClickListener(22, sliderAdapter, advertise))
    }
}
