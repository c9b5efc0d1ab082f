/*
 * Maps a slash-separated birthday string to a zodiac sign name, written in Chinese, from its month
 * and day.
 */
package com.solnetec.lm.util;

public class ZodiacUtils {
    /**
     * Uses the second and third parts as month and day. For example, 1990/03/21 gives month 3 and
     * day 21, which is not below 21, so the second sign is chosen. Fewer than three parts throws
     * ArrayIndexOutOfBoundsException, non-numeric parts throw NumberFormatException, and a month
     * outside 1 to 12 returns an empty string.
     */
    public static String getZodiacSign(String birthday) {
        String[] arr = birthday.split("/");
        int month = Integer.parseInt(arr[1]);
        int day = Integer.parseInt(arr[2]);

        return switch (month) {
            case 1 -> day < 21 ? "摩羯座" : "水瓶座";
            case 2 -> day < 20 ? "水瓶座" : "双鱼座";
            case 3 -> day < 21 ? "双鱼座" : "白羊座";
            case 4 -> day < 21 ? "白羊座" : "金牛座";
            case 5 -> day < 22 ? "金牛座" : "双子座";
            case 6 -> day < 22 ? "双子座" : "巨蟹座";
            case 7 -> day < 23 ? "巨蟹座" : "狮子座";
            case 8 -> day < 24 ? "狮子座" : "处女座";
            case 9 -> day < 24 ? "处女座" : "天秤座";
            case 10 -> day < 24 ? "天秤座" : "天蝎座";
            case 11 -> day < 23 ? "天蝎座" : "射手座";
            case 12 -> day < 22 ? "射手座" : "摩羯座";
            default -> "";
        };
    }
}
