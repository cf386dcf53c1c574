package app.network.api;

import com.talrira.patientaid.app.core.network.CPPUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SafeAuthHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // Any Exception is logged and the original request proceeds without P-Auth-Token, so the
        // request still goes out instead of failing.
        try {
            Request original = ((d5.f_2) chain).e;

            Request.Builder builder = new Request.Builder(original);
            builder.b(
                    "P-Auth-Token",
                    CPPUtils.Companion.fetchStringFromJni()
            );

            Request request = builder.build();

            return ((d5.f_2) chain).b(request);

        } catch (Exception e) {
            u5.b_2 logger = u5.d_2.a;
            logger.l("Interceptor");
            logger.c("Error in adding header: " + e.getMessage());
        }
        // Fall back to the unmodified request
        d5.f_2 realChain = (d5.f_2) chain;
        return realChain.b(realChain.e);
    }
}
