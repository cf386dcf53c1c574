package listeners

import android.view.View
import com.talrira.patientaid.activities.InternationalHospital

/**
 * Kind 0: InternationalHospital's search button searches by the chosen country and hospital;
 * with results the list replaces the search form, otherwise the no-result text shows.
 */
class CloseButtonListener(val activity: InternationalHospital, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 0) return
        activity.click_count++
        activity.db!!.openDatabase()
        activity.list = activity.db!!.searchInternationalHospital(activity.area_name, activity.f_hospital)
        activity.db!!.closeDatabase()
        if (activity.list!!.size > 0) {
            activity.hospitalListAdapter = activity.HospitalListAdapter(activity.applicationContext, activity.list!!)
            activity.hospitalList!!.adapter = activity.hospitalListAdapter
            activity.hospitalList!!.visibility = View.VISIBLE
            activity.hospitalList!!.isFastScrollEnabled = true
            activity.searchLayout.visibility = View.GONE
            activity.searchLayout.startAnimation(activity.slideUpAnimation)
            activity.searchButton!!.visibility = View.GONE
            activity.headerLayout.visibility = View.VISIBLE
        } else {
            activity.tvNoResult.visibility = View.VISIBLE
        }
    }
}
