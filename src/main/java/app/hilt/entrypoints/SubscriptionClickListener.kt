/*
 * Handles clicks from several views on the subscription screen, with kind choosing the action and
 * the held fragment supplying context, activity and navigation. Every branch needs the fragment
 * attached, because requireContext and requireActivity throw otherwise.
 */
package app.hilt.entrypoints

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.talrira.patientaid.app.feature_premium.presentation.ui.SSLTransactionsHistory
import com.talrira.patientaid.app.feature_premium.presentation.ui.SubscriptionFragment
import com.talrira.patientaid.app.main.utils.SubscriptionUtil
import com.talrira.patientaid.activities.utils.ClipboardUtils
import com.talrira.patientaid.activities.utils.AppUtils

/**
 * One listener class serves several buttons: kind 0 opens transaction history, 1 copies
 * the website text (AppUtils.dateFormatConfig), 2 sends a support email, any other kind goes back.
 */
class SubscriptionClickListener(
    val fragment: SubscriptionFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The toast runs before the activity starts, so it shows on every click of this
                // kind.
                Toast.makeText(fragment.requireContext(), "Clicked", Toast.LENGTH_SHORT).show()
                val intent = Intent(fragment.requireContext(), SSLTransactionsHistory::class.java)
                fragment.startActivity(intent)
            }
            1 -> {
                val context = fragment.requireContext()
                val text = AppUtils.dateFormatConfig
                // The same value is both the copied text and, with a prefix, the third argument.
                ClipboardUtils.copyToClipboard(context, text, "Copied :  " + text)
            }
            2 -> {
                SubscriptionUtil.sendSupportEmail(fragment.requireContext())
            }
            else -> {
                // popBackStack returns false when the navigation back stack has nothing to pop,
                // and in that case the hosting activity is closed instead.
                if (!fragment.findNavController().popBackStack()) {
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
