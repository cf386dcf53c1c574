/*
 * Computes how many ad views are left by subtracting the current count from a limit. The limit is
 * parsed from a remote config string, or is the default when that string is null or not an
 * integer.
 */
package com.talrira.patientaid.app.core.ads.google.utils;

import kotlin.text.StringsKt;

public final class UserAdsLimitUtil {

    public static final UserAdsLimitUtil INSTANCE = new UserAdsLimitUtil();

    private UserAdsLimitUtil() { }

    public static int getRemainingViewCount( String remoteConfigCountValue, int currentViewCount, int defaultLimit) {

        int maxAllowedViews;

        if (remoteConfigCountValue != null) {
            // Falls back to the default limit when the value is not a valid number
            Integer remoteLimit = StringsKt.toIntOrNull(remoteConfigCountValue);
            maxAllowedViews = remoteLimit != null ? remoteLimit : defaultLimit;
        } else {
            maxAllowedViews = defaultLimit;
        }

        // Example: "5" with 2 views gives 3, while "abc" with a default of 3 and 4 views gives -1,
        // so the result can be negative.
        return maxAllowedViews - currentViewCount;
    }

}
