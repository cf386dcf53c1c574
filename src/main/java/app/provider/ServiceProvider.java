package app.provider;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.talrira.patientaid.activities.utils.AppUtils;

import app.network.api.ApiClient;
import app.network.api.BackendApi;
import app.network.api.StagingRetrofitClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Each instance returns one fixed value chosen by kind, so a single class can back many different
 * no-argument callbacks.
 */
public final class ServiceProvider implements Function0<Object> {
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit defaultResult = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return defaultResult;
            case 24:
                // Each call asks Firebase for its Analytics instance.
                return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            case 25:
                // A new Retrofit instance and API proxy are built on every call. Scalars is
                // registered before Gson, so String and primitive bodies go through it and all
                // other types fall through to Gson.
                return (BackendApi) new Retrofit.Builder().baseUrl(AppUtils.INSTANCE.getPrimaryConfig()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(ApiClient.okHttpClient).build().create(BackendApi.class);
            // Any kind not listed above, including negatives, lands here. This differs from case
            // 25 only in the OkHttp client.
            default:
                return (BackendApi) new Retrofit.Builder().baseUrl(AppUtils.INSTANCE.getPrimaryConfig()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(StagingRetrofitClient.okHttpClient).build().create(BackendApi.class);
        }
    }
}
