/*
 * Shows each subscription as a row with its product name and price in BDT. The constructor keeps
 * the list and reads the Google Play subscription flag from preferences once. Binding then
 * requires that flag to be non-null.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.activities.modelClass.subscriptions.Subscriptions
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.main.utils.SubscriptionUtil

class SubscriptionAdapter(context: Context, data: List<Subscriptions>) : RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder>() {
    val subscriptions: List<Subscriptions>
    /**
     * Read once in init and never refreshed while the adapter lives.
     */
    val subscriptionActive: Boolean?
    override fun getItemCount(): Int = subscriptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : SubscriptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.subscriptions_list_item, null, false)
        return SubscriptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        // Throws NullPointerException when the preference yielded null, so no row can bind in that
        // case.
        subscriptionActive!!
        holder.nameView.text = subscriptions[position].product_name
        // The price is shown as it is with " BDT" appended, so a price of 100 shows "100 BDT".
        holder.priceView.text = "${subscriptions[position].price} BDT"
    }

    class SubscriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.subscriptionNameText)
        val priceView: TextView  = view.findViewById(R.id.subscriptionPriceText)
    }

    /**
     * Both vals lack initializers, so this block must assign each one exactly once.
     */
    init {
        subscriptions = data
        val prefManager = PrefManager(context)
        prefManager.subscriptionProductID
        subscriptionActive = prefManager.isSubscriptionActiveInGooglePlayAccount
        SubscriptionUtil.isPremiumUserSsl(context)
    }
}
