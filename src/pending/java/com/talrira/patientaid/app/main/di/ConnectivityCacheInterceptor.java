/*
 * Two OkHttp interceptors live in one class, chosen by variant. A variant of 0 delegates to
 * PostNetworkModule.offlineCacheInterceptor with the stored context. Any other value checks
 * connectivity itself and edits the request's cache headers only when offline, then hands the
 * request to realChain.b and returns its result.
 */
package com.talrira.patientaid.app.main.di;

import android.content.Context;

import com.talrira.patientaid.app.core_utils.network.NetworkCheckUtils;

import d5.f_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ConnectivityCacheInterceptor implements Interceptor {
   // Selects which of the two interceptor bodies this instance runs
   public final int variant;
   public final Context context;

   public ConnectivityCacheInterceptor(Context context, int variant) {
      this.variant = variant;
      this.context = context;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) {
      switch (variant) {
         case 0:
            Context context = this.context;
            return PostNetworkModule.offlineCacheInterceptor(context, (f_2)chain);
         default:
            f_2 realChain = (f_2)chain;
            boolean connected = NetworkCheckUtils.INSTANCE.isConnect(this.context);
            Request request = realChain.e;
            if (!connected) {
               // Offline: accept a cached response up to a week old
               Request.Builder builder = new Request.Builder(request);
               builder.c.f("Pragma");
               // 604800 is 7 × 24 × 3600 seconds. Under HTTP caching rules, only-if-cached forbids
               // a network fetch, so a cache miss yields an error response rather than a network
               // attempt.
               builder.b("Cache-Control", "public, only-if-cached, max-stale=604800");
               request = builder.a();
            }

            return realChain.b(request);
      }
   }
}
