package app.runtime

import app.drugs.adapters.CompanyListAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.app.ActivityCompat
import brandname.BrandNameAdapter
import app.clicks.TouchActionListener
import com.google.common.util.concurrent.ClosingFuture
import com.talrira.patientaid.app.feature_alarm.AlarmDialogActivity
import com.talrira.patientaid.app.feature_home.drawer.DrawerManager
import com.talrira.patientaid.app.feature_search.presentation.ui.component.AnimationEndListener
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ButtonStyler
import com.talrira.patientaid.app.feature_search.presentation.ui.component.ScrollHintAnimationHandler
import com.talrira.patientaid.app.main.MainActivity
import java.io.Closeable
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The target is cast to the type that kind expects; a mismatched target throws ClassCastException
 * when run. Other kinds do nothing.
 */
class TaskDispatcher(val target: Any?, val kind: Int) : Runnable {

    /**
     * Each branch casts target once and acts on it, so the kind passed at construction alone
     * selects the action; construction pairs target and kind and run() returns without a result.
     */
    override fun run() {
        when (kind) {
            1 -> ActivityCompat.recreate(target as Activity)
            3 -> (target as CompanyListAdapter.CompanyViewHolder).itemView.run { isEnabled = true }
            10 -> with(target as BrandNameAdapter) {
                buildSectionIndex(differ.currentList)
                notifyDataSetChanged()
            }
            11 -> with(target as EditText) {
                requestFocus()
                // Showing the keyboard is posted to the view's queue rather than called directly,
                // so it runs on a later pass after requestFocus has taken effect.
                post { (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0) }
            }
            // Only IOException and RuntimeException from close() are caught; they are logged at
            // WARNING under ClosingFuture's logger name and swallowed, while Errors still
            // propagate out of run().
            16 -> with(target as Closeable) {
                try {
                    close()
                } catch (e: IOException) {
                    Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                }
            }
            19 -> (target as AlarmDialogActivity).delayDrug.performClick()
            20 -> with(target as DrawerManager) { drawer.closeDrawers() }
            // ============================ Search Drug Details ============================
            21 -> with(target as ButtonStyler) {
                // The return leaves run() itself, not just the with block, so a missing binding or
                // view skips the whole scroll hint.
                val btnWidth = binding?.buttonContainer?.width ?: return
                val viewportWidth = binding?.scrollView?.width ?: return
                // The hint runs only when the content is wider than the viewport: for a width of
                // 900 and a viewport of 600, fadeDistance is 300.
                if (btnWidth > viewportWidth) {
                    val animInterpolator = AccelerateDecelerateInterpolator()
                    val fadeDistance = btnWidth - viewportWidth
                    // The first animator scrolls from 0 to fadeDistance and the second scrolls
                    // back, each over 4000 ms with the same interpolator; for the example, 0 to
                    // 300 and then 300 to 0.
                    pulseAnimator = ObjectAnimator.ofInt(binding?.scrollView, "scrollX", 0, fadeDistance).apply {
                        duration = 4000
                        interpolator = animInterpolator
                    }
                    fadeAnimator = ObjectAnimator.ofInt(binding?.scrollView, "scrollX", fadeDistance, 0).apply {
                        duration = 4000
                        interpolator = animInterpolator
                    }
                    currentIndex = 0
                    // Each end listener builds a ScrollHintAnimationHandler on this ButtonStyler,
                    // passing 0 after the first animator and 1 after the second.
                    pulseAnimator?.addListener(AnimationEndListener { ScrollHintAnimationHandler(this, 0).invoke() })
                    fadeAnimator?.addListener(AnimationEndListener { ScrollHintAnimationHandler(this, 1).invoke() })
                    // Only the first animator is started here.
                    pulseAnimator?.start()
                    binding?.scrollView?.setOnTouchListener(
                        TouchActionListener(this, 4)
                    )
                }
            }
            // The cast accepts null, and the null-safe call then makes this kind do nothing.
            22 -> with(target as ObjectAnimator?) { this?.start() }
            // ==================== MainActivity ====================
            23 -> with(target as MainActivity) {
                registerBackStackListener() }
            else -> Unit
        }
    }
}
