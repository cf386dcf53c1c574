/*
 * Mutable pair of a nullable Integer app id and a String version code. Each stays null until its
 * setter runs, and the setters do no checking.
 */
package com.talrira.patientaid.retrofit.models;

public final class CheckVersionBody {
    public final Integer getApp_id() {
        return app_id;
    }

    public final void setApp_id(Integer integer) {
        app_id = integer;
    }

    public final String getVersion_code() {
        return version_code;
    }

    public final void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    private Integer app_id;
    private String version_code;
}
