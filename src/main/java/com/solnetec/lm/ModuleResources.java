package com.solnetec.lm;

/**
 * Styleable arrays of the module's image views, read by raw index. Each is the aapt-generated
 * array of res/values/attrs_shared.xml, whose attrs are declared in the order the views read them.
 */
public final class ModuleResources {

    private ModuleResources() {
    }

    public static final class Styleable {
        public static final int[] StateNPSImageView = R.styleable.LmStateNPSImageView;
        public static final int[] RoundCornerImageView = R.styleable.RoundCornerImageView;
        public static final int[] ParallaxView = R.styleable.ParallaxView;
        public static final int[] CircleImageView = R.styleable.CircleImageView;
        public static final int[] RoundRectImageView = R.styleable.RoundRectImageView;

        private Styleable() {
        }
    }
}
