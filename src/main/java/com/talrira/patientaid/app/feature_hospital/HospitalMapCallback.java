/*
 * Sets up a map once it is ready. It places one marker titled Test at fixed coordinates, centers
 * the camera there at zoom level 12 without animation, and logs that the map loaded.
 */
package com.talrira.patientaid.app.feature_hospital;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import logging.AppLog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class HospitalMapCallback implements OnMapReadyCallback {
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Initial location in Dhaka
        LatLng dhaka = new LatLng(23.8103, 90.4125);

        // Add marker
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(dhaka);
        markerOptions.title("Test");
        googleMap.addMarker(markerOptions);

        // Move camera
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(dhaka, 12.0F));

        // Logged only after the marker and camera calls return.
        AppLog.INSTANCE.info("Map loaded");
    }
}
