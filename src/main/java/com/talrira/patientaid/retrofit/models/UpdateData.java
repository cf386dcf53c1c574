/*
 * Immutable pair of an UpdateAdValue list under JSON key "data" and a MetaValue under "meta", with
 * the same layout as InsertData and DeleteData. The constructor checks both arguments with
 * Intrinsics.checkNotNullParameter, so a null fails at construction while an empty list is
 * allowed. The list reference is stored directly.
 */
package com.talrira.patientaid.retrofit.models;

import com.talrira.patientaid.activities.retrofit.models.MetaValue;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UpdateData {

    public final MetaValue getMetaValue() {
        return metaValue;
    }

    public final List<UpdateAdValue> getUpdateAdValue() {
        return updateAdValue;
    }

    @SerializedName("data")
    private final List<UpdateAdValue> updateAdValue;
    @SerializedName("meta")
    private final MetaValue metaValue;

    public UpdateData(List<UpdateAdValue> updateAdValue, MetaValue metaValue) {
        Intrinsics.checkNotNullParameter(updateAdValue, "updateAdValue");
        Intrinsics.checkNotNullParameter(metaValue, "metaValue");
        this.updateAdValue = updateAdValue;
        this.metaValue = metaValue;
    }
}
