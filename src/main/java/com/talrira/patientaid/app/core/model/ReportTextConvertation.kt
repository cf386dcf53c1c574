package com.talrira.patientaid.app.core.model

import android.content.Context

public object ReportTextConvertation {
    /**
     * Compares the name, ignoring case, against five resource strings and returns the paired
     * string for the first match.
     */
    fun getReportInBangla(context: Context, reportName: String): String {
        var reportName = reportName
        val resources = context.resources

        if (reportName.equals(
                resources.getString(2132018087),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(2132018086)
            return reportName
        }
        if (reportName.equals(
                resources.getString(2132018085),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(2132018084)
            return reportName
        }
        if (reportName.equals(
                resources.getString(2132018089),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(2132018088)
            return reportName
        }
        if (reportName.equals(
                resources.getString(2132017392),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(2132017391)
            return reportName
        }
        if (reportName.equals(
                resources.getString(2132017644),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(2132017643)
            return reportName
        }
        // Unlike AlarmTextConvertation, an unmatched name gives an empty string rather than the
        // input.
        return ""
    }
}
