/*
 * Handles a tap on a drug details card. It keeps at most one card open by storing a single
 * selected position in the adapter, rebinds the old and new rows, and animates the card's layout
 * change over 200 ms.
 */
package com.talrira.patientaid.app.feature_search.presentation.adapter.details

import android.view.View
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.talrira.patientaid.R

class DrugCardClickListener(
    private val adapter: DrugDetailsAdapter,
    private val isExpanded: Boolean,
    private val clickedPosition: Int,
    private val holder: DrugDetailsAdapter.DrugDetailsViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Saved before the change so the row that was open before can be rebound as well; a
        // selected position of -1 means no card is open.
        val previousPosition = adapter.selectedPosition
        adapter.selectedPosition = if (isExpanded) {
            -1
        } else {
            clickedPosition
        }

        adapter.notifyItemChanged(previousPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)

        TransitionManager.beginDelayedTransition(
            holder.cardView,
            AutoTransition().apply { duration = 200L }
        )

        // Report the position only when a card is being opened
        if (!isExpanded) {
            adapter.onItemClicked.onItemClicked(clickedPosition)
        }

        holder.descriptionView.isVisible = isExpanded
        // Drawable resources for the expand/collapse icon
        holder.iconView.setImageResource(
            if (isExpanded) {
                R.drawable.ic_expand_less
            } else {
                R.drawable.ic_expand_more
            }
        )

    }
}
