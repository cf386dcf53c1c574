/*
 * Implements a Kotlin no-argument function whose result is picked by the integer kind fixed at
 * construction. Kinds 1 to 5 return singleton INSTANCE objects. Kinds 0 and 17 to 22 return Unit.
 * Kind 24 returns the Firebase analytics object. Kind 25 and every unlisted kind build a
 * BackendApi client through Retrofit, and the two differ only in which OkHttp client they use.
 */
package app.provider;

import app.objects.DefaultsHolder;
import app.objects.DoctorSyncer;
import app.objects.DrugNavigation;
import app.objects.DrugNotesSyncer;
import app.objects.StateHolder;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.talrira.patientaid.activities.utils.AppUtils;
import com.talrira.patientaid.app.feature_home.ui.HomeFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment;

import app.network.api.ApiClient;
import app.network.api.BackendApi;
import app.network.api.StagingRetrofitClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ServiceProvider implements Function0<Object> {
    /**
     * Chosen once and final, so one instance always answers invoke with the same branch.
     */
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit defaultResult = Unit.INSTANCE;
        // Values with no case of their own fall to default and get the staging-client API. These
        // include 6 to 16, 23, numbers above 25 and negatives.
        switch (this.kind) {
            case 0:
                return defaultResult;
            case 1:
                return DrugNotesSyncer.INSTANCE;
            case 2:
                return DrugNavigation.INSTANCE;
            case 3:
                return StateHolder.INSTANCE;
            case 4:
                return DoctorSyncer.INSTANCE;
            case 5:
                return DefaultsHolder.INSTANCE;
            case 17:
                // The empty callback that RewardAdManagerImpl's onAdLoaded (setupFullScreenCallbacks)
                // hands to the reward dialog.
                return defaultResult;
            case 18:
                // Cases 18 and 20 to 22 read a static field into a local that is not used
                // afterwards, then return Unit like case 19.
                int homeMarker = HomeFragment.HOME_TAB_INDEX;
                return defaultResult;
            case 19:
                return defaultResult;
            case 20:
                int detailsMarker = SearchDrugDetailsFragment.defaultValue;
                return defaultResult;
            case 21:
                int searchMarker = SearchDrugFragment.INITIAL_VALUE;
                return defaultResult;
            case 22:
                int rewardedMarker = SearchRewardedAdFragment.defaultValue;
                return defaultResult;
            case 24:
                // Kind 24 returns whatever the analytics extension gives for the Firebase
                // singleton.
                return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            case 25:
                // A new Retrofit instance and BackendApi proxy are built on every call. Retrofit
                // tries converter factories in the order they were added, so the scalars factory
                // handles String and primitive bodies before Gson takes everything else.
                return new Retrofit.Builder().baseUrl(AppUtils.INSTANCE.getPrimaryConfig()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(ApiClient.okHttpClient).build().create(BackendApi.class);
            default:
                // This uses the same base URL and converters as kind 25, but the OkHttp client
                // comes from StagingRetrofitClient.
                return new Retrofit.Builder().baseUrl(AppUtils.INSTANCE.getPrimaryConfig()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(StagingRetrofitClient.okHttpClient).build().create(BackendApi.class);
        }
    }
}
