/*
 * Tells DiffUtil how to compare PostResponseItem lists: the id decides whether two entries are the
 * same row, and equals decides whether that row changed.
 */
package com.talrira.patientaid.app.feature_health_tips.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem;

public final class PostResponseItemDiffCallback extends DiffUtil.ItemCallback<PostResponseItem> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(PostResponseItem oldItem, PostResponseItem newItem) {
        // DiffUtil calls this only for pairs that areItemsTheSame has matched, so equals decides
        // whether the row is redrawn.
        return oldItem.equals(newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(PostResponseItem oldItem, PostResponseItem newItem) {
        // Two items with equal ids count as one row, which keeps its position.
        return oldItem.getId() == newItem.getId();
    }
}
