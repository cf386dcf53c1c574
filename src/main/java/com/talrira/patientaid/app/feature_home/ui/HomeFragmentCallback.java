package com.talrira.patientaid.app.feature_home.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise;

import listeners.FragmentListener;

public final class HomeFragmentCallback implements FragmentListener {

    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A slider advertisement with a link opens it in the browser; one without a link does nothing.
     */
    @Override
    public void onSliderItemClick(Advertise advertise) {
        String url = advertise.getUrl();
        if (url == null || url.isEmpty() || !fragment.isAdded()) return;
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
