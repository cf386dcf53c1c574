package com.talrira.patientaid.app.feature_home.home_slider.adapter;

import androidx.viewpager2.widget.ViewPager2;

public final class HomeSliderPageListener extends ViewPager2.a_2 {

    public final HomeSliderIndicator indicator;

    public HomeSliderPageListener(HomeSliderIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void c(int position) {
        indicator.currentPosition = position;
        indicator.selectIndicator(position);
    }
}
