/*
 * The same class-name string as the BindsModule key, here tied to KeyModule's provide method.
 */
package com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel;

public final class SponsoredViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talrira.patientaid.app.core.ads.sponsored.presentation.viewmodel.SponsoredViewModel";

  static SponsoredViewModel keepFieldType;
}
