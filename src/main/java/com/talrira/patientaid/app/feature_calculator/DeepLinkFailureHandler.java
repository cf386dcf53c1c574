/*
 * Logs a deep link that could not be handled, acting as a no-argument Kotlin function whose logger
 * is picked by the kind fixed at construction.
 */
package com.talrira.patientaid.app.feature_calculator;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import logging.AppLog;

public final class DeepLinkFailureHandler implements Function0<Unit> {
    public final int kind;
    public final String deepLink;

    public DeepLinkFailureHandler(String deepLink, int kind) {
        this.kind = kind;
        this.deepLink = deepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kinds 0 through 3 share one branch that writes an error under the DeepLink tag, and each
        // branch returns the Unit singleton that a Function0<Unit> hands back.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                Log.e("DeepLink", "Failed to handle deep link: " + this.deepLink);
                return Unit.INSTANCE;
            default:
                // Any other kind reports through the app logger instead of android.util.Log
                AppLog.INSTANCE.tag("DeepLink");
                AppLog.INSTANCE.error("Failed to handle deep link: " + this.deepLink);
                return Unit.INSTANCE;
        }
    }
}
