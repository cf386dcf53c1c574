/*
 * Holds one home tab's title, icon and badge count, which defaults to 0.
 */
package home.tabs

data class TabItem(val title: String, val iconRes: Int, val badgeCount: Int = 0)
