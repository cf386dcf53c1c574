package theme

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.Toolbar
import com.talrira.patientaid.app.main.utils.SystemBarsUtils

/** The dark-theme styling of the older screens, done by [SystemBarsUtils]. */
object ThemeHelper {
    /** Status bar in the theme's background colour. */
    fun applyDarkTheme(context: Context, activity: Activity) = SystemBarsUtils.applyStatusBarColor(context, activity)

    /** Navigation bar in the theme's background colour. */
    fun applyDarkWindow(activity: Activity) = SystemBarsUtils.applyNavigationBarColor(activity)

    fun applyDarkToolbar(context: Context, toolbar: Toolbar) = SystemBarsUtils.styleToolbar(context, toolbar)

    /** Status bar, toolbar and navigation bar together. */
    fun applyDarkToolbar(activity: Activity, context: Context, toolbar: Toolbar) =
        SystemBarsUtils.styleToolbarScreen(activity, context, toolbar)

    fun setToolbarTheme(activity: Activity, context: Context, toolbar: Toolbar) =
        SystemBarsUtils.styleToolbarScreen(activity, context, toolbar)
}
