/*
 * OkHttp interceptor that repeats a request up to maxRetries times until a response reports
 * success.
 */
package com.talrira.patientaid.retrofit.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements okhttp3.Interceptor {
   private final int maxRetries;

   @Override
   public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      Response response = null;
      boolean success = false;
      int tryCount = 0;

      // Each round closes the previous unsuccessful response before trying again. With maxRetries
      // 3 and three 500 responses, the last 500 is returned. An IOException is swallowed except on
      // the final attempt, where it is rethrown.
      while(!success && tryCount < this.maxRetries) {
         try {
            if (response != null) {
               response.close();
               response = null;
            }
            response = chain.proceed(request);
            success = response.isSuccessful();
         } catch (IOException e) {
            if (tryCount >= this.maxRetries - 1) {
               throw e;
            }
         }
         ++tryCount;
      }

      // Null here only when no attempt ran, that is when maxRetries is 0 or less.
      if (response == null) {
         throw new IOException("Failed to communicate with the server");
      } else {
         return response;
      }
   }

   public RetryInterceptor(int maxRetries) {
      this.maxRetries = maxRetries;
   }
}
