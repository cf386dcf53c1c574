package dialogs

import android.content.DialogInterface
import android.content.Intent
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.DoctorInfo
import com.talrira.patientaid.activities.details.DoctorInfoDetails

/**
 * The details screen's confirmed delete: the doctor's doctor_list record goes (by name) and a
 * fresh My Doctor list opens in place of the details.
 */
class DeleteConfirmListener(val activity: DoctorInfoDetails) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val db = activity.helper!!
        db.open()
        db.myDoctorDelate(activity.name)
        db.close()
        dialog.dismiss()
        activity.startActivity(Intent(activity, DoctorInfo::class.java))
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out)
        activity.finish()
    }
}
