/*
 * Translates a fixed set of English report reasons to Bangla. Each comparison against the paired
 * string resources is case-insensitive, and the first match's Bangla text is returned.
 */
package com.talrira.patientaid.model;

import android.content.Context;

import com.talrira.patientaid.R;

public class ReportTextConvertation {
    public static String getReportInBangla(Context context, String text) {
        // A null text throws NullPointerException on this first comparison. The checks run top to
        // bottom and stop at the first match.
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.wrong_phone_number_english))) {
            return context.getResources().getString(R.string.wrong_phone_number_bangla);
        }
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.wrong_address_english))) {
            return context.getResources().getString(R.string.wrong_address_bangla);
        }
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.wrong_price_of_medicine_english))) {
            return context.getResources().getString(R.string.wrong_price_of_medicine_bangla);
        }
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.doctor_not_available_english))) {
            return context.getResources().getString(R.string.doctor_not_available_bangla);

        }
        if (text.equalsIgnoreCase(context.getResources().getString(R.string.medicine_not_available_english))) {
            return context.getResources().getString(R.string.medicine_not_available_bangla);

        }
        // Any unmatched reason, including an empty one, yields an empty string.
        // AlarmTextConvertation, by contrast, returns unmatched input unchanged.
        return "";
    }
}
