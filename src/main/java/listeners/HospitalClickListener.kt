package listeners

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.HealthPackage
import com.talrira.patientaid.activities.HealthPackageFragment

/**
 * Kind 0: a tap on a HealthPackageFragment hospital opens its packages in HealthPackage, passing
 * the hospital's id and name and the screen's "activity" extra; the hospital list closes.
 */
class HospitalClickListener(val activity: HealthPackageFragment, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind != 0) return
        val hospital = activity.hospitals!![position]
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("id", hospital.id)
        intent.putExtra("name", hospital.name)
        intent.putExtra("activity", activity.activityType)
        activity.startActivity(intent.setClass(activity, HealthPackage::class.java))
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
        activity.finish()
    }
}
