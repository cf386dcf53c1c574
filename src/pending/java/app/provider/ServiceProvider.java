package app.provider;

import app.functions.NoArgCallback;
import app.objects.DefaultsHolder;
import app.objects.DoctorSyncer;
import app.objects.DrugNavigation;
import app.objects.DrugNotesSyncer;
import app.objects.StateHolder;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.room.TriggerBasedInvalidationTracker;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.talrira.patientaid.activities.utils.AppUtils;
import com.talrira.patientaid.app.core.ads.google.rewarded_ad.RewardAdManagerImpl$setupFullScreenCallbacks$2;
import com.talrira.patientaid.app.feature_home.ui.HomeFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugDetailsFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchDrugFragment;
import com.talrira.patientaid.app.feature_search.presentation.ui.SearchRewardedAdFragment;

import app.lifecycle.viewmodel.EmptyCreationExtras;
import app.network.api.ApiClient;
import app.network.api.PatientAidApi;
import app.network.api.StagingRetrofitClient;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.B_2;
import kotlin.collections.J_2;
import kotlin.collections.t_2;
import kotlin.h_2;
import kotlin.text.CharDirectionality;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Each instance returns one fixed value chosen by kind, so a single class can back many different
 * no-argument callbacks.
 */
public final class ServiceProvider implements NoArgCallback {
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override // app.functions.NoArgCallback
    public final Object invoke() {
        // Stays null in cases 12 and 13 if a reflective lookup throws, so callers must handle a
        // null result.
        Method method = null;
        B_2 defaultResult = B_2.a;
        switch (this.kind) {
            case 0:
                // Reading this static field forces its class to initialize before the shared
                // result is returned; cases 18, 20, 21 and 22 do the same.
                int extrasMarker = CreationExtrasKey.initMarker;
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
            case 6:
                return EmptyCreationExtras.INSTANCE;
            case 7:
                return TriggerBasedInvalidationTracker.e();
            case 8:
                return TriggerBasedInvalidationTracker.b();
            case 9:
                return TriggerBasedInvalidationTracker.a();
            case 10:
                return TriggerBasedInvalidationTracker.f();
            case 11:
                return TriggerBasedInvalidationTracker.d();
            case 12:
                // Also reads this static field first, so its class initializes before the
                // reflective lookup.
                androidx.sqlite.db.framework.b_2.a_2 databaseCompanion = androidx.sqlite.db.framework.b_2.b;
                try {
                    // getThreadSession is not public on SQLiteDatabase, so it is looked up
                    // reflectively and made accessible; any failure, including a missing method,
                    // yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 13:
                try {
                    androidx.sqlite.db.framework.b_2.a_2 frameworkCompanion = androidx.sqlite.db.framework.b_2.b;
                    frameworkCompanion.getClass();
                    // The Method stored behind b_2.J. If it is null or any step throws, null is
                    // returned instead of an error.
                    Method getThreadSessionMethod = (Method) ((h_2) androidx.sqlite.db.framework.b_2.J).getValue();
                    if (getThreadSessionMethod != null) {
                        Class<?> returnType = getThreadSessionMethod.getReturnType();
                        if (returnType != null) {
                            // Resolved on the type that getThreadSession returns. The parameter
                            // types must match exactly (int, listener, int, signal), or the lookup
                            // throws and null is returned.
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            case 14:
                return CrashlyticsWorkers.Companion.c();
            case 15:
                return CrashlyticsWorkers.Companion.a();
            case 16:
                return CrashlyticsWorkers.Companion.b();
            case 17:
                return RewardAdManagerImpl$setupFullScreenCallbacks$2.a();
            case 18:
                int homeMarker = HomeFragment.initMarker;
                return defaultResult;
            case 19:
                return defaultResult;
            case 20:
                int detailsMarker = SearchDrugDetailsFragment.initMarker;
                return defaultResult;
            case 21:
                int searchMarker = SearchDrugFragment.initMarker;
                return defaultResult;
            case 22:
                int rewardedMarker = SearchRewardedAdFragment.initMarker;
                return defaultResult;
            case 23:
                // The map keeps the iteration order of H. If two entries share the same field a,
                // the later entry replaces the value but the key keeps its first position.
                Iterable iterable = CharDirectionality.H;
                int capacity = J_2.a(t_2.j(iterable, 10));
                // The capacity never goes below 16, even for a small or empty H.
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Object value = next;
                    linkedHashMap.put(((CharDirectionality) next).a, value);
                }
                return linkedHashMap;
            case 24:
                // Each call asks Firebase for its Analytics instance.
                return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            case 25:
                // A new Retrofit instance and API proxy are built on every call. Scalars is
                // registered before Gson, so String and primitive bodies go through it and all
                // other types fall through to Gson.
                return (PatientAidApi) new Retrofit.Builder().baseUrl(AppUtils.primaryConfig).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(ApiClient.okHttpClient).build().create(PatientAidApi.class);
            // Any kind not listed above, including negatives, lands here. This differs from case
            // 25 only in the OkHttp client.
            default:
                return (PatientAidApi) new Retrofit.Builder().baseUrl(AppUtils.primaryConfig).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(StagingRetrofitClient.okHttpClient).build().create(PatientAidApi.class);
        }
    }
}
