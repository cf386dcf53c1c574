package com.talrira.patientaid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talrira.patientaid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavor2";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.3";
}
