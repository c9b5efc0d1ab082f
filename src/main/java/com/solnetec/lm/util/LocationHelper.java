/*
 * Runs an AMap location request and caches the outcome in UserPrefs. startLocation builds a fresh
 * client with this object as its listener. onLocationChanged stores coordinates and place names on
 * success, or sentinel values on failure, then may post an EmptyStub event and stops and destroys
 * the client. The constructor flag decides whether that event is posted.
 */
package com.solnetec.lm.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import app.permission.EventBusUtil;
import app.permission.LogUtil;
import app.permission.UserPrefs;
import com.solnetec.lm.MainApplication;
import com.solnetec.lm.event.EmptyStub;

public class LocationHelper implements AMapLocationListener {
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * When true, results are only stored and no EmptyStub event is posted.
     */
    private boolean singleShot = false;

    public LocationHelper(boolean onlyOnce){
        singleShot = onlyOnce;
    }

    public void startLocation() {
        // Stops and destroys any client left from an earlier call, so only the newest client stays
        // referenced and running.
        releaseClient();
        //初始化定位
        locationClient = new AMapLocationClient(MainApplication.getInstance());
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取最近3s内精度最高的一次定位结果：
        locationOption.setOnceLocationLatest(true);

        //设置网络请求超时时间
        locationOption.setHttpTimeOut(30000);

        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored and the client keeps running.
        if (aMapLocation != null) {
            LogUtil.error("Amap==" + aMapLocation.toString());
            if (aMapLocation.getErrorCode() == 0) {
                UserPrefs.saveValue("latitude","" + aMapLocation.getLatitude());
                UserPrefs.saveValue("longitude","" + aMapLocation.getLongitude());
                UserPrefs.saveValue("city",aMapLocation.getCity());
                // Stored as country, province and city joined by underscores, e.g. "A_B_C" for
                // country A, province B and city C.
                UserPrefs.saveString(UserPrefs.countryProvinceCity,aMapLocation.getCountry() + "_" + aMapLocation.getProvince() + "_" + aMapLocation.getCity());
                if (!singleShot){
                    EventBusUtil.postEvent(new EmptyStub());
                }
            } else {
                //定位失败:
                LogUtil.error("location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // A failure overwrites earlier good values, so coordinates read later are the
                // string -1 and the city is empty, rather than an older fix.
                UserPrefs.saveValue("latitude","-1");
                UserPrefs.saveValue("longitude","-1");
                UserPrefs.saveValue("city","");
                if (!singleShot){
                    EventBusUtil.postEvent(new EmptyStub());
                }
            }
            // Releasing after the first non-null result means each startLocation stores one
            // result, success or failure.
            releaseClient();
        }
    }

    private void releaseClient() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
