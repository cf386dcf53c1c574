/*
 * Lists payment transactions, one row each, showing value, amount in BDT, card issuer, date and
 * ID. onCreateViewHolder picks the row layout from the dark-theme preference. onBindViewHolder
 * attaches an ItemClickListener of kind 0 to each details icon. That listener reads this adapter's
 * context and transactions to copy the ID of the clicked row, so both must stay public.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.modelClass.transactions.Transaction
import com.talrira.patientaid.app.core.preferences.PrefManager

class TransactionAdapter(
    val context: Context,
    transactions: List<Transaction>
) : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {
    /**
     * Kept exactly as passed in. The positions given to ItemClickListener index into this same
     * list, so replacing its contents without notifying the adapter can make them point at the
     * wrong row.
     */
    val transactions: List<Transaction> = transactions
    val prefManager: PrefManager = PrefManager(context)
    override fun getItemCount(): Int = transactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : TransactionViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view: View
        // The preference is checked each time a holder is created, so a theme change affects only
        // holders created afterwards.
        if (prefManager.isDarkThemeEnabled) {
            view = layoutInflater.inflate(R.layout.list_transactions, parent, false)
        } else {
            view = layoutInflater.inflate(R.layout.transactions_item_layout, parent, false)
        }
        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.valueView.text = transactions[position].value_c
        holder.amountView.text = "${transactions[position].amount} BDT"
        holder.issuerView.text = transactions[position].card_issuer
        // Keeps the text before the first space. A value with no space is shown whole, and an
        // empty value stays empty.
        holder.dateView.text = transactions[position].tran_date.split(" ")[0]
        holder.idView.text = "Trans ID: ${transactions[position].tran_id}"
        // Each bind installs a fresh listener holding that position, which replaces the one left
        // from the holder's previous row.
        holder.detailsIcon.setOnClickListener(ItemClickListener(this, position, 0))
    }

    class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val valueView: TextView = view.findViewById(R.id.valueText)
        val dateView: TextView = view.findViewById(R.id.dateText)
        val issuerView: TextView = view.findViewById(R.id.issuerText)
        val idView: TextView = view.findViewById(R.id.transactionIdText)
        val amountView: TextView = view.findViewById(R.id.amountText)
        val detailsIcon: ImageView = view.findViewById(R.id.detailsIcon)
    }
}
