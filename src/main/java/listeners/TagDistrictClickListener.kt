package listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.talrira.patientaid.activities.search.InternationalHospitalFilter

/**
 * Kind 8: InternationalHospitalFilter's web label opens the hospital's web address in a browser
 * when a network is there; otherwise a toast asks to connect.
 */
class TagDistrictClickListener(val activity: InternationalHospitalFilter, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 8) return
        if (activity.isNetworkAvailable()) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(activity.webUrl)
            try {
                activity.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity.applicationContext, "No app can open this web address", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(activity.applicationContext, "Please connect internet", Toast.LENGTH_LONG).show()
        }
    }
}
