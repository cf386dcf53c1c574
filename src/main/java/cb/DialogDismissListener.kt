package cb

import android.app.Dialog
import android.view.View

/** Kind 1: a dialog's OK button closes it. */
class DialogDismissListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) dialog.dismiss()
    }
}
