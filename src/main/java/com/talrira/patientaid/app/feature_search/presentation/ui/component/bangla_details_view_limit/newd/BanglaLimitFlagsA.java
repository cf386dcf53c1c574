/*
 * Holds a single int constant, NONE, set to 0.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui.component.bangla_details_view_limit.newd;

public final class BanglaLimitFlagsA {
    public static final int NONE = 0;
}
