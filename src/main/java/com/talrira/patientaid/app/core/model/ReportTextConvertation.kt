/*
 * Maps five English phone-contact labels (hotline, emergency, reception, ambulance, office) to
 * their *_bangla resource strings. It compares case-insensitively and returns on the first match.
 */
package com.talrira.patientaid.app.core.model

import android.content.Context
import com.talrira.patientaid.R

public object ReportTextConvertation {
    fun getReportInBangla(context: Context, reportName: String): String {
        var reportName = reportName
        val resources = context.resources

        // Each check looks up the English resource again on every call, so matching follows
        // whatever resources the given Context resolves.
        if (reportName.equals(
                resources.getString(R.string.phone_label_hotline_english),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(R.string.phone_label_hotline_bangla)
            return reportName
        }
        if (reportName.equals(
                resources.getString(R.string.phone_label_emergency_english),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(R.string.phone_label_emergency_bangla)
            return reportName
        }
        if (reportName.equals(
                resources.getString(R.string.phone_label_reception_english),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(R.string.phone_label_reception_bangla)
            return reportName
        }
        if (reportName.equals(
                resources.getString(R.string.phone_label_ambulance_english),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(R.string.phone_label_ambulance_bangla)
            return reportName
        }
        if (reportName.equals(
                resources.getString(R.string.phone_label_office_english),
                ignoreCase = true
            )
        ) {
            reportName = resources.getString(R.string.phone_label_office_bangla)
            return reportName
        }
        // Any input outside the five labels, an empty one included, yields an empty string rather
        // than the input. Unlike AlarmTextConvertation, unmatched text is therefore not passed
        // through, and callers cannot tell an unknown name from a blank one by the result.
        return ""
    }
}
