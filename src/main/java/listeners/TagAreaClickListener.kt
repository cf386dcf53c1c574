package listeners

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import com.talrira.patientaid.activities.search.InternationalHospitalFilter

/**
 * Kind 9: InternationalHospitalFilter's call button shows the hospital's numbers to call, asking
 * for the phone permission first when it is not granted.
 */
class TagAreaClickListener(val activity: InternationalHospitalFilter, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 9) return
        if (!activity.phoneNumber.isNullOrEmpty()) {
            if (activity.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                activity.showCallDialog()
            } else {
                activity.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 123)
            }
        } else {
            Toast.makeText(activity.applicationContext, "Phone number are not available", Toast.LENGTH_LONG).show()
        }
    }
}
