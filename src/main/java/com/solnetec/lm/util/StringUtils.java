/*
 * String helpers. They trim half-width and full-width spaces, collapse runs of repeated
 * characters, test for blanks, and format minute:second text.
 */
package com.solnetec.lm.util;

import android.text.TextUtils;

public class StringUtils {

    public static String trimSpaces(String input) {
        if (TextUtils.isEmpty(input))
            return null;
        //去掉首尾的半角和全角空格
        input = input.replaceAll("^[　 ]*", "");

        input = input.replaceAll("[　 ]*$", "");

        return input;
    }


    public static String removeConsecutiveDuplicates(String input) {

        StringBuffer buffer = new StringBuffer(input);

        // Deletes the earlier of each equal adjacent pair and steps back, so runs collapse to one:
        // "aaabcc" gives "abc". Null input throws from the StringBuffer constructor.
        for (int i = 1; i < buffer.length(); i++) {

            if (buffer.charAt(i) == buffer.charAt(i - 1)) {

                buffer.deleteCharAt(i - 1);

                i--;
            }

        }

        return buffer.toString();
    }


    public static boolean isNotBlank(String s) {
        // trim only drops characters up to U+0020, so a string of full-width spaces counts as not
        // blank.
        return s != null && s.trim().length() > 0;
    }

    public static String formatCountdown(long startTime, long endTime) {
        // The second field is 60 minus the leftover seconds, padded with "0" below 10. For
        // example, 75 s elapsed gives " 1:45" and 55 s gives " 0:05".
        int seconds = (int) ((endTime - startTime) / 1000);
        int min = seconds / 60;
        int sec = seconds % 60;
        return String.format("%2d:%2s", min, 60 - sec >= 10 ? 60 - sec : "0" + (60 - sec));
    }


    public static String formatDuration(int seconds) {

        int min = seconds / 60;
        int sec = seconds % 60;

        // %2d pads with spaces, not zeros: 125 gives " 2: 5".
        return String.format("%2d:%2d", min, sec);
    }

}
