package com.talrira.patientaid.app.feature_home.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class ImageSliderPageListener extends ViewPager2.OnPageChangeCallback {

    public final ImageSliderView slider;

    public ImageSliderPageListener(ImageSliderView slider) {
        this.slider = slider;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 cancels the pending auto-scroll, state 0 schedules it again, and state 2 and
        // unlisted states leave it as is.
        switch (state) {
            case 1:
                Runnable auto = slider.autoScrollRunnable;
                if (auto != null) {
                    // Removing the runnable stops the self-reposting loop in
                    // ImageSliderAutoScroll.
                    slider.handler.removeCallbacks(auto);
                }
                break;

            case 0:
                int INITIAL_POS = ImageSliderView.INITIAL_POSITION;
                slider.scheduleAutoScroll();
                break;

            case 2:
                break;
        }
    }
}
