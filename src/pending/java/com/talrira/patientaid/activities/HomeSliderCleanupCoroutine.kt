/*
 * Calls release on MainActivity's adManager, returning null when adManager is null.
 */
package com.talrira.patientaid.activities

internal suspend fun homeSliderCleanupCoroutine(mainActivity: MainActivity) =
    mainActivity.adManager?.release()
