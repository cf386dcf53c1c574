package animations;

import android.view.animation.Animation;

import com.talrira.patientaid.dotedprogress.HorizontalDottedProgress;

/**
 * Moves the selected dot one step on each repeat of the progress animation, wrapping to the first
 * dot after the last.
 */
public final class DottedProgressAnimationListener implements Animation.AnimationListener {
    private final HorizontalDottedProgress progress;

    public DottedProgressAnimationListener(HorizontalDottedProgress progress) {
        this.progress = progress;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        progress.selectedIndex++;
        if (progress.selectedIndex == progress.dotCount) {
            progress.selectedIndex = 0;
        }
    }
}
