package dialogs

import android.content.DialogInterface

/** A dialog's cancel button: only dismisses. */
object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
