/*
 * Exposes two process-wide Api services, each taken from its own APIClient when the class loads.
 * Either can be replaced through its setter.
 */
package com.talrira.patientaid.retrofit.api;

public final class APIClientKt {
   private static Api api = (new APIClient()).getApiService();
   private static Api api2 = (new APIClient()).getMDocService();

   public static final Api getApi() {
      return api;
   }

   public static final Api getApi2() {
      return api2;
   }

   public static final void setApi(Api api) {
      APIClientKt.api = api;
   }

   public static final void setApi2(Api api2) {
      APIClientKt.api2 = api2;
   }
}
