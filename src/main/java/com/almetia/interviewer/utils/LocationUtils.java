/*
 * Wraps LocationManager for one listener at a time. register delivers the last known fix, if any,
 * then starts updates that it forwards to the caller's OnLocationChangeListener. The manager and
 * the active listener live in static fields, so unregister stops whatever the latest register
 * started. Other helpers reverse-geocode a point and open the system location settings.
 */
package com.almetia.interviewer.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.almetia.interviewer.base.BaseApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location through the system LocationManager; the caller checks the location permission first.
 */
public class LocationUtils {
    /**
     * Kept from the last register call so unregister can reach the same manager.
     */
    private static LocationManager locationManager;
    /**
     * The one active listener; null when no updates are running.
     */
    private static LocationListener locationListener;

    /**
     * Callbacks of register: the cached fix first, then live updates, status changes, or no
     * provider at all.
     */
    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);

        void onNoService();
    }

    /**
     * Starts updates from the best enabled provider. False when no location service is on.
     */
    @SuppressLint("MissingPermission")
    public static boolean register(long minTime, long minDistance, final OnLocationChangeListener listener) {
        locationManager = (LocationManager) BaseApplication.get().getSystemService(Context.LOCATION_SERVICE);
        // Returns false without calling onNoService when both GPS and network location are
        // switched off.
        if (locationManager == null || (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            return false;
        }
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // The second argument true limits the choice to enabled providers; fine accuracy favours
        // GPS when it is on.
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null) {
            // Only this case reports onNoService: a provider type is on, but none fits the
            // criteria.
            listener.onNoService();
            return false;
        }
        // The cached fix reaches the caller right away, before any live update arrives.
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            listener.getLastKnownLocation(location);
        }
        // Drops the listener of an earlier register so that updates never double up.
        unregister();
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // minTime is in milliseconds and minDistance in metres; callbacks come on the calling
        // thread's Looper.
        locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener);
        return true;
    }

    public static void unregister() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            // Cleared so a second unregister does nothing.
            locationListener = null;
        }
    }

    /**
     * The first geocoded address at the point, or null.
     */
    public static Address getAddress(double latitude, double longitude) {
        try {
            // Asks for at most one result; an empty or null list falls through to null.
            List<Address> addresses = new Geocoder(BaseApplication.get(), Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            // IOException covers network or service failure, and IllegalArgumentException covers
            // out-of-range latitude or longitude.
            RDZLog.i("error=" + e.getMessage());
        }
        return null;
    }

    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed because the settings screen is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.get().startActivity(intent);
    }
}
