package app.network.api;

import android.content.Context;

import com.talrira.patientaid.activities.utils.AppUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.provider.ServiceProvider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Project Retrofit holder: one backend service over a client that adds P-Auth-Token to every
 * request, and the WordPress service for health tips.
 */
public final class ApiClient {

    public static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new SafeAuthHeaderInterceptor())
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();

    // Built on first use of the class, from the primary base URL.
    public static final BackendApi api = (BackendApi) new ServiceProvider(25).invoke();

    private static WordPressApi wordPressApi;

    private ApiClient() {
    }

    public static BackendApi api() {
        return api;
    }

    public static BackendApi getApi() {
        return api;
    }

    public static BackendApi get() {
        return api;
    }

    public static BackendApi getService() {
        return api;
    }

    /**
     * WordPress posts, categories and media from the health tips base URL, with a 10 MB response
     * cache.
     */
    public static synchronized WordPressApi wordPressApi(Context context) {
        if (wordPressApi == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .cache(new Cache(new File(context.getApplicationContext().getCacheDir(), "http_cache"), 10L * 1024 * 1024))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            wordPressApi = new Retrofit.Builder()
                    .baseUrl(AppUtils.INSTANCE.getSecondaryConfig())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(WordPressApi.class);
        }
        return wordPressApi;
    }
}
