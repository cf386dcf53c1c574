/*
 * Abstract view-scoped Hilt component type with no members or app-specific entry points.
 */
package com.talrira.patientaid.app.main;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class PatientAid_HiltComponents$ViewC
    implements ViewComponent, GeneratedComponent {
}
