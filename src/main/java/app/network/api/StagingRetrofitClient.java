package app.network.api;

import java.util.concurrent.TimeUnit;

import app.provider.ServiceProvider;
import okhttp3.OkHttpClient;

/**
 * Second Retrofit holder for the premium screens; same base URL, its own client.
 */
public final class StagingRetrofitClient {

    public static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new AuthHeaderInterceptor())
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build();

    private static StagingRetrofitClient instance;
    private static BackendApi api;

    private StagingRetrofitClient() {
    }

    public static synchronized StagingRetrofitClient getInstance() {
        if (instance == null) {
            instance = new StagingRetrofitClient();
        }
        return instance;
    }

    public static synchronized BackendApi getApi() {
        if (api == null) {
            // A kind with no case of its own: ServiceProvider's default builds the API on this
            // client (kind 0 is one of its Unit cases).
            api = (BackendApi) new ServiceProvider(26).invoke();
        }
        return api;
    }
}
