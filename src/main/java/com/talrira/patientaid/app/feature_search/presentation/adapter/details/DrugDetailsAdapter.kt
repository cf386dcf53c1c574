/*
 * Shows an expandable list of detail sections for one drug. Each entry of items is a section
 * title, and the row's position picks which field of the first DrugModel fills its body.
 * onBindViewHolder colours the row from the dark-theme preference, fills and shows the description
 * only for the row at selectedPosition, and rewires the card click. A click toggles that position,
 * rebinds every row and passes the position to onItemClicked. Row 1 first shows a loading text,
 * then a coroutine replaces it with notes fetched through the view holder; prefManager.togg true
 * means English text, false means Bangla.
 */
package com.talrira.patientaid.app.feature_search.presentation.adapter.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.CustomCallback
import com.google.android.material.card.MaterialCardView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.core_utils.ToBanglaDigits
import com.talrira.patientaid.app.feature_search.presentation.viewmodel.SearchDrugDetailsViewModel
import com.talrira.patientaid.app.main.PatientAid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog
import app.drug.model.DrugModel

class DrugDetailsAdapter(
    private val items: Array<String>,
    private val searchDrugDetailsViewModel: SearchDrugDetailsViewModel,
    val drugs: List<DrugModel>,
    val prefManager: PrefManager,
    private val coroutineScope: CoroutineScope,
    val onItemClicked: CustomCallback
) :
    RecyclerView.Adapter<DrugDetailsAdapter.DrugDetailsViewHolder>() {
    /**
     * Index of the single expanded row; NO_POSITION means every row is collapsed, so at most one
     * body is visible at a time.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    companion object {
        /**
         * Only the drug at this index is ever read, so drugs must hold at least one entry. The log
         * call below indexes it before the when, outside any try, so an empty list throws on every
         * bind.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getItemCount(): Int {
        // Row count comes from the titles, not from drugs; any position above 8 falls to the else
        // branch and gets an empty body.
        return items.size
    }

    override fun onBindViewHolder(holder: DrugDetailsViewHolder, position: Int) {
        val item = items[position]
        val isSelected = position == selectedPosition

        // The dark branch also sets footer, card, text and divider colours, while the light branch
        // sets only the container background.
        if (prefManager.isDarkThemeEnabled) {
            if (isSelected) {
                holder.container.setBackgroundColor(
                    holder.itemView.context.getColor(R.color.green_card)
                )
            } else {
                holder.container.setBackgroundColor(
                    holder.itemView.context.getColor(R.color.itGrayDark)
                )
            }
            holder.footer.setBackgroundColor(
                PatientAid.getAppContext().getColor(R.color.itGrayDark)
            )

            holder.cardView.setCardBackgroundColor(
                PatientAid.getAppContext().getColor(R.color.itGrayDark)
            )

            holder.titleView.setTextColor(PatientAid.getAppContext().getColor(R.color.white))
            holder.descriptionView.setTextColor(PatientAid.getAppContext().getColor(R.color.white))
            holder.divider.setBackgroundColor(
                PatientAid.getAppContext().getColor(R.color.gray)
            )
        } else {
            if (isSelected) {
                holder.container.setBackgroundColor(
                    holder.itemView.context.getColor(R.color.light_green_for)
                )
            } else {
                holder.container.setBackgroundColor(
                    holder.itemView.context.getColor(R.color.notificationSeen)
                )
            }
        }

        holder.titleView.text = item
        AppLog.tag("DrugDetailAdapter1")
        AppLog.debug(drugs[DEFAULT_INDEX].indication.toString())
        AppLog.tag("DrugDetailAdapter1")
        AppLog.debug(drugs.toString())
        // Most Bangla text bodies go through the same three replace calls; the last one alone
        // would already rewrite the words the first two target.
        holder.descriptionView.text = when (position) {
            // A null indication shows "Not available" whichever language is chosen.
            0 -> {
                AppLog.tag("DrugDetailAdapter2")
                AppLog.debug(drugs[DEFAULT_INDEX].indication.toString())
                (drugs[DEFAULT_INDEX].indication
                    ?: "Not available")
                    .replace("ওষুধটি", "ঔষধটি")
                    .replace("ওষুধের", "ঔষধের")
                    .replace("ওষুধ", "ঔষধ")
            }

            // Placeholder only; the coroutine launched after this when overwrites it with the
            // fetched notes.
            1 -> {
                if (prefManager.togg) {
                    "Loading..."
                } else "লোড হচ্ছে..."
            }

            2 -> {
                // toString on a null dose yields the four-letter text "null", which is why the
                // checks below compare against "null" as well as empty.
                val dose = drugs[DEFAULT_INDEX].dose.toString()
                    .replace("ওষুধটি", "ঔষধটি")
                    .replace("ওষুধের", "ঔষধের")
                    .replace("ওষুধ", "ঔষধ")
                // Both language branches build "body, blank line, consultant message"; a missing
                // dose or any exception swaps the body for the no-data string of that language.
                if (prefManager.togg) {
                    try {
                        if (dose.isEmpty() || dose == "null") {
                            PatientAid.getAppContext().getResources()
                                .getString(R.string.no_data) + "\n\n" + PatientAid.getAppContext()
                                .getResources().getString(R.string.consultant_message)
                        } else {
                            dose + "\n\n" + PatientAid.getAppContext().getResources()
                                .getString(R.string.consultant_message)
                        }
                    } catch (e: Exception) {
                        PatientAid.getAppContext().getResources()
                            .getString(R.string.no_data) + "\n\n" + PatientAid.getAppContext()
                            .getResources().getString(R.string.consultant_message)
                    }

                } else {
                    try {
                        if (dose.isEmpty() || dose == "null") {
                            PatientAid.getAppContext().getResources()
                                .getString(R.string.no_data_bn) + "\n\n" + PatientAid.getAppContext()
                                .getResources().getString(R.string.consultant_message_bn)
                        } else {
                            dose + "\n\n" + PatientAid.getAppContext().getResources()
                                .getString(R.string.consultant_message_bn)
                        }
                    } catch (e: Exception) {
                        PatientAid.getAppContext().getResources()
                            .getString(R.string.no_data_bn) + "\n\n" + PatientAid.getAppContext()
                            .getResources().getString(R.string.consultant_message_bn)
                    }

                }
            }

            // Here and in the next three sections a null field becomes an empty body, so the
            // expanded row shows no text.
            3 -> {
                (drugs[DEFAULT_INDEX].contra_indication
                    ?: "")
                    .replace("ওষুধটি", "ঔষধটি")
                    .replace("ওষুধের", "ঔষধের")
                    .replace("ওষুধ", "ঔষধ")

            }

            4 -> {
                (drugs[DEFAULT_INDEX].side_effect
                    ?: "")
                    .replace("ওষুধটি", "ঔষধটি")
                    .replace("ওষুধের", "ঔষধের")
                    .replace("ওষুধ", "ঔষধ")

            }

            5 -> {
                (drugs[DEFAULT_INDEX].precaution
                    ?: "")
                    .replace("ওষুধটি", "ঔষধটি")
                    .replace("ওষুধের", "ঔষধের")
                    .replace("ওষুধ", "ঔষধ")
            }

            6 -> {
                var overdose = (drugs[DEFAULT_INDEX].overdose
                    ?: "")
                    .replace("ওষুধটি", "ঔষধটি")
                    .replace("ওষুধের", "ঔষধের")
                    .replace("ওষুধ", "ঔষধ")
                if (overdose.isEmpty() && prefManager.togg) {

                }
                overdose
            }

            7 -> {
                try {
                    // English treats null, empty or "null" as missing and shows nothing, otherwise
                    // prefixes "Pregnancy Category - ". Bangla turns only null into "" and shows
                    // any other value as is after the word replacements.
                    var pregnancyCategory = drugs[DEFAULT_INDEX].pregnancy_category
                    if (prefManager.togg) {
                        if (pregnancyCategory == null || pregnancyCategory.isEmpty() || pregnancyCategory == "null") {
                            ""
                        } else {
                            "Pregnancy Category - " + pregnancyCategory
                        }

                    } else {
                        pregnancyCategory = (pregnancyCategory
                            ?: "")
                                .replace("ওষুধটি", "ঔষধটি")
                                .replace("ওষুধের", "ঔষধের")
                                .replace("ওষুধ", "ঔষধ")
                        pregnancyCategory
                    }
                } catch (e: Exception) {
                    ""
                }

            }

            8 -> {
                try {
                    // A blank pack size counts as missing, so only the unit-price line is shown,
                    // e.g. "Unit price : 12 BDT".
                    val packSize = drugs[DEFAULT_INDEX].packsize
                        ?.takeIf { it.isNotBlank() }
                    val unitPrice = holder.formatUnitPrice()

                    if (prefManager.togg) {
                        if (packSize != null) {
                            "Pack size : $packSize\nUnit price : $unitPrice"
                        } else {
                            "Unit price : $unitPrice"
                        }
                    } else {
                        if (packSize != null) {
                            "${PatientAid.getAppContext().getString(R.string.pack_size_bn)} : $packSize\nইউনিট মূল্য : $unitPrice"
                        } else {
                            "ইউনিট মূল্য : $unitPrice"
                        }
                    }
                } catch (e: Exception) {
                    ""
                }
            }

            else -> {
                ""
            }
        }
        // A new fetch starts every time row 1 is bound, including each rebind caused by a click.
        if (position == 1) coroutineScope.launch {
            val notes =
                holder.getDrugNotes(drugs[DEFAULT_INDEX].form.toString(), !prefManager.togg)
            // The holder may have been recycled for another row before the fetch returns, so the
            // text is written only if it still sits at position 1.
            if (holder.adapterPosition == 1) holder.descriptionView.text = notes
        }

        // Collapsed rows hide the body entirely and show the down arrow; the expanded row shows
        // the up arrow.
        holder.descriptionView.visibility = if (isSelected) View.VISIBLE else View.GONE
        val iconRes =
            if (isSelected) R.drawable.arrow_up else R.drawable.arrow_down
        holder.iconView.setImageResource(iconRes)

        holder.cardView.setOnClickListener {
            // isSelected and position are captured at bind time. Clicking the open row closes it;
            // clicking any other row opens it and implicitly closes the old one.
            selectedPosition = if (isSelected) RecyclerView.NO_POSITION else position
            // A full rebind is needed because two rows change state, the newly opened one and the
            // one that was open before.
            notifyDataSetChanged()
            // The callback runs after selectedPosition is updated, so it sees the new state.
            onItemClicked.onItemClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugDetailsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_expandable, parent, false)
        return DrugDetailsViewHolder(view)
    }

    /**
     * Inner so it can reach the adapter's view model, drugs and prefManager.
     */
    inner class DrugDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val descriptionView: TextView = itemView.findViewById(R.id.description)
        val iconView: ImageView = itemView.findViewById(R.id.expand_icon)
        val container: ConstraintLayout = itemView.findViewById(R.id.item_container)
        val divider: View = itemView.findViewById(R.id.divider)
        val footer: ConstraintLayout = itemView.findViewById(R.id.footer)
        val cardView: MaterialCardView = itemView.findViewById(R.id.resultsCard)

        // Falls back to the "default" notes when none exist for the given form
        suspend fun getDrugNotes(form: String, isBn: Boolean): String {
            // Any exception from the view model is logged and turned into an empty string, so row
            // 1 ends up blank rather than stuck on the loading text.
            return try {
                val res =
                    if (isBn) {
                        // ifEmpty makes the second lookup only when the first returns ""; if both
                        // are empty the result is "".
                        searchDrugDetailsViewModel.getBanglaDrugNotes(form).ifEmpty {
                            searchDrugDetailsViewModel.getBanglaDrugNotes(
                                "default"
                            )
                        }
                    } else {
                        searchDrugDetailsViewModel.getEnglishDrugNotes(form).ifEmpty {
                            searchDrugDetailsViewModel.getEnglishDrugNotes(
                                "default"
                            )
                        }
                    }
                AppLog.tag("DrugNotes")
                AppLog.info("$res fetching drug notes for form: $form")
                res
            } catch (e: Exception) {
                AppLog.tag("DrugNotes")
                AppLog.error("Error fetching drug notes for form: $form", emptyArray(), e)
                ""
            }
        }

        fun formatUnitPrice(): String {
            // A null price yields a single space, so the price line still ends in " : ".
            val price = drugs[0].price ?: return " "

            return if (prefManager.togg) {
                "$price BDT"
            } else {
                // split("") puts an empty string at both ends: "45" becomes ["", "4", "5", ""].
                // dropLastWhile removes only the trailing one, and each remaining piece, including
                // the leading "", is converted and joined back together.
                val banglaPrice = price.split("").dropLastWhile { it.isEmpty() }
                    .joinToString("") { ToBanglaDigits.getBngDigitFromEngDigit(it) }
                "$banglaPrice টাকা"
            }
        }
    }
}
