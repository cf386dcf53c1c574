package listeners

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.InternationalHospital
import com.talrira.patientaid.activities.search.InternationalHospitalFilter

/**
 * Kind 1: a tapped InternationalHospital result opens its details in InternationalHospitalFilter
 * with this search, so Back can rebuild it; the list closes.
 */
class ItemClickListener(val activity: InternationalHospital, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        if (kind != 1) return
        val hospital = activity.list!![pos]
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("key", "1")
        intent.putExtra("i_name", activity.f_hospital)
        intent.putExtra("c_name", activity.area_name)
        intent.putExtra("id", hospital.id)
        intent.putExtra("name", hospital.name)
        intent.putExtra("phone", hospital.phone)
        intent.putExtra("address", hospital.address)
        intent.putExtra("area", hospital.area)
        intent.putExtra("web", hospital.web)
        activity.startActivity(intent.setClass(activity, InternationalHospitalFilter::class.java))
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
        activity.finish()
    }
}
