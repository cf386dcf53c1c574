package app.network.api;

import com.talrira.patientaid.app.core.network.CPPUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SafeAuthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // Any other Exception is logged and the original request proceeds without P-Auth-Token, so the
        // request still goes out instead of failing.
        try {
            Request original = chain.request();

            Request.Builder builder = original.newBuilder();
            builder.header(
                    "P-Auth-Token",
                    CPPUtils.instance.fetchStringFromJni()
            );

            Request request = builder.build();

            return chain.proceed(request);

        } catch (java.io.IOException e) {
            throw e;
        } catch (Exception e) {
            timber.log.Timber.tag("Interceptor").e("Error in adding header: " + e.getMessage());
        }
        // Fall back to the unmodified request
        return chain.proceed(chain.request());
    }
}
