package com.talrira.patientaid.app.core.notification

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a notification on the main dispatcher.
 */
internal suspend fun CoroutineScope.showNotification(bitmap: Bitmap) =
    withContext(Dispatchers.Main) {
    }
