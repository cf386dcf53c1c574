package com.talrira.patientaid.retrofit.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Same eight fields and @SerializedName keys as InsertAdValue.
 */
public final class UpdateAdValue {
    public final int getAdsId() {
        return adsId;
    }

    public final String getBangla_image() {
        return bangla_image;
    }

    public final int getCompanyId() {
        return companyId;
    }

    public final String getEnglish_image() {
        return english_image;
    }

    public final int getGenericId() {
        return genericId;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Each @SerializedName key is the snake_case form of its field, e.g. companyId becomes "company_id".
     */
    @SerializedName(value = "ads_id")
    private final int adsId;
    @SerializedName(value = "company_id")
    private final int companyId;
    @SerializedName(value = "generic_id")
    private final int genericId;
    @SerializedName(value = "name")
    private final String name;
    @SerializedName(value = "type")
    private final String type;
    @SerializedName(value = "bangla_image")
    private final String bangla_image;
    @SerializedName(value = "english_image")
    private final String english_image;
    @SerializedName(value = "url")
    private final String url;

    /**
     * Takes three ints, then five Strings. Because the Strings share a type, swapping two of them
     * still compiles. Only the Strings go to Intrinsics.checkNotNullParameter. The ints are
     * stored as passed, so zero or negative values are not rejected.
     */
    public UpdateAdValue(int adsId,
                         int companyId,
                         int genericId,
                         String name,
                         String type,
                         String bangla_image,
                         String english_image,
                         String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(bangla_image, "bangla_image");
        Intrinsics.checkNotNullParameter(english_image, "english_image");
        Intrinsics.checkNotNullParameter(url, "url");
        this.adsId = adsId;
        this.companyId = companyId;
        this.genericId = genericId;
        this.name = name;
        this.type = type;
        this.bangla_image = bangla_image;
        this.english_image = english_image;
        this.url = url;
    }
}
