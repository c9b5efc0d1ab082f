package com.solnetec.lm;

/**
 * Styleable array read by index by GradientColorText (0 highlight colour, 1 normal colour, 2 bold);
 * it is aapt's array of res/values/attrs_shared.xml.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class styleable {
        public static final int[] GradientColorText = R.styleable.GradientColorText;

        private styleable() {
        }
    }
}
