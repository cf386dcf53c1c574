/*
 * Mutable holder for a single user_id, stored as a String rather than a number.
 */
package com.talrira.patientaid.retrofit.models;

public final class NotificationBodyModel {
    public final String getUser_id() {
        return user_id;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;
}
