/*
 * Holds a boxed Long currentTime and a String success value. Both are wrappers and can be null, so
 * auto-unboxing the result of getCurrentTime without a null check can throw NullPointerException.
 */
package com.talrira.patientaid.retrofit.models;

public final class CurrentTime {
    public final Long getCurrentTime() {
        return currentTime;
    }

    public final void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public final String getSuccess() {
        return success;
    }

    public final void setSuccess(String success) {
        this.success = success;
    }

    private Long currentTime;
    private String success;
}
