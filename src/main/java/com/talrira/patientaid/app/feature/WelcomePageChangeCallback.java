/*
 * Forwards each ViewPager2 page selection to the welcome fragment's HomeViewModel as the current
 * index, so the view model tracks which page is shown.
 */
package com.talrira.patientaid.app.feature;

import androidx.viewpager2.widget.ViewPager2;

import com.talrira.patientaid.app.feature_home.viewmodel.HomeViewModel;

public final class WelcomePageChangeCallback extends ViewPager2.OnPageChangeCallback {

  public final WelcomeFragment fragment;

  public WelcomePageChangeCallback(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPageSelected(int position) {
    fragment.getHomeViewModel().setCurrentIndex(position);
  }
}
