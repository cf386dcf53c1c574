package com.talrira.patientaid.app.feature_health_tips.presentation

import androidx.work.impl.constraints.k_2
import kotlinx.coroutines.CoroutineScope

// Collects view model state on behalf of the scroll listener, bound to the launching scope
class ScrollStateCollector(private val activity: PostHealthTipsActivity) {
  /**
   * Suspends while errorFlow is collected, handing each value to k_2 along with the caller's
   * scope.
   */
  suspend fun collect(scope: CoroutineScope) {
    activity.postViewModel.errorFlow.collect(k_2(2, activity, scope))
  }
}
