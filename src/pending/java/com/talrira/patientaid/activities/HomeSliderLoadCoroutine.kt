/*
 * Opens adManager, then loads image 3 for cat2; both must be non-null.
 */
package com.talrira.patientaid.activities

internal suspend fun homeSliderLoadCoroutine(mainActivity: MainActivity, cat2: String?) = run {
    mainActivity.adManager!!.open()
    mainActivity.adManager!!.loadImage(3, cat2!!)
}
