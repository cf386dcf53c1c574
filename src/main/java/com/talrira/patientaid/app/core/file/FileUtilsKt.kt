/*
 * Caches images as JPEG files named "<fileName>.jpg" in the app's private files directory, and
 * loads them back as bitmaps or into views. Both loaders check the file and decode it. If the file
 * is missing or won't decode, they call savePhotoFromUrlToInternalStorage and then call themselves
 * again to read the new file. The saver either fetches a String source through Glide or takes a
 * Bitmap as is, writes it as JPEG at quality 95, and retries failed attempts with growing delays.
 * All file work runs on Dispatchers.IO, and only the Glide call into an ImageView switches to
 * Main.
 */
package com.talrira.patientaid.app.core.file

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.text.StringHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

    suspend fun isImageFileExists(context: Context, fileName: String): Boolean =
        withContext(Dispatchers.IO) {
            // Uses the same path the loaders and the saver use, so a true result means a loader
            // will find the file, though it may still fail to decode.
            val file = File(context.filesDir, "$fileName.jpg")
            file.exists() && file.canRead()
        }

    suspend fun loadBitmapFromInternalStorageOrDownload(
        context: Context,
        fileName: String,
        imageUrl: String
    ): Bitmap? = withContext(Dispatchers.IO) {
        val file = File(context.filesDir, "$fileName.jpg")

        return@withContext if (file.exists() && file.canRead()) {
            val bytes = file.readBytes()
            // decodeByteArray returns null for bytes it can't decode, such as a truncated file,
            // and that null sends control into the re-download branch below.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.also {
                Log.d("ImageLoader", "✅ Loaded bitmap from internal storage.")
            } ?: run {
                Log.d("ImageLoader", "❌ Failed to decode bitmap.")
                var downloadSuccess = false
                try {
                    downloadSuccess =
                        savePhotoFromUrlToInternalStorage(context, fileName, imageUrl)
                } catch (e: Exception) {
                    Log.e("ImageLoader", "❌ Error downloading image: ${e.message}", e)
                }

                if (downloadSuccess) {
                    Log.d("ImageLoader", "✅ Retrying after download...")
                    // Calling this method again sends the freshly saved file through the same
                    // existence and decode checks as a cached one.
                    loadBitmapFromInternalStorageOrDownload(context, fileName, imageUrl)
                } else {
                    Log.d("ImageLoader", "❌ All attempts failed.")
                    null
                }
            }
        } else {
            // A missing or unreadable file takes the same download-then-retry route as an
            // undecodable one.
            StringHelper.logDebug("❌ File doesn't exist: ", file.absolutePath, "ImageLoader")
            var downloadSuccess = false
            try {
                downloadSuccess =
                    savePhotoFromUrlToInternalStorage(context, fileName, imageUrl)
            } catch (e: Exception) {
                Log.e("ImageLoader", "❌ Error downloading image: ${e.message}", e)
            }

            if (downloadSuccess) {
                Log.d("ImageLoader", "✅ Retrying after download...")
                loadBitmapFromInternalStorageOrDownload(context, fileName, imageUrl)
            } else {
                Log.d("ImageLoader", "❌ All attempts failed.")
                null
            }
        }
    }

    /**
     * Returns true as soon as the file decodes, whether or not the bitmap actually reaches the
     * view.
     */
    suspend fun loadPhotoFromInternalStorage(
        context: Context,
        fileName: String,
        view: View, imageUrl: String
    ): Boolean =
        withContext(Dispatchers.IO) {
            val file = File(context.filesDir, "$fileName.jpg")
            if (file.exists() && file.canRead()) {
                val bytes = file.readBytes()
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                Log.d("FILE_UTILS", "Decoded image from file. $bitmap")

                if (bitmap != null) {
                    withContext(Dispatchers.Main) {
                        if (view is ImageView) {
                            // Ensure the hosting activity is still alive
                            val isActivityValid =
                                view.context is ContextWrapper && (view.context as? Activity)?.isDestroyed == false

                            if (isActivityValid) {
                                // This return leaves only the inner Main block, which skips the
                                // warning below; the outer result is still set at the next return
                                // true.
                                return@withContext Glide.with(view.context)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(view)
                            }
                        }
                        Log.w(
                            "FILE_UTILS",
                            "Skipping Glide load: imageView is detached or activity is destroyed"
                        )
                    }
                    return@withContext true
                } else {
                    Log.d("FILE_UTILS", "Failed to decode image from file.")
                }
            } else {
                StringHelper.logDebug("File does not exist: ", file.absolutePath, "FILE_UTILS")
            }

            // Try downloading and retry
            try {
                // A save only leads to a retry when it reports success; a thrown error or false
                // falls through to return false.
                val saved = savePhotoFromUrlToInternalStorage(context, fileName, imageUrl)
                if (saved) return@withContext loadPhotoFromInternalStorage(
                    context,
                    fileName,
                    view,
                    imageUrl
                )
            } catch (e: Exception) {
                Log.e("FILE_UTILS", "Failed to download and save photo", e)
            }

            Log.d("FILE_UTILS", "Failed to load photo from internal storage.")
            return@withContext false
        }

    suspend fun savePhotoFromUrlToInternalStorage(
        context: Context,
        fileName: String,
        source: Any
    ): Boolean = withContext(Dispatchers.IO) {
        // Checked once before the loop, so a coroutine already cancelled does no network or file
        // work.
        ensureActive()
        var attempt = 0
        var delayMillis = 1000L
        val maxTries = 3

        while (attempt < maxTries) {
            try {
                val bitmap: Bitmap? = when (source) {
                    is Bitmap -> source
                    is String -> Glide.with(context)
                        .asBitmap()
                        .load(source)
                        .submit()
                        .get()

                    else -> throw IllegalArgumentException("Unsupported image type")
                }

                if (bitmap == null) {
                    Log.e("savePhoto", "Failed to load image from URL: $source")
                    return@withContext false
                }

                // openFileOutput writes into context.filesDir, the directory the loaders read
                // from, and replaces any existing file of that name.
                context.openFileOutput("$fileName.jpg", Context.MODE_PRIVATE).use { out ->
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                        throw IOException("Couldn't save bitmap.")
                    }
                }

                return@withContext true

            } catch (e: CancellationException) {
                // This catch comes before the generic one, so cancellation is rethrown instead of
                // counted as a failed attempt and retried.
                Log.w("SyncDatabaseAdapter", "Cancelled during image download.")
                throw e // cooperate with cancellation
            } catch (e: Exception) {
                attempt++
                Log.e("savePhotoFromUrl", "Attempt $attempt failed $source: ${e.localizedMessage}")
                if (attempt >= maxTries) {
                    Log.e("savePhotoFromUrl", "Failed after $attempt attempts.")
                    return@withContext false
                }
                delay(delayMillis)
                // With three tries, the delays are 1000 ms after the first failure and 2000 ms
                // after the second, and the third failure returns false, so the 5000 ms cap is
                // never reached.
                delayMillis = (delayMillis * 2).coerceAtMost(5000L)
            }
        }
        false
    }
