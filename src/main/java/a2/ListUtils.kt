package a2

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Logs a Drive photo download that failed; the slot stays hidden. */
class ListUtils : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("Drive", "Download failed: ${e.message}")
    }

    companion object {
        val INSTANCE = ListUtils()
    }
}
