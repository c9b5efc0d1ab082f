/*
 * Shortens counts of 1000 and above to whole thousands with truncation: 1999 gives "1k".
 */
package com.solnetec.lm.util;

public class NumberFormatUtils {
    public static String formatCount(int count) {
        String data;


        if (count < 1000) {
            data = "" + count;
        } else if (count >= 1000) {
            data = (count / 1000) + "k";
        } else {
            data = "";
        }
        return data;
    }
}
