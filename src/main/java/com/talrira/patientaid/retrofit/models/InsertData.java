package com.talrira.patientaid.retrofit.models;

import java.util.List;

import mg.i_2;

import sa.b_2;

public final class InsertData {
    public final List<InsertAdValue> getInsertAdValue() {
        return insertAdValue;
    }

    public final MetaValue getMetaValue() {
        return metaValue;
    }

    @b_2(value = "data")
    private final List<InsertAdValue> insertAdValue;
    @b_2(value = "meta")
    private final MetaValue metaValue;

    /**
     * Keeps the caller's list reference rather than a copy, so edits to that list stay visible
     * through getInsertAdValue.
     */
    public InsertData(List<InsertAdValue> insertAdValue, MetaValue metaValue) {
        i_2.n(insertAdValue, "insertAdValue");
        i_2.n(metaValue, "metaValue");
        this.insertAdValue = insertAdValue;
        this.metaValue = metaValue;
    }

}
