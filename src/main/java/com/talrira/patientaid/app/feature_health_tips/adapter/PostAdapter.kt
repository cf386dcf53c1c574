/*
 * Shows posts in a RecyclerView from a list held by an AsyncListDiffer, whose current list drives
 * both the item count and the binding. Each bind sets the title and excerpt from HTML and clears
 * the old thumbnail. It then starts a coroutine on the supplied scope that asks HealthTipsApi for
 * the post's media and loads an image URL with Glide. The image is loaded only if the holder still
 * shows that same post. The item layout is chosen from the dark-theme preference when a holder is
 * created.
 */
package com.talrira.patientaid.app.feature_health_tips.adapter

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_health_tips.api.HealthTipsApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog

class PostAdapter(
    val context: Context,
    val tipsName: String,
    private val coroutineScope: CoroutineScope
) :
    RecyclerView.Adapter<PostAdapter.PostViewHolder>() {

    class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val excerpt: TextView = itemView.findViewById(R.id.excerpt)
        val thumbnail: ImageView = itemView.findViewById(R.id.icon_image)
        private val secondImage: ImageView = itemView.findViewById(R.id.imageSecond)
        val container: LinearLayout = itemView.findViewById(R.id.list_cells)
    }

    /**
     * Callers supply data through this differ, which compares old and new lists with
     * PostResponseItemDiffCallback; the adapter only reads differ.currentList.
     */
    val differ = AsyncListDiffer(this, PostResponseItemDiffCallback())

    /**
     * The theme flag is read only in onCreateViewHolder, so a change affects only holders created
     * afterwards.
     */
    val prefManager = PrefManager(context)
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {

        // This only guards the synchronous binding; exceptions thrown inside the launched
        // coroutine are not caught here.
        try {

            val post = differ.currentList[position]

            AppLog.tag("Post").debug(post.title.rendered)

            // The rendered fields hold HTML markup, so Html.fromHtml turns tags and entities into
            // displayable text.
            holder.title.text = Html.fromHtml(post.title.rendered)
            // The excerpt becomes a plain String so the literal phrase "No related posts." can be
            // stripped; any HTML styling is dropped.
            holder.excerpt.text = Html.fromHtml(post.excerpt.rendered)
                .toString()
                .replace("No related posts.", "")
            // A recycled holder would otherwise keep showing the previous post's image while the
            // new fetch is pending.
            Glide.with(holder.thumbnail).clear(holder.thumbnail)
            coroutineScope.launch {
                // The URL prefers the medium size, then the thumbnail, then the full image; if
                // none exists the empty string skips the load.
                HealthTipsApi.fetchMediaDetails(post.featured_media, context)
                    .onSuccess { response ->
                        val postThumbnailUrl: String =
                            response?.mediaDetails?.sizes?.medium?.sourceUrl
                                ?: response?.mediaDetails?.sizes?.thumbnail?.sourceUrl
                                ?: response?.mediaDetails?.sizes?.full?.sourceUrl ?: ""
                        // Holders are recycled, so when the fetch returns the holder may be bound
                        // to another post, or its position may be NO_POSITION (-1), where
                        // getOrNull gives null; either way the result is discarded.
                        if (postThumbnailUrl.isNotEmpty() &&
                            differ.currentList.getOrNull(holder.bindingAdapterPosition) == post
                        ) {
                            // Skip loading into a destroyed or finishing activity
                            val activity = context as? Activity
                            // A context that is not an Activity passes this check directly.
                            if (activity == null || (!activity.isDestroyed && !activity.isFinishing)) {
                                AppLog.tag("postThumbnailUrl").debug(postThumbnailUrl)
                                Glide.with(context)
                                    .load(postThumbnailUrl)
                                    .into(holder.thumbnail)
                            }
                        }

                    }
                    .onFailure {
                        AppLog.tag("MediaError").error("Failed to load media details")
                    }
            }
            holder.container.setOnClickListener {
                val safeContext = context ?: return@setOnClickListener
                app.clicks.DispatchingClickListener(20, this@PostAdapter, post).onClick(it)

            }
        } catch (e: Exception) {

            AppLog.tag("PostAdapter").apply {
                e.printStackTrace()
                debug(Unit.toString())
            }
        }
    }

    /**
     * Both layouts must contain every ID looked up in PostViewHolder, or the non-null fields fail
     * on construction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val view = if (prefManager.isDarkThemeEnabled) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_dark, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false)
        }
        return PostViewHolder(view)
    }
}
