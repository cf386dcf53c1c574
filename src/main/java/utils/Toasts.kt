package utils

import android.content.Context
import helper.ToolbarHelper

/** A long toast, as ImageActivity reports sign-in and loading. */
fun showToast(context: Context, message: String?) = ToolbarHelper.showToast(context, message)
