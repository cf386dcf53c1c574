/*
 * Copies text to the system clipboard as a plain-text clip labelled "copiedText", then shows
 * toastMessage as a short toast. Any exception, such as a failed cast of the clipboard service, is
 * printed and swallowed, so no toast appears.
 */
package com.talrira.patientaid.activities.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

open class ClipboardUtils {

    companion object{
        fun copyToClipboard(context: Context, text: String, toastMessage: String) {
         try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("copiedText", text)
             clip?.let {
                 clipboard.setPrimaryClip(clip)
                 Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
             }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }
}
