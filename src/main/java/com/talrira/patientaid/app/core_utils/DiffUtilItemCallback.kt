/*
 * Diffs items by equality alone, so DiffUtil treats a changed item as a replacement, not an
 * update.
 */
package com.talrira.patientaid.app.core_utils

import androidx.recyclerview.widget.DiffUtil

class DiffUtilItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
