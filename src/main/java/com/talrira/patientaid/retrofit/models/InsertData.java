/*
 * Immutable pair of an InsertAdValue list under JSON key "data" and a MetaValue under "meta".
 * UpdateData and DeleteData have the same shape. Because of Intrinsics.checkNotNullParameter, a
 * null argument makes the constructor throw and names that argument, while an empty list is
 * accepted. Both references are kept without copying.
 */
package com.talrira.patientaid.retrofit.models;

import com.talrira.patientaid.activities.retrofit.models.MetaValue;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class InsertData {
    public final List<InsertAdValue> getInsertAdValue() {
        return insertAdValue;
    }

    public final MetaValue getMetaValue() {
        return metaValue;
    }

    @SerializedName(value = "data")
    private final List<InsertAdValue> insertAdValue;
    @SerializedName(value = "meta")
    private final MetaValue metaValue;

    public InsertData(List<InsertAdValue> insertAdValue, MetaValue metaValue) {
        Intrinsics.checkNotNullParameter(insertAdValue, "insertAdValue");
        Intrinsics.checkNotNullParameter(metaValue, "metaValue");
        this.insertAdValue = insertAdValue;
        this.metaValue = metaValue;
    }

}
