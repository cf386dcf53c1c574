/*
 * Sets up process-wide application state. attachBaseContext logs, and unless j1.a_2.b is set,
 * passes the APK source and data directories to j1.a_2.c; if that throws, startup is aborted.
 * onCreate sets AppCompatDelegate.f to 1 and calls d() on each live delegate, then stores the
 * application context statically. It also loads the native library, schedules the MobileAds
 * start-up task, creates the AppOpenManager and updates launch-tracking preferences.
 * AppContextHolder hands out the static context, which is null before onCreate.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import b0.d_2;

import core.BaseApplication;
import core.InitializationListener;

import com.google.android.gms.ads.MobileAds;
import com.talrira.patientaid.ads.admobAdsUpdated.AppOpenManager;

import fg.e;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import lg.p_2;

import ug.c0;
import ug.m0;

public final class PatientAid extends BaseApplication {
    public static Context appContext;
    public static final AppContextHolder companion = new AppContextHolder();

    public static final class AppContextHolder {
        public final Context getContext() {
            return PatientAid.appContext;
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex installation, done in place
        Log.i("MultiDex", "Installing application");
        // When this flag is set, the directories are never touched and only the info line is
        // logged.
        if (j1.a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                j1.a_2.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Switch the default mode to 1 and re-apply it to every live delegate
        if (AppCompatDelegate.f != 1) {
            AppCompatDelegate.f = 1;
            // Iteration runs under the AppCompatDelegate.h_2 lock; weak references whose delegate
            // was collected yield null and are skipped.
            synchronized (AppCompatDelegate.h_2) {
                Iterator<WeakReference<AppCompatDelegate>> iterator = AppCompatDelegate.g.iterator();
                while (iterator.hasNext()) {
                    AppCompatDelegate delegate = iterator.next().get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
        Context applicationContext = getApplicationContext();
        // Must be set before the preference code below, which reaches the context through
        // companion.getContext().
        appContext = applicationContext;
        System.loadLibrary("native-lib");
        Log.d("Application", "Application Lifecycle Created");

        try {
            @e(c = "com.talrira.patientaid.PatientAid$onCreate$1", f = "PatientAid.kt", l = {}, m = "invokeSuspend")
            final class MobileAdsInitializer extends fg.h implements p_2 {
                public MobileAdsInitializer(dg.d_2<? super MobileAdsInitializer> continuation) {
                    super(2, (dg.d_2) continuation);
                }

                @Override
                public final dg.d_2<ag.l_2> create(Object value, dg.d_2<?> continuation) {
                    return (dg.d_2<ag.l_2>) (dg.d_2) new MobileAdsInitializer((dg.d_2) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    MobileAdsInitializer initializer = (MobileAdsInitializer) (Object) create(scope, (dg.d_2) continuation);
                    ag.l_2 unit = ag.l_2.a;
                    initializer.invokeSuspend(unit);
                    return unit;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    com.google.android.play.core.appupdate.e.d0(result);
                    l7.e.g(PatientAid.this.getApplicationContext());
                    // Completion is reported to the shared InitializationListener.instance.
                    MobileAds.initialize(PatientAid.this.getApplicationContext(), InitializationListener.instance);
                    return ag.l_2.a;
                }
            }

            c0.d(d_2.d(m0.b), null, new MobileAdsInitializer(null), 3);
        } catch (Exception e) {
            Log.e("InitializationError", "Error during initialization: " + e.getMessage());
        }

        new AppOpenManager(this);
        SharedPreferences prefs = PatientAid.companion.getContext().getSharedPreferences("PatientAid", 0);
        SharedPreferences.Editor editor = prefs.edit();
        Context context = PatientAid.companion.getContext();
        // Whether the app was installed by one of these installers
        ArrayList dps = new ArrayList<>(d_2.B(new String[]{"com.android.vending", "com.google.android.feedback"}));
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        editor.putBoolean("DPS", installer != null && dps.contains(installer)).commit();
        editor.putBoolean("is_reopen_app", true).commit();
        // The counter cycles: a stored 3 is reset to 0 and then incremented to 1, and a 2 becomes
        // 3, so from a first launch the stored value runs 1, 2, 3, 1.
        int openCount = prefs.getInt("ads_open_count", 0);
        if (openCount >= 3) {
            editor.putInt("ads_open_count", 0);
            editor.commit();
        }

        openCount = prefs.getInt("ads_open_count", 0);
        editor.putInt("ads_open_count", openCount + 1);
        editor.commit();
        SharedPreferences sharedPreferences = PatientAid.companion.getContext().getSharedPreferences("user_activity_prefs", 0);
        long currentTimestamp = System.currentTimeMillis();
        // apply writes asynchronously, unlike the commit calls above, so the timestamp may reach
        // disk after onCreate returns.
        sharedPreferences.edit().putLong("last_activity_timestamp", currentTimestamp).apply();
        synchronized (this) {}
    }
}
