/*
 * Runs one welcome-screen button action, chosen by an integer code. Codes 0 and 1 call
 * updateYourLanguage with false or true, code 2 opens language selection, and any other code
 * advances the pager.
 */
package com.talrira.patientaid.app.feature

import android.view.View

class WelcomeButtonListener(
    private val fragment: WelcomeFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.updateYourLanguage(false)

            1 -> fragment.updateYourLanguage(true)

            2 -> fragment.showLanguageSelection()

            else -> {
                val currentPageIndex = fragment.binding!!.viewPager.currentItem
                val lastPageIndex = fragment.welcomeScreenList.lastIndex
                val nextPageIndex = currentPageIndex + 1
                fragment.homeViewModel.setCurrentIndex(nextPageIndex)
                // With three screens on page 2, the next index 3 is outside 0..2, so language
                // selection opens. The view model still receives 3.
                if (nextPageIndex in 0..lastPageIndex) {
                    fragment.binding!!.viewPager.currentItem = nextPageIndex
                } else {
                    fragment.showLanguageSelection()
                }
            }
        }
    }
}
