/*
 * Dismisses the dialog held in a Ref when clicked. Both action branches do the same thing, and the
 * dialog must be stored in the Ref before any click.
 */
package com.talrira.patientaid.app.feature_ambulance

import android.app.Dialog
import android.view.View

class DialogDismissListener(private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<Dialog>, val action:Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0 ->{
                dialogRef.element!!.dismiss()
            }
            else ->{
                dialogRef.element!!.dismiss()
            }
        }
    }

}
