/*
 * Singleton with an OkHttp client that adds the P-Auth-Token header, plus an Api built lazily by
 * RetrofitClientStagingApiFactory on the first getInstance call. Unlike RetrofitClient, a failure
 * while adding the header is logged and the request is sent on without it. Timeouts are 100
 * seconds, and connection retry is left at OkHttp's default.
 */
package com.talrira.patientaid.retrofit.api;

import android.util.Log;

import com.talrira.patientaid.app.core.network.CPPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitClientStaging {
   public static final RetrofitClientStaging INSTANCE = new RetrofitClientStaging();
   private static final HttpLoggingInterceptor loggingInterceptor = (new HttpLoggingInterceptor()).setLevel(HttpLoggingInterceptor.Level.NONE);
   static final OkHttpClient okHttpClient;
   private static final Lazy lazyInstance;

   private RetrofitClientStaging() {
   }

   public final Api getInstance() {
      return (Api) lazyInstance.getValue();
   }

   static {
      // Keep the auth token out of the request logs
      loggingInterceptor.redactHeader("P-Auth-Token");
      // Built inside the static block after redactHeader, so the logging interceptor is configured
      // before any client holds it.
      okHttpClient = (new OkHttpClient.Builder()).addInterceptor(new Interceptor() {
         @Override
         public final Response intercept(Chain chain) throws IOException {
            Response response;
            try {
               response = chain.proceed(chain.request().newBuilder().header("P-Auth-Token", CPPUtils.instance.fetchStringFromJni()).build());
            } catch (Exception e) {
               Log.e("Interceptor", "Error in adding header: " + e.getMessage());
               response = chain.proceed(chain.request());
            }

            return response;
         }
      }).connectTimeout(100L, TimeUnit.SECONDS).readTimeout(100L, TimeUnit.SECONDS).writeTimeout(100L, TimeUnit.SECONDS).addInterceptor(loggingInterceptor).build();
      // Only the lazy holder is created here; the factory runs on the first getInstance.
      lazyInstance = LazyKt.lazy(RetrofitClientStagingApiFactory.INSTANCE);
   }
}
