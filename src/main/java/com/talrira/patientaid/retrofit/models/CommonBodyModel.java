/*
 * Mutable pair of a date String and a nullable Integer limit. Neither value is checked or parsed,
 * so the date keeps whatever format the caller supplies.
 */
package com.talrira.patientaid.retrofit.models;

public final class CommonBodyModel {
    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final Integer getLimit() {
        return limit;
    }

    public final void setLimit(Integer limit) {
        this.limit = limit;
    }

    private String date;
    private Integer limit;
}
