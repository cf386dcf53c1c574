/*
 * Shows advertisements in a swipeable pager with an indicator and advances the pages automatically
 * every five seconds on the main thread. setItems installs a fresh adapter and then either starts
 * the timer or stops it. Each page selection reschedules the timer, so a manual swipe restarts the
 * full wait. The runnable reposts itself after each advance, and detaching from the window removes
 * the runnable so that no advance runs after the view is gone.
 */
package com.talrira.patientaid.app.feature_home.ui

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.HandlerCompat
import androidx.viewpager2.widget.ViewPager2
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_home.home_slider.adapter.ImageSliderAdapter
import com.talrira.patientaid.databinding.ViewImageSliderBinding

class ImageSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToParent set to true, so the slider layout becomes this FrameLayout's
     * child.
     */
    private val binding = ViewImageSliderBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewPager = binding.viewPager
    private val tabLayout = binding.sliderIndicator
    private var adapter: ImageSliderAdapter? = null

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * This main-looper handler is shared by the runnable, scheduleAutoScroll and
     * onDetachedFromWindow. Because it is created with createAsync, its messages are not held back
     * by synchronization barriers.
     */
    @JvmField val handler = HandlerCompat.createAsync(Looper.getMainLooper())
    private val autoScrollDelay = 5_000L

    @JvmField val autoScrollRunnable = object : Runnable {
        override fun run() {
            adapter?.let { adapter ->
                val itemCount = adapter.itemCount
                // With zero or one item nothing moves and nothing is reposted, which ends the
                // loop.
                if (itemCount > 1) {
                    // Wraps around to the first page: with 3 items and the current item at 2, (2 +
                    // 1) % 3 gives 0.
                    val nextItem = (viewPager.currentItem + 1) % itemCount
                    viewPager.setCurrentItem(nextItem, true)
                    handler.postDelayed(this, autoScrollDelay)
                }
            }
        }
    }

    init {
        // Any page selection, whether from a swipe or from the runnable, cancels the pending
        // advance and restarts the full delay.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                scheduleAutoScroll()
            }
        })
        // A drag holds the auto-scroll until the page settles.
        viewPager.registerOnPageChangeCallback(ImageSliderPageListener(this))
    }

    fun setItems(
        items: List<Advertise>,
        prefManager: PrefManager,
        fragmentCallback: HomeFragmentCallback?,
    ) {
        // Each call replaces the adapter, so the previous items are dropped and the indicator is
        // rebound to the new pager.
        adapter = ImageSliderAdapter(context, items, fragmentCallback)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        tabLayout.selectedIconRes = if (prefManager.isDarkThemeEnabled) {
            R.drawable.circle_shape_indicator
        } else {
            R.drawable.circle_shape_indicator
        }
        tabLayout.selectIndicator(tabLayout.currentPosition)
        // Two or more items start the timer; otherwise any advance still pending from an earlier
        // item list is cancelled.
        if ((adapter?.items?.size ?: 0) > 1) {
            scheduleAutoScroll()
        } else {
            handler.removeCallbacks(autoScrollRunnable)
        }
    }

    /**
     * Cancels before posting, so repeated calls leave one delayed advance from this path rather
     * than several. Before setItems has run, the adapter is null and nothing is posted.
     */
    fun scheduleAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
        if ((adapter?.items?.size ?: 0) > 1) {
            handler.postDelayed(autoScrollRunnable, autoScrollDelay)
        }
    }

    /**
     * Removing the pending runnable stops the loop once the view leaves the window; it resumes
     * only through setItems or a page selection.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(autoScrollRunnable)
    }
}
