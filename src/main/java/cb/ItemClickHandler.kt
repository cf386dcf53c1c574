package cb

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.calculators.Calculator
import com.talrira.patientaid.app.feature_calculator.BMI
import com.talrira.patientaid.app.feature_calculator.EDD
import com.talrira.patientaid.app.feature_calculator.IBW

/**
 * Kind 2: a tap on a Calculator row opens its calculator (row 0 IBW, 1 BMI, any other EDD) with
 * the screen's "activity" extra; the list closes.
 */
class ItemClickHandler(val activity: Calculator, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind != 2) return
        val target = when (position) { 0 -> IBW::class.java; 1 -> BMI::class.java; else -> EDD::class.java }
        val intent = Intent(activity, target)
        intent.putExtra("activity", activity.activityName)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out)
        activity.finish()
    }
}
