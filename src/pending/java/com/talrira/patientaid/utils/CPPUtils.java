/*
 * Returns strings supplied by native code; each public getter simply forwards to one private
 * native method, with no caching or checks.
 */
package com.talrira.patientaid.utils;

/**
 * Accessors for values provided by native code.
 */
public final class CPPUtils {

  /**
   * A ready-made instance for callers, since the native methods are instance methods.
   */
  public static final CPPUtils instance = new CPPUtils();

  // API Urls
  private final native String baseUrl();

  private final native String mainBaseUrl();

  private final native String premiumPurchaseUrl();

  private final native String stagingBaseUrl();

  private final native String stringFromJNI();


  /**
   * Throws UnsatisfiedLinkError unless the native library has been loaded first.
   */
  public final String getBaseUrl() {
    return baseUrl();
  }

  public final String getMainBaseUrl() {
    return mainBaseUrl();
  }

  public final String getStagingBaseUrl() {
    return stagingBaseUrl();
  }

  public final String getPremiumPurchaseUrl() {
    return premiumPurchaseUrl();
  }

  public final String getJniString() {
    return stringFromJNI();
  }
}
