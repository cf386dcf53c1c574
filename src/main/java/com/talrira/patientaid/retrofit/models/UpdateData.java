package com.talrira.patientaid.retrofit.models;

import java.util.List;

import mg.i_2;

import sa.b_2;

public final class UpdateData {

    public final MetaValue getMetaValue() {
        return metaValue;
    }

    public final List<UpdateAdValue> getUpdateAdValue() {
        return updateAdValue;
    }

    @b_2("data")
    private final List<UpdateAdValue> updateAdValue;
    @b_2("meta")
    private final MetaValue metaValue;

    /**
     * Keeps the caller's list reference rather than a copy, so edits to that list stay visible
     * through getUpdateAdValue.
     */
    public UpdateData(List<UpdateAdValue> updateAdValue, MetaValue metaValue) {
        i_2.n(updateAdValue, "updateAdValue");
        i_2.n(metaValue, "metaValue");
        this.updateAdValue = updateAdValue;
        this.metaValue = metaValue;
    }
}
