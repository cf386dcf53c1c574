package db

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Logs a Drive delete that failed. */
class FailureLogger : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("Drive", "Delete failed: ${e.message}")
    }

    companion object {
        val INSTANCE = FailureLogger()
    }
}
