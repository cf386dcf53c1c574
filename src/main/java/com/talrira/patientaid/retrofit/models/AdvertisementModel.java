package com.talrira.patientaid.retrofit.models;

import mg.i_2;

import sa.b_2;

/**
 * Groups the three sections under the b_2 keys "insert", "update" and "delete".
 */
public final class AdvertisementModel {

    public final DeleteData getDeleteData() {
        return deleteData;
    }

    public final InsertData getInsertData() {
        return insertData;
    }

    public final UpdateData getUpdateData() {
        return updateData;
    }

    @b_2("insert")
    private final InsertData insertData;
    @b_2("update")
    private final UpdateData updateData;
    @b_2("delete")
    private final DeleteData deleteData;

    /**
     * Each argument goes to i_2.n with its own name before it is stored. The objects are kept as
     * given, not copied.
     */
    public AdvertisementModel(InsertData insertData, UpdateData updateData, DeleteData deleteData) {
        i_2.n(insertData, "insertData");
        i_2.n(updateData, "updateData");
        i_2.n(deleteData, "deleteData");
        this.insertData = insertData;
        this.updateData = updateData;
        this.deleteData = deleteData;
    }

}
