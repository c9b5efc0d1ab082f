// Stand-in for AMap search (com.amap.api.services.geocoder), which no registry here serves.
// Written from the app's callers: looks a place name up through android.location.Geocoder on a
// worker thread and hands the places found to the listener on the main thread (code 1000 = ok).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<GeocodeAddress> found = new ArrayList<>();
                String name = query.getLocationName();
                if (!TextUtils.isEmpty(query.getCity())) {
                    name = query.getCity() + name;
                }
                try {
                    List<Address> list = new Geocoder(context).getFromLocationName(name, 10);
                    if (list != null) {
                        for (Address a : list) {
                            found.add(new GeocodeAddress(a.getAddressLine(0), a.getAdminArea(), a.getLocality(), a.getSubLocality(),
                                    new LatLonPoint(a.getLatitude(), a.getLongitude())));
                        }
                    }
                } catch (Exception e) {
                    // no geocoder on this device: nothing found
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onGeocodeSearched(new GeocodeResult(query, found), 1000);
                        }
                    }
                });
            }
        }, "GeocodeSearch").start();
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
