package com.talrira.patientaid.app.core_utils

import java.util.Locale

object SearchNormalizer {

    private val strengthRegex = Regex("""^[0-9.]+\s*(mg|ml|mcg|g|%)?$""", RegexOption.IGNORE_CASE)

    // The space between a number and its unit, as in "500 mg", so the strength is one token.
    private val unitGapRegex = Regex("""(?<=[0-9])\s+(?=(mg|ml|mcg|g|%)(\s|$))""", RegexOption.IGNORE_CASE)

    fun normalizeBrandName(raw: String?): String {
        if (raw.isNullOrBlank()) return ""

        // Strength tokens at the end are dropped before lowercasing and removing hyphens and
        // spaces, e.g. "Napa-Extend 665mg" -> "napaextend".
        return raw.trim()
            .replace(unitGapRegex, "")
            .split(" ")
            .dropLastWhile { strengthRegex.containsMatchIn(it) }
            .joinToString(" ")
            .lowercase(Locale.ROOT)
            .replace("-", "")
            .replace(" ", "")
    }

    fun extractStrength(raw: String?): String? {
        if (raw.isNullOrBlank()) return null

        val words = raw.trim().replace(unitGapRegex, "").split(" ")
        // Only the last space-separated token is checked.
        val last = words.lastOrNull() ?: return null

        return if (strengthRegex.containsMatchIn(last)) {
            Regex("""[^0-9.%]""").replace(last, "") // Keep only the number (and %), e.g. 10mg -> 10
        } else null
    }

    fun escapeQuery(query: String): String {
        // Puts a backslash before each query-syntax character, e.g. "a+b" -> "a\+b".
        return query.replace(Regex("""([+\-!(){}\[\]\^"~*?:\\/|&])"""), "\\\\$1") // "\\\\$1" means: Escape that character using a backslash
    }
}
