/*
 * Holds the state of a section index for a ListView, with sizes fixed in density-scaled pixels and
 * sections taken from the adapter only if it implements SectionIndexer. setState moves between
 * state 0 and the three named states, queuing or cancelling message 0 on scrollHandler through
 * scheduleFade. contains and sectionForY map touch coordinates against thumbRect, which must be
 * assigned before either is called.
 */
package app.indexlist

import android.content.Context
import android.graphics.RectF
import android.os.SystemClock
import android.widget.ListView
import android.widget.SectionIndexer
import app.clicks.ResultHandler

class SectionScroller(context: Context, listView: ListView) {

    val density: Float
    val scaledDensity: Float

    @JvmField
    var state = 0
    var alpha = 0f

    var pendingY = 0
    var lastSection = 0
    var currentSection = -1

    var thumbRect: RectF? = null
    val scrollHandler = ResultHandler(this, 3)
    val listView: ListView

    var sectionIndexer: SectionIndexer? = null
    var sections: Array<String>? = null

    val indexWidth: Float
    val padding: Float
    val edgePadding: Float

    var visible = false

    fun contains(x: Float, y: Float): Boolean {
        val rect = thumbRect
        // Only the left edge is tested horizontally, so any x right of it counts within the
        // vertical band. thumbRect must be set first.
        return x >= rect!!.left &&
                y >= rect.top &&
                y <= rect.top + rect.height()
    }

    /**
     * Removing pending what-0 messages first leaves at most one queued, so a later call replaces
     * the deadline rather than adding another.
     */
    fun scheduleFade(delayMillis: Long) {
        scrollHandler.run {
            removeMessages(0)
            sendEmptyMessageAtTime(
                0,
                SystemClock.uptimeMillis() + delayMillis
            )
        }
    }

    /**
     * Outside the padded band, y snaps to the first or last section; inside it, the band is split
     * evenly. With top 0, height 220, padding 10 and 10 sections, each section gets 20 px, so y =
     * 55 maps to section 2.
     */
    fun sectionForY(y: Float): Int {
        val sectionArray = sections ?: return 0
        if (sectionArray.isEmpty()) return 0

        val rect = thumbRect!!

        return when {
            y < rect.top + padding -> 0
            y >= rect.top + rect.height() - padding -> sectionArray.size - 1
            else -> {
                val relative = y - rect.top - padding
                val bandHeight = (rect.height() - 2 * padding) / sectionArray.size
                (relative / bandHeight).toInt()
            }
        }
    }

    //region =========================== 状态管理 ===========================

    /**
     * 设置当前状态
     */
    fun setState(newState: Int) {
        // Values outside 0..3 are ignored. STATE_VISIBLE resets alpha to 0 and queues message 0 at
        // once, STATE_FADING sets alpha to 1 and queues it 3 s out, and the other two states
        // cancel it.
        if (newState in 0..STATE_FADING) {
            state = newState

            when (newState) {
                STATE_VISIBLE -> {
                    alpha = 0f
                    scheduleFade(0)
                }

                // 完全显示 → 移除渐变任务
                STATE_DRAGGING -> scrollHandler.removeMessages(0)

                STATE_FADING -> {
                    alpha = 1f
                    scheduleFade(3000L)
                }
                0 -> scrollHandler.removeMessages(0)
            }
        }
    }

    //endregion

    companion object {
        const val STATE_FADING = 3
        const val STATE_DRAGGING = 2
        const val STATE_VISIBLE = 1
    }

    init {
        density = context.resources.displayMetrics.density
        scaledDensity = context.resources.displayMetrics.scaledDensity

        this.listView = listView
        val adapter = listView.adapter
        if (adapter is SectionIndexer) {
            sectionIndexer = adapter
            @Suppress("UNCHECKED_CAST")
            sections = adapter.sections as Array<String>
        }

        indexWidth = 20 * density
        padding = 10 * density
        edgePadding = 5 * density
    }
}
