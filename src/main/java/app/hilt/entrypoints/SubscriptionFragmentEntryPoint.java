/*
 * Hilt entry point installed in the fragment component. The generated component implements
 * injectSubscriptionFragment, and calling it fills the given SubscriptionFragment's injected
 * members from that component.
 */
package app.hilt.entrypoints;

import com.talrira.patientaid.app.feature_premium.presentation.ui.SubscriptionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = SubscriptionFragment.class
)
public interface SubscriptionFragmentEntryPoint {

    /**
     * Injects the members of the given fragment.
     */
    void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);

}
