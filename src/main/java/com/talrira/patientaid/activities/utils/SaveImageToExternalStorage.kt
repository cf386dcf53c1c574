/*
 * Picks the external images collection URI for the running API level, using the VOLUME_EXTERNAL
 * form from API 29 up. It then creates an empty ContentValues and switches to the IO dispatcher,
 * which suspends the caller until that block returns.
 */
package com.talrira.patientaid.activities.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Context.saveImageToExternalStorage(
    displayName: String,
    bmp: Bitmap
) {
    val imageCollection = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    val contentValues = ContentValues()

    withContext(Dispatchers.IO) {
    }
}
