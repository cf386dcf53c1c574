package app.hilt.entrypoints;

import com.talrira.patientaid.app.feature_premium.presentation.ui.SSLTransactionsHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for {@link SSLTransactionsHistory}.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement( topLevelClass = SSLTransactionsHistory.class )
public interface SSLTransactionsHistoryEntryPoint {

}
