/*
 * Keeps a slider indicator in step with a ViewPager2. Each page selection first stores the
 * position in the indicator, then asks it to select the matching indicator.
 */
package com.talrira.patientaid.app.feature_home.home_slider.adapter;

import androidx.viewpager2.widget.ViewPager2;

public final class HomeSliderPageListener extends ViewPager2.OnPageChangeCallback {

    public final HomeSliderIndicator indicator;

    public HomeSliderPageListener(HomeSliderIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageSelected(int position) {
        indicator.setCurrentPosition(position);
        indicator.selectIndicator(position);
    }
}
