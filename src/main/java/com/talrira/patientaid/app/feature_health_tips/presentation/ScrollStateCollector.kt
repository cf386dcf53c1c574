package com.talrira.patientaid.app.feature_health_tips.presentation


import kotlinx.coroutines.CoroutineScope

// Collects view model state on behalf of the scroll listener, bound to the launching scope
class ScrollStateCollector(private val activity: PostHealthTipsActivity) {
  /**
   * Suspends while errorFlow is collected, handing each value to the activity's error collector
   * (mode 2).
   */
  suspend fun collect(scope: CoroutineScope) {
    activity.postViewModel.errorFlow.collect(PostHealthTipsCollector(activity, 2))
  }
}
