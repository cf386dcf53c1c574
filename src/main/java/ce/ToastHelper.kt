package ce

import android.content.Context
import android.widget.Toast

/** PostEditActivity's toasts; duration 0 is short, 1 long. */
object ToastHelper {
    fun show(context: Context, message: String, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }

    fun showError(context: Context, message: String, duration: Int) = show(context, message, duration)
}
