package cb

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.HealthPackage
import com.talrira.patientaid.activities.HealthPackageWebView

/**
 * Kind 2: a tap on a HealthPackage row opens the package's page in HealthPackageWebView with the
 * hospital, the package's name and link; the list closes.
 */
class BrandItemClickListener(val activity: HealthPackage, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind != 2) return
        val item = activity.healthPackages!![position]
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("id", activity.hospitalId)
        intent.putExtra("name", activity.hospitalName)
        intent.putExtra("package_name", item.id)
        intent.putExtra("url_link", item.name)
        intent.putExtra("activity", activity.activityName)
        activity.startActivity(intent.setClass(activity, HealthPackageWebView::class.java))
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
        activity.finish()
    }
}
