package com.talrira.patientaid.app.main.utils

import android.content.Context

/** The theme setting under the name the home screen uses ([SystemBarsUtils.enableDarkThemeIfNeeded]). */
object AppSettingsHelper {
    fun applyDarkThemeIfNeeded(context: Context) = SystemBarsUtils.enableDarkThemeIfNeeded(context)
}
