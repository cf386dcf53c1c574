/*
 * Abstract view-scoped Hilt component for views inside fragments, declaring no members or
 * app-specific entry points.
 */
package com.talrira.patientaid.app.main;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class PatientAid_HiltComponents$ViewWithFragmentC
    implements ViewWithFragmentComponent, GeneratedComponent {
}
