package cb

import android.content.Intent
import android.view.View
import com.talrira.patientaid.activities.Ojon
import com.talrira.patientaid.app.feature_calculator.Chart

/** Kind 1: Ojon's men's button opens the men's weight chart in Chart. */
class DistrictFieldClickListener(val activity: Ojon, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 1) return
        val intent = Intent(activity, Chart::class.java)
        intent.putExtra("activity", activity.activityName)
        intent.putExtra("key", "key_ojon")
        intent.putExtra("tips_name", "ওজনের চার্ট (পুরুষ) ")
        intent.putExtra("tips_link", "file:///android_asset/chart/weightMen.html")
        activity.startActivity(intent)
    }
}
