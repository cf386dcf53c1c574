package com.talrira.patientaid.retrofit.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Groups the three sections under the @SerializedName keys "insert", "update" and "delete".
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

    @SerializedName("insert")
    private final InsertData insertData;
    @SerializedName("update")
    private final UpdateData updateData;
    @SerializedName("delete")
    private final DeleteData deleteData;

    /**
     * Each argument goes to Intrinsics.checkNotNullParameter with its own name before it is
     * stored. The objects are kept as given, not copied.
     */
    public AdvertisementModel(InsertData insertData, UpdateData updateData, DeleteData deleteData) {
        Intrinsics.checkNotNullParameter(insertData, "insertData");
        Intrinsics.checkNotNullParameter(updateData, "updateData");
        Intrinsics.checkNotNullParameter(deleteData, "deleteData");
        this.insertData = insertData;
        this.updateData = updateData;
        this.deleteData = deleteData;
    }

}
