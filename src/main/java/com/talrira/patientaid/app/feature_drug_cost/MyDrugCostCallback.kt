/*
 * Adapts one Function2 to several callback roles, chosen by the kind fixed at construction, with
 * target cast to what that kind needs. Kinds 0 and 1 take an ad result as a Boolean success flag
 * plus an optional error string. Kind 0 finishes the drug-cost share on a MyDrugCostFragment, and
 * kind 1 relays the result to a BookmarkDialogCallback. Kinds 2 and 3 search text from a start
 * index and return an (index, length) pair, or null when nothing matches.
 */
package com.talrira.patientaid.app.feature_drug_cost

import android.util.Log
import com.talrira.patientaid.activities.utils.DateUtils
import com.talrira.patientaid.app.feature_my_medicine.presentation.BookmarkDialogCallback

class MyDrugCostCallback(
    private val target: Any,
    private val kind: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 and 1 return Unit, kinds 2 and 3 return a Pair or null, and any other kind returns
     * null without reading its arguments. A target or argument of the wrong type makes the cast
     * throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val success  = p1 as Boolean
                val adError = p2 as String?
                val fragment = target as MyDrugCostFragment
                if (success) {
                    Log.d("InterAD", "InterAd has been shown")
                    // Only a shown ad records the current time string; the share itself happens on
                    // both branches.
                    fragment.prefManager.lastInterstitialAdShownMedicineCostShare = DateUtils.getTimeString()
                    // A null drugList still shares, using an empty list.
                    fragment.drugList?.let { fragment.shareDrugList(it)} ?: fragment.shareDrugList(arrayListOf())
                } else {
                    Log.d("InterAD", "InterAd Not been shown->$adError")
                    fragment.drugList?.let { fragment.shareDrugList(it)} ?: fragment.shareDrugList(arrayListOf())
                }

                kotlin.Unit
            }
            1 -> {
                val success  = p1 as Boolean
                val adError = p2 as String?
                val callback = target as BookmarkDialogCallback
                if (success) {
                    // Success passes adError through as given; failure replaces it with null, so
                    // the receiver never sees the failure reason.
                    callback.invoke(true, adError)

                } else {

                    callback.invoke(false, null)
                }

                kotlin.Unit
            }
            // Finds the first character from target at or after startIndex, case-sensitively, and
            // returns (index, 1) or null. Example: "a,b" with [','] from 0 gives (1, 1).
            2 -> {
                val text = p1 as CharSequence
                val startIndex = p2 as Int
                val charArray = target as CharArray
                val index = text.indexOfAny(charArray, startIndex, false)
                if (index >= 0) index to 1 else null
            }
            3 -> {
                val text = p1 as CharSequence
                val startIndex = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val strings = target as List<String>
                var result: Pair<Int, String>? = null
                // A single string uses plain indexOf; for example, "ab" searched in "xxab" from 0
                // gives (2, 2).
                if (strings.size == 1) {
                    val single = strings.single()
                    val found = text.indexOf(single, startIndex, false)
                    if (found >= 0) result = found to single
                } else {
                    // A negative start is clamped to 0. The range includes text.length, so an empty
                    // string can match at the end. At each index, the first string in list order
                    // wins.
                    val range = if (startIndex >= 0) startIndex..text.length else 0..text.length
                    if (text is String) {
                        val indices: Iterable<Int> = range
                        for (index in indices) {
                            val matchingString = strings.firstOrNull {
                                // Compares the whole candidate against text at index,
                                // case-sensitively; it fails where the candidate would run past
                                // the end of text.
                                it.regionMatches(0, text, index, it.length, false)
                            }
                            if (matchingString != null) {
                                result = index to matchingString
                                break
                            }
                        }
                    } else {
                        val indices: Iterable<Int> = range
                        for (index in indices) {
                            val matchingString = strings.firstOrNull {
                                it.regionMatches(0, text, index, it.length, false)
                            }
                            if (matchingString != null) {
                                result = index to matchingString
                                break
                            }
                        }
                    }
                }

                // Only the length of the matched string is kept. For example, ["cd", "c"] in
                // "abcd" from 0 gives (2, 2), because "cd" is listed first and matches at index 2.
                if (result != null) result.first to result.second.length else null
            }
            // Other kinds were the context fold of kotlinx.coroutines' SafeCollector, which the
            // library runs from its own copy; no caller here passes them.
            else -> null
        }
    }
}
