package app.clicks

import android.content.DialogInterface

/**
 * Button listener shared by many alert dialogs (cancel, OK, details). kind only tells the call
 * sites apart; every kind dismisses the dialog whose button was pressed.
 */
class DialogClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
