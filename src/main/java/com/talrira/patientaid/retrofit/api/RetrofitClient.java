/*
 * Singleton holding an OkHttp client that adds a P-Auth-Token header from
 * CPPUtils.instance.fetchStringFromJni() to every request. It also holds a lazily created Api,
 * built by RetrofitClientApiFactory on the first getInstance call and reused afterwards.
 */
package com.talrira.patientaid.retrofit.api;

import com.talrira.patientaid.app.core.network.CPPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitClient {
   public static final RetrofitClient INSTANCE = new RetrofitClient();
   private static final HttpLoggingInterceptor loggingInterceptor = (new HttpLoggingInterceptor()).setLevel(HttpLoggingInterceptor.Level.NONE);

   static {
      // Keep the auth token out of the request logs
      loggingInterceptor.redactHeader("P-Auth-Token");
   }

   /**
    * The static block above runs first, so redaction is set before this client is built. The
    * header interceptor comes before the logging one, so logged requests carry the token, with its
    * value hidden. Timeouts are 120 seconds.
    */
   static final OkHttpClient okHttpClient = (new OkHttpClient.Builder()).addInterceptor(new Interceptor() {
      @Override
      public final Response intercept(Chain chain) throws IOException {
         // header replaces any P-Auth-Token the request already had. An exception thrown while
         // fetching the token propagates out of intercept and fails the call.
         return chain.proceed(chain.request().newBuilder().header("P-Auth-Token", CPPUtils.instance.fetchStringFromJni()).build());
      }
   }).connectTimeout(120L, TimeUnit.SECONDS).readTimeout(120L, TimeUnit.SECONDS).writeTimeout(120L, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor(loggingInterceptor).build();
   private static final Lazy lazyInstance = LazyKt.lazy(RetrofitClientApiFactory.INSTANCE);

   private RetrofitClient() {
   }

   public final Api getInstance() {
      return (Api) lazyInstance.getValue();
   }
}
