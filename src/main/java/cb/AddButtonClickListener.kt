package cb

import android.content.Intent
import android.view.View
import com.talrira.patientaid.activities.Ojon
import com.talrira.patientaid.app.feature_calculator.Chart

/** Kind 2: Ojon's women's button opens the women's weight chart in Chart. */
class AddButtonClickListener(val activity: Ojon, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 2) return
        val intent = Intent(activity, Chart::class.java)
        intent.putExtra("activity", activity.activityName)
        intent.putExtra("tips_name", "ওজনের চার্ট (মহিলা)")
        intent.putExtra("key", "key_ojon")
        intent.putExtra("tips_link", "file:///android_asset/chart/weightWomen.html")
        activity.startActivity(intent)
    }
}
