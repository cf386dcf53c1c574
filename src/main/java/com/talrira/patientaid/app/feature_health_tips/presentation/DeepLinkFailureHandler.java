/*
 * Kotlin no-argument callback that logs a failed deep link under the tag DeepLink and returns
 * Unit. Modes 0 and 1 write the same line through android.util.Log. Any other mode goes through
 * AppLog, which is given the tag first and then the error.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import logging.AppLog;

public final class DeepLinkFailureHandler implements Function0<Unit> {
    public final String link;
    public final int mode;

    public DeepLinkFailureHandler(String link, int mode) {
        this.mode = mode;
        this.link = link;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Function0<Unit> must return a value, so every branch returns the Unit singleton.
        Unit unit = Unit.INSTANCE;
        String link = this.link;
        switch (this.mode) {
            case 0:
                Log.e("DeepLink", "Failed to handle deep link: " + link);
                return unit;
            case 1:
                Log.e("DeepLink", "Failed to handle deep link: " + link);
                return unit;
            default:
                // The tag is set before error is called, so the two calls must stay in this order.
                AppLog.INSTANCE.tag("DeepLink");
                AppLog.INSTANCE.error("Failed to handle deep link: " + link);
                return unit;
        }
    }
}
