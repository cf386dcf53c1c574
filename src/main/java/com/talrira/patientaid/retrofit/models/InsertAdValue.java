package com.talrira.patientaid.retrofit.models;

import mg.i_2;

import sa.b_2;

/**
 * Matches UpdateAdValue field for field and b_2 key for key.
 */
public final class InsertAdValue {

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
     * Each b_2 key is the snake_case form of its field, e.g. adsId becomes "ads_id".
     */
    @b_2(value = "ads_id")
    private final  int adsId;
    @b_2(value = "company_id")
    private final  int companyId;
    @b_2(value = "generic_id")
    private final  int genericId;
    @b_2(value = "name")
    private final  String name;
    @b_2(value = "type")
    private final  String type;
    @b_2(value = "bangla_image")
    private final  String bangla_image;
    @b_2(value = "english_image")
    private final  String english_image;
    @b_2(value = "url")
    private final  String url;

    /**
     * Takes three ints, then five Strings. Because the Strings share a type, swapping two of them
     * still compiles. Only the Strings go to i_2.n. The ints are stored as passed, so zero or
     * negative values are not rejected.
     */
    public InsertAdValue(int adsId,
                         int companyId,
                         int genericId,
                         String name,
                         String type,
                         String bangla_image,
                         String english_image,
                         String url) {
        i_2.n(name, "name");
        i_2.n(type, "type");
        i_2.n(bangla_image, "bangla_image");
        i_2.n(english_image, "english_image");
        i_2.n(url, "url");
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
