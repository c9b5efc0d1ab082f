package com.solnetec.lm.util;

import android.text.TextUtils;

/**
 * Turns the stored places ("国家_省_市", as LocationHelper saves them) into the short texts of the
 * list rows and profiles.
 */
public class AddressUtils {

    /**
     * The city part of a place: its last non-empty part, e.g. "中国_广东省_深圳市" gives "深圳市".
     * Null or empty gives "".
     */
    public static String formatLocation(String location) {
        if (TextUtils.isEmpty(location)) {
            return "";
        }
        String[] parts = location.split("[_\\-]");
        for (int i = parts.length - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(parts[i].trim())) {
                return parts[i].trim();
            }
        }
        return "";
    }

    public static String formatAddress(String location) {
        return formatLocation(location);
    }

    /**
     * Each non-null place as " | " plus its city, in the order given, e.g. " | 深圳市 | 广州市".
     * Two nulls give "".
     */
    public static String formatAddress(String first, String second) {
        StringBuilder sb = new StringBuilder();
        for (String place : new String[]{first, second}) {
            String city = formatLocation(place);
            if (!TextUtils.isEmpty(city)) {
                sb.append(" | ").append(city);
            }
        }
        return sb.toString();
    }

    public static String joinAddress(String first, String second) {
        return formatAddress(first, second);
    }

    public static String getLocationText(String location) {
        return formatLocation(location);
    }
}
