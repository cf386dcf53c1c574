/*
 * Immutable pair of a DeleteAdValue list, mapped to JSON key "data", and a MetaValue, mapped to
 * "meta". The constructor passes both to Intrinsics.checkNotNullParameter, which throws and names
 * the null parameter. An empty list still passes. The list is stored as the same reference, so
 * later changes the caller makes to it show through getDeleteAdValue.
 */
package com.talrira.patientaid.retrofit.models;

import com.talrira.patientaid.activities.retrofit.models.MetaValue;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DeleteData {
    public final List<DeleteAdValue> getDeleteAdValue() {
        return deleteAdValue;
    }

    public final MetaValue getMetaValue() {
        return metaValue;
    }

    @SerializedName("data")
    private final List<DeleteAdValue> deleteAdValue;
    @SerializedName("meta")
    private final MetaValue metaValue;

    public DeleteData(List<DeleteAdValue> deleteAdValue, MetaValue metaValue) {
        Intrinsics.checkNotNullParameter(deleteAdValue, "deleteAdValue");
        Intrinsics.checkNotNullParameter(metaValue, "metaValue");
        this.deleteAdValue = deleteAdValue;
        this.metaValue = metaValue;
    }
}
