package db

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Logs a Drive photo call (download or delete) that failed; a downloaded photo's slot stays hidden. */
class FailureLogger : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("Drive", "Drive call failed: ${e.message}")
    }

    companion object {
        val INSTANCE = FailureLogger()
    }
}
