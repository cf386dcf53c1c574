package com.talrira.patientaid.app.core_utils

object StringUtils {
    // Language constants
    const val ENGLISH = "English"
    const val BANGLA = "Bangla"

    /**
     * Removes everything from the first digit onwards and replaces underscores with spaces.
     *
     * @param title The original title
     * @return The cleaned title
     */
    fun cleanTitle(title: String): String {
        // For example, "Chapter_Two12_extra" becomes "Chapter Two", and a title starting with a
        // digit becomes empty.
        val cleanedTitle = title.replace(Regex("""\d+.*$"""), "")
        return cleanedTitle.replace("_", " ")
    }
}
