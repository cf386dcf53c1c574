/*
 * OkHttp interceptor that rebuilds each outgoing request with a P-Auth-Token header whose value
 * comes from CPPUtils' fetchStringFromJni, then proceeds. Unlike SafeAuthHeaderInterceptor, an
 * exception from that fetch propagates and the request is not sent.
 */
package app.network.api;

import com.talrira.patientaid.app.core.network.CPPUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request original = chain.request();

        // Build new request with the token header
        Request.Builder builder = original.newBuilder();
        builder.header(
                "P-Auth-Token",
                CPPUtils.instance.fetchStringFromJni()
        );

        Request request = builder.build();

        // Continue with the new request
        return chain.proceed(request);
    }
}
