/*
 * On the IO dispatcher, builds the content URI of one image in the external images collection from
 * its numeric id. It queries nothing, so the URI is returned whether or not the image exists, and
 * a non-numeric bucketId makes toLong throw NumberFormatException.
 */
package com.talrira.patientaid.activities.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Context.loadSpecificImageFromScopedStorage(
    bucketId: String
): Uri? {
    return withContext(Dispatchers.IO) {
        // Content URI of the image with the given id in the external images collection
        val uri = ContentUris.withAppendedId(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // VOLUME_EXTERNAL exists only from API 29, so older devices use
                // EXTERNAL_CONTENT_URI.
                MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL
                )
            } else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            bucketId.toLong()
        )
        uri
    }
}
