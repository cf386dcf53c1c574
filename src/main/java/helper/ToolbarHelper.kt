package helper

import android.content.Context
import android.widget.Toast
import com.talrira.patientaid.app.core.network.CPPUtils

/** The ask-a-doctor screens' backend address and their short messages (toasts). */
object ToolbarHelper {
    @JvmField
    val BASE_URL: String = CPPUtils.instance.fetchBaseUrl()

    fun showMessage(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
