/*
 * Holds fixed feature flags for ads, analytics and whether commenting requires registration.
 */
package com.talrira.patientaid.data;

/**
 * Main configuration class
 */
public class AppConfig {

    public static final boolean ENABLE_ADSENSE = true;

    public static final boolean ENABLE_ANALYTICS = true;

    public static final boolean MUST_REGISTER_TO_COMMENT = false;
}
