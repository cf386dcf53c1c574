/*
 * Builds a new Retrofit Api proxy on each invoke. It uses the same base URL and converters as
 * RetrofitClientApiFactory, and differs only in the OkHttp client.
 */
package com.talrira.patientaid.retrofit.api;

import helper.ToolbarHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

final class RetrofitClientStagingApiFactory extends Lambda<Api> implements Function0<Api> {
   public static final RetrofitClientStagingApiFactory INSTANCE = new RetrofitClientStagingApiFactory();

   @Override
   public final Api invoke() {
      // The OkHttp client comes from RetrofitClientStaging. Scalars precedes Gson, so String
      // bodies skip JSON parsing.
      return (new retrofit2.Retrofit.Builder()).baseUrl(ToolbarHelper.BASE_URL).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(RetrofitClientStaging.okHttpClient).build().create(Api.class);
   }

   public RetrofitClientStagingApiFactory() {
      // Arity 0 matches Function0.
      super(0);
   }
}
