package app.messages

import android.content.Context
import android.widget.Toast

/** Short user messages shown as a long toast. */
object MessageUtils {
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
