package home.tabs

import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps the tab title, slider visibility, colours and saved position in step with the pager.
 */
class TabPageChangeCallback(private val coordinator: TabManager) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        coordinator.selectTab(position)
    }
}
