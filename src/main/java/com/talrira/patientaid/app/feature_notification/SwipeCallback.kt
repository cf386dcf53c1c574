/*
 * Makes notification rows swipe-to-delete. A finished left swipe deletes the row's record through
 * DataAdapter.deleteHistory, removes the entry from the adapter's list and notifies the removal.
 * During the gesture, onChildDraw moves only the holder's cardView and lifts it above the other
 * rows once, saving its old elevation in a view tag. clearView puts that elevation back and resets
 * the translation.
 */
package com.talrira.patientaid.app.feature_notification

import android.graphics.Canvas
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.database.DataAdapter

/**
 * No drag directions are allowed, and only a left swipe removes a row.
 */
class SwipeCallback(private val listener: NotificationContract) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * The order matters: the position is read before the list changes, then the record is deleted
     * and the entry removed. notifyItemRemoved gets that same position, which keeps the list and
     * the view in step.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        val position = viewHolder.adapterPosition


        // The cast requires listener to be a NotificationFragment and throws ClassCastException
        // otherwise; a null adapter makes the swipe change nothing.
        val fragment = listener as NotificationFragment
        if (viewHolder !is NotificationAdapter.Holder) return
        val adapter = fragment.adapter;

        adapter?.apply {
            val position = viewHolder.adapterPosition

            val holderss = list
            val holder = holderss[position]

            DataAdapter(
                context
            ).apply {
                //open database
                openDatabase()
                //delete from database
                deleteHistory("" + holderss[position].serial_id)
                closeDatabase()

            }
            holderss.removeAt(position)

            // then notify changes in the list
            adapter.notifyItemRemoved(position)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            val foreground = (viewHolder as NotificationAdapter.Holder).cardView
        }
    }

    /**
     * Because super is not called, the row's itemView itself does not move. Only cardView is
     * translated, so other parts of the item layout stay in place.
     */
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val foreground = (viewHolder as NotificationAdapter.Holder).cardView
        if (isCurrentlyActive) {
            // View tag id under which the card's original elevation is kept while swiping
            val foregroundTag = R.id.itemForeground
            var originalElevation: Any? = foreground.getTag(foregroundTag)
            // A missing tag marks the first active frame of this gesture. The card is raised one
            // above the highest child, so children at 2 and 4 give 5, and its own earlier
            // elevation is kept in the tag.
            if (originalElevation == null) {


                val currentElevation = ViewCompat.getElevation(foreground)
                // Calculate the highest elevation among other views in the parent
                var highestElevationInParent = 0f
                for (i in 0 until recyclerView.childCount) {
                    val child: View = recyclerView.getChildAt(i)
                    if (child !== foreground) {

                        val elevation: Float = ViewCompat.getElevation(child)
                        if (elevation > highestElevationInParent) {
                            highestElevationInParent = elevation
                        }
                    }
                }
                originalElevation = currentElevation
                ViewCompat.setElevation(
                    foreground,
                    highestElevationInParent + 1f

                )
                foreground.setTag(foregroundTag, originalElevation)
            }
        }

        // Translation is applied on every frame, active or not, so the card also follows the
        // animation after release.
        foreground.translationX = dX
        foreground.translationY = dY
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val foreground = (viewHolder as NotificationAdapter.Holder).cardView
        val foregroundTag = R.id.itemForeground
        // Remove any elevation effect from the parent after the swipe gesture ends
        // Restore the original elevation value from an unused View tag
        val originalElevation: Any? = foreground.getTag(foregroundTag)
        // Only a stored Float is restored; the tag is then cleared so the next swipe measures
        // elevations again.
        if (originalElevation is Float) {
            ViewCompat.setElevation(foreground, originalElevation)
        }
        foreground.setTag(foregroundTag, null);
        foreground.setTranslationX(0f)
        foreground.setTranslationY(0f)


    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val foregroundView = (viewHolder as NotificationAdapter.Holder).cardView
    }

}
