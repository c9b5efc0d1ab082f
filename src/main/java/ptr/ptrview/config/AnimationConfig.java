/*
 * Holds a minimum, a maximum and a multiplying factor for animation durations, with a separate set
 * for scrolling.
 */
package ptr.ptrview.config;

public class AnimationConfig {
    public static final int DURATION_MIN = 350;
    public static final int DURATION_MAX = 600;
    public static final float DURATION_FACTOR = 2.0f;
    public static final int SCROLL_DURATION_MIN = 350;
    public static final int SCROLL_DURATION_MAX = 600;
    public static final float SCROLL_DURATION_FACTOR = 2.0f;
}
