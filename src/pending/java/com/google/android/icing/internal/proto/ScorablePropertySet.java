/*
 * Provides an extension-registration hook that registers nothing, on a class that cannot be
 * instantiated.
 */
package com.google.android.icing.internal.proto;

public final class ScorablePropertySet {
  private ScorablePropertySet() {}

  public static void registerAllExtensions(com.google.android.icing.protobuf.ExtensionRegistryLite registry) {
  }
}
