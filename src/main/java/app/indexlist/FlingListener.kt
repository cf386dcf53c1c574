/*
 * Wakes the indexer of the list on a fling: an indexer in state 0 is made visible, and one that is
 * fading restarts its fade.
 */
package app.indexlist

import android.view.GestureDetector
import android.view.MotionEvent
import com.talrira.patientaid.activities.IndexableListView

class FlingListener(

    val indexableList: IndexableListView

) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        indexableList.indexer?.apply {

            when (state) {

                // 隐藏中 → 显示
                0 -> setState(SectionScroller.STATE_VISIBLE)

                // 正在动画 → 重置
                SectionScroller.STATE_FADING -> setState(SectionScroller.STATE_FADING)
            }
        }

        // Always returns the default result, so the fling is never consumed here.
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
