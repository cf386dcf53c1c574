/*
 * Reacts to each emitted list by switching one screen between an empty-state view and its
 * RecyclerView, with kind choosing the screen. Kind 0 treats target as the SSLTransactionsHistory
 * activity, and any other kind treats it as SSLTransactionsHistoryFragment. For a non-empty list
 * it builds a TransactionAdapter, stores it on that screen, and then attaches the screen's own
 * layoutManager and the new adapter to the list view.
 */
package app.hilt.entrypoints

import android.view.View
import androidx.lifecycle.Observer
import com.talrira.patientaid.app.feature_premium.presentation.ui.SSLTransactionsHistory
import com.talrira.patientaid.app.feature_premium.presentation.ui.SSLTransactionsHistoryFragment
import app.ui.TransactionAdapter

class HistoryListObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The emitted value must be a List, or this cast throws; a null emission also throws here,
        // and the element type is never checked.
        val list = value as List<Nothing>
        when (kind) {
            0 -> {
                val activity = target as SSLTransactionsHistory
                // An empty list only changes visibility, so any adapter attached by an earlier
                // emission stays on the hidden list.
                if (list.isEmpty()) {
                    activity.lotteNoDataFound.visibility = View.VISIBLE
                    activity.rvTransactions.visibility  = View.GONE
                } else {
                    activity.lotteNoDataFound.visibility = View.GONE
                    activity.rvTransactions.visibility  = View.VISIBLE

                    // Each non-empty emission replaces the stored adapter with a new one built
                    // from that list, rather than updating the old adapter's data.
                    activity.adapter = TransactionAdapter(activity, list)
                    activity.rvTransactions.layoutManager = activity.layoutManager
                    activity.rvTransactions.adapter       = activity.adapter
                    activity.adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val fragment = target as SSLTransactionsHistoryFragment
                if (list.isEmpty()) {
                    // binding must be non-null whenever this observer fires, meaning the
                    // fragment's view still exists, or every !! access here throws.
                    fragment.binding!!.animationView.visibility = View.VISIBLE
                    fragment.binding!!.recycleView.visibility   = View.GONE
                } else {
                    fragment.binding!!.animationView.visibility = View.GONE
                    fragment.binding!!.recycleView.visibility   = View.VISIBLE

                    fragment.adapter = TransactionAdapter(fragment.requireContext(), list)
                    fragment.binding!!.recycleView.layoutManager = fragment.layoutManager
                    fragment.binding!!.recycleView.adapter       = fragment.adapter
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
