package com.talrira.patientaid.app.feature_home.home_slider.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.talrira.patientaid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Load image from assets folder asynchronously
 */
 suspend fun lodeImageFromAsset(url: String?,context: Context,imageView: ImageView){
    // This runs on the caller's dispatcher. Only the image assignments switch to Main.
    try {
        val inputStream = context.assets.open(url ?: "")
        val bitmap = BitmapFactory.decodeStream(inputStream)

        // Disable density scaling
        bitmap.density = Bitmap.DENSITY_NONE

        // Switch to Main dispatcher only for UI update
        withContext(Dispatchers.Main) {
            imageView.setImageBitmap(bitmap)
        }

        inputStream.close()
    } catch (e: IOException) {
        // Only an IOException leads to the fallback image. Other exceptions reach the caller.
        e.printStackTrace()

        // Load fallback on Main dispatcher
        withContext(Dispatchers.Main) {
            imageView.setImageResource(R.drawable.image_not_fould)
        }
    }
}
