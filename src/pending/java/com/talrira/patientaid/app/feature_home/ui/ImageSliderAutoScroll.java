/*
 * Advances an image slider by one page, then posts itself again on the slider's handler after the
 * slider's delay, which forms the auto-scroll loop.
 */
package com.talrira.patientaid.app.feature_home.ui;

import com.talrira.patientaid.app.feature_home.home_slider.adapter.ImageSliderAdapter;

public final class ImageSliderAutoScroll implements Runnable {

    public final ImageSliderView slider;

    public ImageSliderAutoScroll(ImageSliderView slider) {
        this.slider = slider;
    }

    @Override
    public void run() {
        ImageSliderAdapter sliderAdapter = slider.adapter;
        int count;
        if (sliderAdapter != null) {
            count = sliderAdapter.items.size();
        } else {
            count = 0;
        }

        // With no adapter or no items, nothing is posted again, so the loop stops until it is
        // scheduled anew.
        if (count != 0) {
            int nextItem = (slider.viewPager.getCurrentItem() + 1);
            // Wraps past the last page: current 4 of 5 pages gives 5 % 5 = 0, the first page.
            int nextPosition = nextItem % count;

            slider.viewPager.d(nextPosition, true);

            Runnable auto = slider.autoScrollRunnable;
            if (auto != null) {
                slider.handler.postDelayed(auto, slider.autoScrollDelay);
            }
        }
    }
}
