/*
 * Binds a list of Advertise items into a RecyclerView slider, one inflated item_home_advertisement
 * page per item. For each page, onBindViewHolder picks a caption and image from the item's
 * language fields and paints the background for the current theme. It then either decodes a
 * bundled asset on an IO coroutine or hands the item to bindAdvertiseImage on a Main coroutine.
 * Theme and language flags come from one PrefManager, created lazily on the first bind and shared
 * by every page.
 */
package com.talrira.patientaid.app.feature_home.home_slider.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.preferences.PrefManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.talrira.patientaid.app.feature_home.ui.HomeFragmentCallback

class ImageSliderAdapter(
    context: Context,
    val items: List<Advertise>,
    val listener: HomeFragmentCallback?
) : RecyclerView.Adapter<ImageSliderAdapter.SliderViewHolder>() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Built from the constructor context on first access, so no PrefManager exists until a page is
     * bound.
     */
    val prefManagerLazy: Lazy<PrefManager> = lazy { PrefManager(context) }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_advertisement, parent, false)
        return SliderViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val currentItem = items[position]
        // Falls back field by field: if bngName is null, engName becomes the caption, and if both
        // are null the content description is null.
        val name = currentItem.bngName ?: currentItem.engName
        // Unlike imageUrl below, this ignores togg: banglaImage wins whenever it is non-null, and
        // only the remote branch uses it.
        val item = currentItem.banglaImage ?: currentItem.englishImage
        val typ = currentItem.type
        val imageView = holder.itemView.findViewById<ImageView>(R.id.image_view_home_slider_item)
        val background =
            holder.itemView.findViewById<ConstraintLayout>(R.id.image_slide_advertisement_layout)
        val context = holder.itemView.context
        // Used only by the asset branch; when togg is true but englishImage is null, imageUrl is
        // null and the asset load does nothing.
        val imageUrl =
            (if (prefManagerLazy.value.togg) currentItem.englishImage else currentItem.banglaImage)
        // Both branches set a colour, so a recycled holder never keeps the background of its
        // previous theme.
        if (prefManagerLazy.value.isDarkThemeEnabled) {
            background.setBackgroundColor(
                background.context.getColor(
                    R.color.black_background_blue
                )
            )
        } else {
            background.setBackgroundColor(
                background.context.getColor(
                    R.color.whiteFF
                )
            )
        }

        // A type containing "default" loads a bundled asset by path; any other type, or a null
        // type, loads the stored or downloaded image. Only this remote branch sets a click listener.
        if (typ != null && typ.contains("default")) {
            lodeImageFromAsset(imageUrl, context, imageView)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                // Shows the remote slider image (stored by the sync, else downloaded), records its
                // view and reports taps on it
                imageView.contentDescription = name
                holder.itemView.setOnClickListener(DispatchingClickListener(22, this@ImageSliderAdapter, currentItem))
                bindAdvertiseImage(context, name, item.orEmpty(), imageView, this@ImageSliderAdapter, currentItem, holder)
            }
        }

    }

    // Decodes a bundled asset image off the main thread, then shows it
    private fun lodeImageFromAsset(imageUrl: String?, context: Context, imageView: ImageView) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null path, a missing asset or a stream BitmapFactory cannot decode each end the
            // coroutine without touching the view.
            if (imageUrl == null) return@launch
            val bitmap = runCatching {
                context.assets.open(imageUrl).use { BitmapFactory.decodeStream(it) }
            }.getOrNull() ?: return@launch
            withContext(Dispatchers.Main) {
                imageView.setImageBitmap(bitmap)
            }
        }
    }


    /**
     * Holds no view references; onBindViewHolder looks its views up with findViewById on every
     * bind.
     */
    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
