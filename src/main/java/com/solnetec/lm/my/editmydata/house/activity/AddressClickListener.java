package com.solnetec.lm.my.editmydata.house.activity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.solnetec.lm.house.adapter.AddressAdapter;

/**
 * A searched address row: for the profile (type 1) it is saved as "province_city_district",
 * the form EditMyDataActivity splits on "_"; for types 2 and 4 its point and formatted address
 * are posted as the saved-location row posts them.
 */
class AddressClickListener implements AddressAdapter.OnAddressClickListener {
    final ChooseHouseActivity activity;

    AddressClickListener(ChooseHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressClick(GeocodeAddress address) {
        if (activity.type == 1) {
            activity.getPresenter().saveHouse(activity, address.getProvince() + "_" + address.getCity() + "_" + address.getDistrict());
        } else {
            LatLonPoint point = address.getLatLonPoint();
            activity.postPlace(String.valueOf(point.getLatitude()), String.valueOf(point.getLongitude()), address.getFormatAddress());
        }
    }
}
