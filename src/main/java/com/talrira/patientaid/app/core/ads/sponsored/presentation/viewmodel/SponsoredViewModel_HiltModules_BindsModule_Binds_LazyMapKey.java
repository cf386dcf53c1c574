/*
 * Exposes the fully qualified SponsoredViewModel class name as a string key for the BindsModule
 * binding.
 */
package com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel;

public final class SponsoredViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel";

  static SponsoredViewModel keepFieldType;
}
