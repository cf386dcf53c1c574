/*
 * Two OkHttp interceptors live in one class, chosen by variant. A variant of 0 delegates to
 * PostNetworkModule.interceptResponse. Any other value calls realChain.b with the unchanged
 * request, rebuilds the returned response with the Cache-Control value public, max-age=60, and
 * returns the rebuilt copy.
 */
package com.talrira.patientaid.app.main.di;

import d5.f_2;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ForceCacheInterceptor implements Interceptor {
   // Selects which of the two interceptor bodies this instance runs
   public final int variant;

   public ForceCacheInterceptor(int variant) {
      this.variant = variant;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) {
      int variant = this.variant;
      if (variant != 0) {
         f_2 realChain = (f_2)chain;
         Response response = realChain.b(realChain.e);
         Response.Builder builder = new Response.Builder(response);
         builder.f.f("Pragma");
         // Replace Cache-Control so the response may be cached for 60 seconds
         Headers.Builder headers = builder.f;
         Headers.Companion.checkName("Cache-Control");
         Headers.Companion.checkValue("public, max-age=60", "Cache-Control");
         headers.f("Cache-Control");
         // max-age counts seconds, so 60 gives a stored copy one minute of freshness under HTTP
         // caching rules.
         headers.c("Cache-Control", "public, max-age=60");
         return builder.build();
      } else {
         return PostNetworkModule.interceptResponse((f_2)chain);
      }
   }
}
