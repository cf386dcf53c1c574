package com.talrira.patientaid.app.feature_hospital;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import logging.AppLog;
import logging.Logger;

import maps.CameraUpdates;
import maps.MapHandle;
import maps.MapReadyCallback;

public final class HospitalMapCallback implements MapReadyCallback {
    /**
     * Places one fixed marker and centres the camera on that same point at zoom 12, whatever the
     * user's location.
     */
    @Override
    public final void onMapReady(MapHandle googleMap) {
        // Initial location in Dhaka
        LatLng dhaka = new LatLng(23.8103, 90.4125);

        // Add marker
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.a = (dhaka);
        markerOptions.b = "Test";
        MarkerOptions marker = markerOptions;
        googleMap.addMarker((marker));

        // Move camera
        googleMap.moveCamera(CameraUpdates.newLatLngZoom((dhaka), 12.0F));

        Logger logger = AppLog.logger;
        logger.info("Map loaded");
    }
}
