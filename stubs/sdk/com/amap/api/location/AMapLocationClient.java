// Stand-in for AMap location (com.amap.api.location), which no registry here serves.
// Location is a device service. startLocation() reports one fix to the listener on the main
// thread: Android's last known location when the app may read it, else the system property
// "amap.location" ("lat,lng,country,province,city"), else a fixed default city (Shanghai).
// Country, province and city come from android.location.Geocoder when it knows the place.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    /** Used when the device gives no fix and no setting is made. */
    public static final String DEFAULT_LOCATION = "31.2304,121.4737,中国,上海市,上海市";

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public void startLocation() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AMapLocation location = locate();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onLocationChanged(location);
                        }
                    }
                });
            }
        }, "AMapLocationClient").start();
    }

    /** A fix that has not been reported yet is dropped. */
    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    /** Releases the client: no further fix reaches its listener. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        String[] setting = System.getProperty("amap.location", DEFAULT_LOCATION).split(",");
        AMapLocation result = new AMapLocation("lbs");
        Location fix = lastKnown();
        if (fix != null) {
            result.set(fix);
        } else {
            result.setLatitude(Double.parseDouble(setting[0].trim()));
            result.setLongitude(Double.parseDouble(setting[1].trim()));
            if (setting.length >= 5) {
                result.setCountry(setting[2].trim());
                result.setProvince(setting[3].trim());
                result.setCity(setting[4].trim());
            }
        }
        try {
            List<Address> list = new Geocoder(context).getFromLocation(result.getLatitude(), result.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                Address a = list.get(0);
                result.setCountry(a.getCountryName());
                result.setProvince(a.getAdminArea());
                result.setCity(a.getLocality() != null ? a.getLocality() : a.getAdminArea());
            }
        } catch (Exception e) {
            // no geocoder on this device: keep what the setting gave
        }
        return result;
    }

    @SuppressLint("MissingPermission")
    private Location lastKnown() {
        if (context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null) {
                return l;
            }
        }
        return null;
    }
}
