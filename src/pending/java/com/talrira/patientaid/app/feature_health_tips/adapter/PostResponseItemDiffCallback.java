package com.talrira.patientaid.app.feature_health_tips.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.talrira.patientaid.app.feature_health_tips.models.PostResponseItem;

/**
 * DiffUtil first matches rows by identity and then compares their contents.
 */
public final class PostResponseItemDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((PostResponseItem) oldItem).equals((PostResponseItem) newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PostResponseItem postResponseItem = (PostResponseItem) oldItem;
        PostResponseItem postResponseItem2 = (PostResponseItem) newItem;
        return postResponseItem.getId() == postResponseItem2.getId();
    }
}
