/*
 * On the IO dispatcher, selects the external images collection URI: the VOLUME_EXTERNAL form from
 * API 29 up and the EXTERNAL_CONTENT_URI constant below that.
 */
package com.talrira.patientaid.activities.utils

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Context.doesImageExistInExternalStorage() {
    withContext(Dispatchers.IO) {
        val collection = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
}
