// Stand-in for AMap search (com.amap.api.services.geocoder), which no registry here serves.
// One place found for a name: its province, city and district.
package com.amap.api.services.geocoder;

public class GeocodeAddress {
    private final String province;
    private final String city;
    private final String district;

    public GeocodeAddress(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
