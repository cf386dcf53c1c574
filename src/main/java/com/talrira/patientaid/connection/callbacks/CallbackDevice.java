/*
 * Carries a status and a message as two strings, both starting empty; the setters reject null
 * through Kotlin's parameter check, so neither getter can return null.
 */
package com.talrira.patientaid.connection.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDevice {
    private String status = "";

    private String message = "";

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
