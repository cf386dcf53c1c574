/*
 * Wraps one of several deferred actions as a no-argument function, where kind picks the action and
 * arg and payload are cast to the types that action needs. Kinds 3 and 5 log, show a login message
 * on the activity held in arg, and then run a follow-up. Kind 3 invokes the TaskDispatcher in
 * payload, and kind 5 opens the subscriptions dialog with the SearchRewardedAdFragment's context.
 * Kind 4 detaches a MedicineSearchWatcher from an EditText, and all other kinds do nothing.
 */
package app.serialization

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.messages.MessageUtils
import app.provider.ServiceProvider
import app.startup.TaskDispatcher
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment
import com.talrira.patientaid.app.feature_my_medicine.presentation.MedicineSearchWatcher
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import logging.AppLog

class DescriptorFactory(val kind: Int, val arg: Any?, val payload: Any?) : () -> Any? {

    /**
     * Casts happen only when invoked, so a wrong type for arg or payload throws ClassCastException
     * at that moment, not at construction.
     */
    override fun invoke(): Any? = when (kind) {
        3 -> {
            AppLog.tag("isSuccess")
            AppLog.debug("true")
            MessageUtils.showMessage(arg as Activity, "Congratulations! You have successfully logged in")
            (payload as TaskDispatcher).invoke()
            Unit
        }
        4 -> {
            (arg as EditText).removeTextChangedListener(payload as MedicineSearchWatcher)
        }
        5 -> {
            AppLog.tag("isSuccess")
            AppLog.debug("true")
            MessageUtils.showMessage(arg as AppCompatActivity, "Congratulations! You have successfully logged in")
            SubscriptionUtil.showSubscriptionsDialog(
                (payload as SearchRewardedAdFragment).requireContext(),
                ServiceProvider(22)
            )
            Unit
        }
        else -> Unit
    }
}
