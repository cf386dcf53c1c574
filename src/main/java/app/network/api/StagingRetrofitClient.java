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
            api = (BackendApi) new ServiceProvider(0).invoke();
        }
        return api;
    }
}
