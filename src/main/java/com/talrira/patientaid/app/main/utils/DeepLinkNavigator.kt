/*
 * Routes a link string to a browser, the Facebook app or an in-app drug-details screen. If the
 * link is empty or routing throws, it calls the caller's ad callback instead. navigate chooses a
 * branch by the link's prefix. openUrl logs its own failures, so those never reach the ad
 * fallback.
 */
package com.talrira.patientaid.app.main.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

object DeepLinkNavigator {
    fun navigate(
        context: Context,
        link: String?,
        callAdFunction: () -> Unit,
        openDrugDetailsById: (String) -> Unit
    ) {
        // The literal text "null", in any letter case, counts the same as a missing link.
        if (link.isNullOrBlank() || link.equals("null", ignoreCase = true)) {
            callAdFunction()
            return
        }

        try {
            when {
                link.startsWith("http://") || link.startsWith("https://") -> openUrl(context, link)
                link.startsWith("fb://") -> {
                    // Fall back to the web page when the Facebook app is not installed
                    val finalUrl = try {
                        context.packageManager.getApplicationInfo("com.facebook.katana", 0)
                        link
                    } catch (e: PackageManager.NameNotFoundException) {
                        "https://www.facebook.com/examplepage/"
                    }
                    openUrl(context, finalUrl)
                }

                link.startsWith("pa://dd?id=") -> {
                    openBrandFromLink(link, openDrugDetailsById)
                }

                else -> openUrl(context, "https://$link")
            }
        } catch (e: Exception) {
            Log.e("DeepLinkNavigator", "Unhandled exception: ${e.message}", e)
            callAdFunction()
        }
    }

    private fun openUrl(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("DeepLinkNavigator", "Failed to open URL: $url", e)
        }
    }

    private fun openBrandFromLink(link: String, openDrugDetailsById: (String) -> Unit) {
        val brandId = Uri.parse(link).getQueryParameter("id")
        if (!brandId.isNullOrBlank()) {
            Log.w("DeepLinkNavigator", "found in $brandId")
            openDrugDetailsById(brandId)
        } else {
            Log.w("DeepLinkNavigator", "No valid brandId found in $link")
        }
    }
}
