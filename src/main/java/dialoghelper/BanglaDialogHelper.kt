package dialoghelper

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager

/**
 * Dialogs of the drug details screen about the details language: the English/Bangla switch and the
 * warning about the remaining Bangla details views. The dialog shown last is kept in dialog so the
 * screen can dismiss it.
 */
class BanglaDialogHelper(
    val prefManager: PrefManager,
    private val callback: () -> Unit
) {
    var dialog: Dialog? = null

    /**
     * Lets the user pick the details language; the choice is stored in togg (true = English) and
     * the screen is told to refresh its titles.
     */
    fun showDialog(context: Context) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(context)
            .setItems(arrayOf("English", "\u09ac\u09be\u0982\u09b2\u09be")) { d, which ->
                prefManager.togg = which == 0
                d.dismiss()
                callback()
            }
            .show()
    }

    /**
     * Fills the warning layout with the number of Bangla details views left now and after this one.
     */
    fun bindLimitWarning(view: View, remaining: Int, remainingAfter: Int, context: Context) {
        view.findViewById<TextView?>(R.id.warningTitle)?.text = "$remaining"
        view.findViewById<TextView?>(R.id.warningMessage)?.text =
            "You can view Bangla details $remainingAfter more times. Watch an ad or get premium for more."
    }

    /**
     * The OK button of the warning layout closes the dialog.
     */
    fun setupDialogButtons(view: View) {
        view.findViewById<View?>(R.id.btnOk)?.setOnClickListener {
            dialog?.dismiss()
            dialog = null
        }
    }
}
