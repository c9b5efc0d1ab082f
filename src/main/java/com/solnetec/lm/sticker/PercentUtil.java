package com.solnetec.lm.sticker;

/**
 * Converts a pixel position to a share of the group width, so a label keeps its place at any
 * size.
 */
public class PercentUtil {

    private PercentUtil() {
    }

    /**
     * value / total, or 0 while total is not known (0 or less).
     */
    public static double toPercent(int value, float total) {
        return total > 0 ? value / (double) total : 0;
    }
}
