package listeners

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.activities.search.InternationalHospitalFilter

/**
 * Kind 3: a number tapped in InternationalHospitalFilter's call dialog closes the dialog and is
 * called when the phone permission is granted.
 */
class PhoneItemClickListener(val activity: InternationalHospitalFilter, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind != 3) return
        if (activity.alertDialog.isShowing) {
            activity.alertDialog.dismiss()
        }
        val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.phoneList.getItemAtPosition(position) as String))
        if (activity.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(callIntent)
        }
    }
}
