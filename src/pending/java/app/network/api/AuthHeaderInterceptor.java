package app.network.api;

import com.talrira.patientaid.app.core.network.CPPUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // The cast throws ClassCastException for any chain that is not a d5.f_2.
        d5.f_2 realChain = (d5.f_2) chain;
        Request original = realChain.e;

        // Build new request with the token header
        Request.Builder builder = new Request.Builder(original);
        // Every request through here gets P-Auth-Token from the native lookup. Any exception
        // propagates to the caller.
        builder.b(
                "P-Auth-Token",
                CPPUtils.Companion.fetchStringFromJni()
        );

        Request request = builder.build();

        // Continue with the new request
        return realChain.b(request);
    }
}
