/*
 * Keeps the home tab strip, pager and header in step. A fixed list of four tab items supplies the
 * titles and icons, and a custom view is inflated for each item. Selecting a tab stores its
 * position in preferences, moves the pager only when needed, sets the header title and the image
 * slider's visibility, and recolors every tab. The mediator and page callback fields are held here
 * for callers to fill. onTabsAttached must run after the mediator rebuilds the tabs, so that the
 * saved position and the colors reach the new views.
 */
package home.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrira.patientaid.R
import com.talrira.patientaid.app.core.preferences.PrefManager
import com.talrira.patientaid.app.feature_home.ui.ImageSliderView
import logging.AppLog

class TabManager(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
    val context: Context,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
    val prefManager: PrefManager,
    private val homePager: ImageSliderView,
    private val popupPageName: TextView
) {
    /**
     * Renames the JVM getter of the lazy property so it does not clash with getTabItems() below.
     */
    @get:JvmName("tabItemsLazy")
    private val tabItems: List<TabItem> by lazy {
        // The order must match TAB_ICONS and the positions in TabPagerAdapter: 0 menu, 1
        // directory, 2 symptoms, 3 notifications.
        listOf(
            TabItem("মেনু", TAB_ICONS[0]),
            TabItem("ডিরেক্টরি", TAB_ICONS[1]),
            TabItem("লক্ষণ", TAB_ICONS[2]),
            TabItem("নোটিফিকেশন", TAB_ICONS[3])
        )
    }
    var tabMediator: TabLayoutMediator? = null
    var pageCallback: TabPageChangeCallback? = null

    fun applyTabColors() {
        // The dark theme uses tab_selected_color for titles and the light theme uses black. Badges
        // are white in both. Every tab gets the same title color, so the selected tab is not
        // marked by color here.
        val primaryColor =
            context.getColor(if (prefManager.isDarkThemeEnabled) R.color.tab_selected_color else android.R.color.black)
        val inactiveColor = context.getColor(android.R.color.white)

        for (i in 0..<tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.let { tab ->
                tab.customView?.let { customView ->
                    customView.findViewById<TextView>(R.id.tab_title)?.setTextColor(primaryColor)
                    customView.findViewById<TextView>(R.id.title)?.setTextColor(primaryColor)
                    customView.findViewById<TextView>(R.id.badge)
                        ?.setTextColor(inactiveColor)
                }
            }
        }
    }

    /**
     * The view is inflated without a parent, so the root's layout params are not applied until the
     * tab attaches it.
     */
    fun createTabView(tabItem: TabItem): View = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null).apply {
        findViewById<View>(R.id.tab_icon).setBackgroundResource(tabItem.iconRes)
        findViewById<TextView>(R.id.tab_title).text = tabItem.title
        findViewById<TextView>(R.id.badge).apply {
            // A count of zero or below hides the badge. For example, badgeCount 3 shows "3".
            if (tabItem.badgeCount > 0) {
                text = tabItem.badgeCount.toString()
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
    }


    fun selectTab(position: Int) {
        AppLog.tag("TabManager")
        AppLog.debug(getTabItems().getOrNull(position)?.title.toString())
        AppLog.tag("TabManager")
        AppLog.debug(position.toString())
        // The position is stored first, so onTabsAttached can restore it after the tabs are
        // rebuilt.
        prefManager.TAB_POS = position
        // Called from the pager's own page change too: moving it again mid-scroll would skip a page.
        if (viewPager.currentItem != position) viewPager.setCurrentItem(position, false)
        popupPageName.text =
            if (prefManager.togg)"Patient Aid | " + getTabItems().getOrNull(position)?.title
            else"পেশেন্ট এইড | " + getTabItems().getOrNull(position)?.title
        // The image slider only shows on the menu and directory tabs, positions 0 and 1.
        homePager.visibility = if (position in 0..1)  View.VISIBLE else View.GONE
        applyTabColors()
    }

    fun getTabItems(): List<TabItem> = tabItems

    companion object {
        /** Tab icons in tab order: menu, directory, symptoms, notifications. */
        val TAB_ICONS = intArrayOf(
            R.drawable.healthcare_hospital2,
            R.drawable.ic_doctor_dark,
            R.drawable.ic_disease_symptoms,
            R.drawable.ic_notification_icon
        )
    }

    /**
     * Called once the mediator has attached: it rebuilt the tabs, so the saved tab's title and
     * the colours are applied again to the new custom views.
     */
    fun onTabsAttached() {
        selectTab(prefManager.TAB_POS)
    }
}
