/*
 * Formats a count for display: plainly below 999, otherwise in thousands with one decimal and a
 * "k". For example, 998 gives "998", 999 gives "1.0k" and 1234 gives "1.2k".
 */
package com.solnetec.lm.util;

import java.text.DecimalFormat;

public class CompactCountFormatter {
    public static String formatCompact(int n) {
        int count = n;
        String data;
        if (count < 999) {
            data = "" + count;
        } else {
            DecimalFormat df = new DecimalFormat("#.0");
            double temp = count / 1000.0;
            data = df.format(temp) + "k";
        }
        return data;
    }
}
