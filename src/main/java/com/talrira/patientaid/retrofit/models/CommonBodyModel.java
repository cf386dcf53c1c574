package com.talrira.patientaid.retrofit.models;

/**
 * Nothing here checks the format of date or the range of limit.
 */
public final class CommonBodyModel {
    public final String getDate() {
        return date;
    }

    public final void setDate(String str) {
        date = str;
    }

    public final Integer getLimit() {
        return limit;
    }

    public final void setLimit(Integer num) {
        limit = num;
    }

    private String date;
    private Integer limit;
}
