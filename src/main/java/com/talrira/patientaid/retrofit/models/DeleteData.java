package com.talrira.patientaid.retrofit.models;

import java.util.List;

import mg.i_2;

import sa.b_2;

/**
 * The data list and meta pair has the same shape as in InsertData and UpdateData.
 */
public final class DeleteData {
    public final List<DeleteAdValue> getDeleteAdValue() {
        return deleteAdValue;
    }

    public final MetaValue getMetaValue() {
        return metaValue;
    }

    @b_2("data")
    private final List<DeleteAdValue> deleteAdValue;
    @b_2("meta")
    private final MetaValue metaValue;

    /**
     * References are stored as given, so later changes to the passed list show through
     * getDeleteAdValue.
     */
    public DeleteData(List<DeleteAdValue> deleteAdValue, MetaValue metaValue) {
        i_2.n(deleteAdValue, "deleteAdValue");
        i_2.n(metaValue, "metaValue");
        this.deleteAdValue = deleteAdValue;
        this.metaValue = metaValue;
    }
}
