/*
 * Builds two Retrofit instances that share one OkHttp client, and turns each into an Api service.
 * Both use Gson for bodies and differ only in base URL. getApiService returns the first service
 * and getMDocService the second. Everything is built in the constructor, so each new APIClient
 * builds its own OkHttp client. Replacing a Retrofit through its setter does not change the
 * service already created from it.
 */
package com.talrira.patientaid.retrofit.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class APIClient {
   /**
    * Level NONE logs nothing. Changing the level on the object returned by getLoggingInterceptor
    * affects every request sent by this client.
    */
   private final HttpLoggingInterceptor loggingInterceptor = (new HttpLoggingInterceptor()).setLevel(HttpLoggingInterceptor.Level.NONE);
   private final OkHttpClient okHttpClient;
   private Retrofit retrofit;
   private Retrofit retrofit2;
   private Api apiService;
   private Api mDocService;

   public APIClient() {
      // Connect, read and write each wait up to 100 seconds, and OkHttp may retry a failed
      // connection before giving up.
      this.okHttpClient = (new OkHttpClient.Builder()).connectTimeout(100L, TimeUnit.SECONDS).readTimeout(100L, TimeUnit.SECONDS).writeTimeout(100L, TimeUnit.SECONDS).retryOnConnectionFailure(true).addInterceptor(this.loggingInterceptor).build();
      this.retrofit = (new retrofit2.Retrofit.Builder()).addConverterFactory(GsonConverterFactory.create()).baseUrl("http://203.0.113.10/").client(this.okHttpClient).build();
      this.retrofit2 = (new retrofit2.Retrofit.Builder()).addConverterFactory(GsonConverterFactory.create()).baseUrl("https://telemed.example/telemedicine/").client(this.okHttpClient).build();
      this.apiService = this.retrofit.create(Api.class);
      this.mDocService = this.retrofit2.create(Api.class);
   }

   public final Api getApiService() {
      return this.apiService;
   }

   public final HttpLoggingInterceptor getLoggingInterceptor() {
      return this.loggingInterceptor;
   }

   public final Api getMDocService() {
      return this.mDocService;
   }

   public final Retrofit getRetrofit() {
      return this.retrofit;
   }

   public final Retrofit getRetrofit2() {
      return this.retrofit2;
   }

   public final void setApiService(Api apiService) {
      this.apiService = apiService;
   }

   public final void setMDocService(Api mDocService) {
      this.mDocService = mDocService;
   }

   public final void setRetrofit(Retrofit retrofit) {
      this.retrofit = retrofit;
   }

   public final void setRetrofit2(Retrofit retrofit2) {
      this.retrofit2 = retrofit2;
   }
}
