package db

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener

/** Logs a photo removed from Drive. */
class DeleteSuccessListener(val fileId: String, val fileName: String) : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) {
        Log.d("Drive", "Deleted $fileName ($fileId)")
    }
}
