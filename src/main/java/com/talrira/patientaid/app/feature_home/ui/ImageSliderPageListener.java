package com.talrira.patientaid.app.feature_home.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class ImageSliderPageListener extends ViewPager2.OnPageChangeCallback {

    public final ImageSliderView slider;

    public ImageSliderPageListener(ImageSliderView slider) {
        this.slider = slider;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging cancels the pending auto-scroll, idle schedules it again, and settling and
        // unlisted states leave it as is.
        switch (state) {
            case ViewPager2.SCROLL_STATE_DRAGGING:
                Runnable auto = slider.autoScrollRunnable;
                if (auto != null) {
                    // Removing the runnable stops its self-reposting loop.
                    slider.handler.removeCallbacks(auto);
                }
                break;

            case ViewPager2.SCROLL_STATE_IDLE:
                int INITIAL_POS = ImageSliderView.INITIAL_POSITION;
                slider.scheduleAutoScroll();
                break;

            case ViewPager2.SCROLL_STATE_SETTLING:
                break;
        }
    }
}
