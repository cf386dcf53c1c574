/*
 * Builds a new Retrofit Api proxy on each invoke, exposed as one shared zero-argument Kotlin
 * function object.
 */
package com.talrira.patientaid.retrofit.api;

import helper.ToolbarHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

final class RetrofitClientApiFactory extends Lambda<Api> implements Function0<Api> {
   public static final RetrofitClientApiFactory INSTANCE = new RetrofitClientApiFactory();

   @Override
   public final Api invoke() {
      // Scalars goes before Gson because Retrofit tries converters in order, so String and
      // primitive bodies stay plain text.
      return (new retrofit2.Retrofit.Builder()).baseUrl(ToolbarHelper.BASE_URL).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(RetrofitClient.okHttpClient).build().create(Api.class);
   }

   public RetrofitClientApiFactory() {
      // Passes arity 0 to Kotlin's Lambda.
      super(0);
   }
}
