/*
 * Keeps one update registration for two consumers: the map, set by activate and cleared by
 * deactivate, and a single pending page callback set by startLocation. request registers this
 * listener with every enabled provider, and mRequesting marks that. Each fix lands in
 * onLocationChanged, which stores it, forwards it to the map and hands a waiting callback its one
 * result, then calls stopIfIdle. stopIfIdle removes the registration only when neither consumer
 * remains, so a later activate or startLocation registers again.
 */
package com.obnoria.ui.base;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obnoria.net.CityBean;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * 定位：作为地图的 LocationSource，把每次定位交给地图；startLocation 把一次定位的城市和经纬度交给页面；
 * 最后一次定位留着，供附近搜索使用。Positions come from the system's LocationManager (GPS and
 * network providers): the served Tencent location SDK's classes fail the JVM's verifier here. The
 * city is looked up with the system Geocoder off the main thread. Locating stops once neither the
 * map nor a page is waiting for a position.
 */
public class TencentLocationHelper implements LocationSource, LocationListener {
    private static final String TAG = "TencentLocationHelper";
    /**
     * Also the order of the fallback in getLastLocation, where on equal fix times the GPS entry
     * wins because only a strictly newer time replaces it.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final Context mContext;
    private final LocationManager mLocationManager;
    /**
     * Carries geocoding results back so page callbacks run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLocationChangedListener mMapListener;
    private LocationCallback mCallback;
    /**
     * Set by every fix and by the getLastLocation fallback and never cleared, so an old position
     * can still be returned.
     */
    private Location mLastLocation;
    /**
     * True once at least one provider accepted the registration; it prevents a second registration
     * and tells stopIfIdle there is something to remove.
     */
    private boolean mRequesting;

    /**
     * 页面收到的定位结果；onStatus 告知定位是否开始或成功
     */
    public interface LocationCallback {
        void onLocation(CityBean data);

        void onStatus(boolean success, String tips);
    }

    public TencentLocationHelper(Context context) {
        // The application context is kept instead of the one passed in, so a held helper does not
        // keep an activity alive.
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mMapListener = listener;
        request();
    }

    @Override
    public void deactivate() {
        mMapListener = null;
        stopIfIdle();
    }

    /**
     * Reports the next position to callback once (city, lat, lng as text).
     */
    public void startLocation(LocationCallback callback) {
        // A second call before a fix replaces the earlier callback, which then never hears back.
        mCallback = callback;
        request();
        // Still false means no provider was enabled or each registration threw, so the callback is
        // dropped and told at once.
        if (!mRequesting) {
            mCallback = null;
            callback.onStatus(false, "定位失败，请打开定位服务并允许定位权限");
        }
    }

    /**
     * The last position: this helper's own, else the newest one a provider last knew (null when none).
     */
    public Location getLastLocation() {
        // Providers are asked only while no fix has been stored; after that the cached value is
        // returned as is.
        if (mLastLocation == null && mLocationManager != null) {
            for (String provider : PROVIDERS) {
                try {
                    Location known = mLocationManager.getLastKnownLocation(provider);
                    if (known != null && (mLastLocation == null || known.getTime() > mLastLocation.getTime())) {
                        mLastLocation = known;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    Log.e(TAG, provider + ": " + e.getMessage());
                }
            }
        }
        return mLastLocation;
    }

    /**
     * The last position as a map point, or null when there is none yet.
     */
    public LatLng getLastLocationLatLng() {
        Location location = getLastLocation();
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    private void request() {
        if (mRequesting || mLocationManager == null) {
            return;
        }
        for (String provider : PROVIDERS) {
            try {
                if (mLocationManager.isProviderEnabled(provider)) {
                    // At most one update every 3000 ms with no minimum distance, delivered on the
                    // main looper; both enabled providers feed this listener, so fixes may
                    // alternate between them.
                    mLocationManager.requestLocationUpdates(provider, 3000, 0, this, Looper.getMainLooper());
                    mRequesting = true;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                Log.e(TAG, "定位失败: " + provider + " " + e.getMessage());
            }
        }
    }

    private void stopIfIdle() {
        // mLocationManager cannot be null here, because request sets mRequesting only after using
        // it.
        if (mRequesting && mMapListener == null && mCallback == null) {
            mLocationManager.removeUpdates(this);
            mRequesting = false;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mMapListener != null) {
            mMapListener.onLocationChanged(location);
        }
        if (mCallback != null) {
            final LocationCallback callback = mCallback;
            // Cleared before reporting so the page gets exactly one result while updates keep
            // flowing to the map.
            mCallback = null;
            // Success is reported at once, before the city is known; onLocation follows later,
            // once the background lookup is done.
            callback.onStatus(true, "定位成功");
            final double lat = location.getLatitude();
            final double lng = location.getLongitude();
            // Geocoder lookups can block on the network, so each fix for a page gets its own
            // thread, and the result is posted back through mHandler.
            new Thread(() -> {
                CityBean data = new CityBean();
                data.setCity(city(lat, lng));
                data.setLat(String.valueOf(lat));
                data.setLng(String.valueOf(lng));
                mHandler.post(() -> callback.onLocation(data));
            }).start();
        }
        // Stops updates when the page was the only consumer; while the map is active they
        // continue.
        stopIfIdle();
    }

    /**
     * The city at this point, or "" when the geocoder has none.
     */
    private String city(double lat, double lng) {
        try {
            if (Geocoder.isPresent()) {
                // Locale.CHINA asks for Chinese place names, and only the first match is
                // requested.
                List<Address> found = new Geocoder(mContext, Locale.CHINA).getFromLocation(lat, lng, 1);
                if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) {
                    return found.get(0).getLocality();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a lookup without network, falls through to "" so the page still
            // receives the coordinates.
            Log.e(TAG, "城市查询失败: " + e.getMessage());
        }
        return "";
    }

    /**
     * Provider changes are not acted on: a provider enabled after registration is only used once
     * request runs again after a stop.
     */
    @Override
    public void onStatusChanged(String provider, int status, android.os.Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
