/*
 * Immutable pair of two Strings, versionCode and version. The constructor rejects either one if it
 * is null.
 */
package com.talrira.patientaid.retrofit.models;

import kotlin.jvm.internal.Intrinsics;

public final class VersionModel {
    public final String getVersion() {
        return version;
    }

    public final String getVersionCode() {
        return versionCode;
    }

    private final String versionCode;
    private final String version;

    /**
     * Both parameters are Strings, so passing version and versionCode in swapped order still
     * compiles and stores them in the wrong fields.
     */
    public VersionModel(String versionCode, String version) {
        Intrinsics.checkNotNullParameter(versionCode, "versionCode");
        Intrinsics.checkNotNullParameter(version, "version");
        this.versionCode = versionCode;
        this.version = version;
    }
}
