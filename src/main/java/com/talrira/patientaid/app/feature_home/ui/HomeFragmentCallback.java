/*
 * Implements FragmentListener while keeping the HomeFragment passed at construction; it overrides
 * no methods.
 */
package com.talrira.patientaid.app.feature_home.ui;

import listeners.FragmentListener;

public final class HomeFragmentCallback implements FragmentListener {

    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
