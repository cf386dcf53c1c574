/*
 * Empty Hilt entry point for ActivityComponent, tied to PostHealthTipsActivity so Hilt includes it
 * when generating that activity's component.
 */
package com.talrira.patientaid.app.feature_health_tips.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = PostHealthTipsActivity.class)
@GeneratedEntryPoint
public interface PostHealthTipsEntryPoint {
}
