package app.hilt.entrypoints;

import com.talrira.patientaid.app.feature_premium.presentation.ui.SSLTransactionsHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for {@link SSLTransactionsHistoryFragment}.
 */

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = SSLTransactionsHistoryFragment.class
)
public interface SSLTransactionsHistoryFragmentEntryPoint {

}
