/*
 * Performs the per-activity setup that has to happen once the activity gains a context, which, for
 * an AndroidX ContextAware activity, is before onCreate runs. kind picks one branch. Branches 0,
 * 2, 3 and 4 and default each cast the activity to its Hilt base class and use that class's
 * injected flag so the work runs at most once. Branch 1 instead prepares the AppCompat delegate.
 * Entry points for DoctorSearch and MyMedicine inject members; the other three resolve their entry
 * points without calling anything on them.
 */
package app.hilt.entrypoints;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchActivity;
import com.talrira.patientaid.app.feature_doctor.ui.DoctorSearchInjector;
import com.talrira.patientaid.app.feature_doctor.ui.Hilt_DoctorSearchActivity;
import com.talrira.patientaid.app.feature_health_tips.presentation.Hilt_PostCategoryActivity;
import com.talrira.patientaid.app.feature_health_tips.presentation.Hilt_PostHealthTipsActivity;
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryActivity;
import com.talrira.patientaid.app.feature_health_tips.presentation.PostCategoryEntryPoint;
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsActivity;
import com.talrira.patientaid.app.feature_health_tips.presentation.PostHealthTipsEntryPoint;
import com.talrira.patientaid.app.feature_my_medicine.presentation.Hilt_MyMedicineActivity;
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineActivity;
import com.talrira.patientaid.app.feature_my_medicine.presentation.MyMedicineEntryPoint;
import com.talrira.patientaid.app.feature_premium.presentation.ui.Hilt_SSLTransactionsHistory;
import com.talrira.patientaid.app.feature_premium.presentation.ui.SSLTransactionsHistory;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Per-activity setup selected by kind: Hilt field injection for the
 * injectable activities, or AppCompat delegate initialization.
 */
public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Values 0–4 pick their own branches, and every other value, negative ones included, falls to
     * the MyMedicine default.
     */
    public final int kind;

    /**
     * Each branch casts this to the class it needs, so a mismatch with kind only fails when the
     * callback fires.
     */
    public final AppCompatActivity activity;

    /**
     * kind selects the branch in onContextAvailable; activity must be an instance of the Hilt class that
     * branch casts to, or onContextAvailable throws ClassCastException.
     */
    public ActivityInjector(AppCompatActivity activity, int kind) {

        this.kind = kind;

        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0:
                Hilt_SSLTransactionsHistory hiltActivity = (Hilt_SSLTransactionsHistory) activity;
                // The flag is set before the component is fetched, so a second callback skips this
                // block even if that lookup throws.
                if(!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    // The entry point declares no members, so nothing is injected.
                    SSLTransactionsHistoryEntryPoint entryPoint = (SSLTransactionsHistoryEntryPoint) hiltActivity.generatedComponent();
                    SSLTransactionsHistory target = (SSLTransactionsHistory) UnsafeCasts.unsafeCast(hiltActivity);
                }
                break;
            case 1:
                // installViewFactory runs before delegate.onCreate so AppCompat's inflater factory
                // is in place before any layout is inflated.
                AppCompatDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                // The delegate's saved state lives under the "androidx:appcompat" key. Consuming
                // it removes it from the registry, so a second call receives null, which is also
                // what a fresh start without saved state passes.
                Bundle state = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(state);
                break;
            case 2:
                Hilt_DoctorSearchActivity hiltDoctorSearchActivity = (Hilt_DoctorSearchActivity) activity;
                if (!hiltDoctorSearchActivity.injected) {
                    hiltDoctorSearchActivity.injected = true;
                    ((DoctorSearchInjector) hiltDoctorSearchActivity.generatedComponent()).inject((DoctorSearchActivity) UnsafeCasts.unsafeCast(hiltDoctorSearchActivity));
                }

                break;
            case 3:
                Hilt_PostCategoryActivity hiltPostCategoryActivity = (Hilt_PostCategoryActivity) activity;
                if (!hiltPostCategoryActivity.injected) {
                    hiltPostCategoryActivity.injected = true;
                    // The entry point declares no members, so nothing is injected.
                    PostCategoryEntryPoint entryPoint = (PostCategoryEntryPoint) hiltPostCategoryActivity.generatedComponent();
                    PostCategoryActivity target = (PostCategoryActivity) UnsafeCasts.unsafeCast(hiltPostCategoryActivity);
                }


                break;
            case 4:


                Hilt_PostHealthTipsActivity hiltPostHealthTipsActivity = (Hilt_PostHealthTipsActivity) activity;
                if(!hiltPostHealthTipsActivity.injected) {
                    hiltPostHealthTipsActivity.injected = true;
                    // The entry point declares no members, so nothing is injected.
                    PostHealthTipsEntryPoint entryPoint = (PostHealthTipsEntryPoint) hiltPostHealthTipsActivity.generatedComponent();
                    PostHealthTipsActivity target = (PostHealthTipsActivity) UnsafeCasts.unsafeCast(hiltPostHealthTipsActivity);
                }

                break;
            default:
                // Reached for any kind other than 0–4. It injects MyMedicineActivity's members
                // once, guarded by the same injected-flag pattern.
                Hilt_MyMedicineActivity hiltMyMedicineActivity = (Hilt_MyMedicineActivity) activity;
                if (!hiltMyMedicineActivity.injected) {
                    hiltMyMedicineActivity.injected = true;
                    ((MyMedicineEntryPoint) hiltMyMedicineActivity.generatedComponent()).inject((MyMedicineActivity) UnsafeCasts.unsafeCast(hiltMyMedicineActivity));
                }
                break;
        }
    }
}
