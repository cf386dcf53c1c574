package com.talrira.patientaid.connection.callbacks;

import mg.i_2;

/**
 * Both fields start as empty strings and keep that value until their setters run.
 */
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
        i_2.n(message, "<set-?>");
        this.message = message;
    }

    public final void setStatus(String status) {
        i_2.n(status, "<set-?>");
        this.status = status;
    }
}
