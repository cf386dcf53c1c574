/*
 * Mutable holder for one nullable Integer limit, null until setLimit is called.
 */
package com.talrira.patientaid.retrofit.models;

public final class PostListBodyModel {
    public final Integer getLimit() {
        return limit;
    }

    public final void setLimit(Integer limit) {
        this.limit = limit;
    }

    private Integer limit;
}
