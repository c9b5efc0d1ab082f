/*
 * Animates a view's translationY linearly between two values by writing each frame's value to the
 * view itself rather than to the Transformation, so nothing moves until setValues has supplied a
 * view.
 */
package slide;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;


public class SlideAnimation extends Animation {
    private float startValue;
    private float endValue;
    private View view;

    public void setValues(View t, float start, float end) {
        view = t;
        startValue = start;
        endValue = end;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (view != null) {
            // Example: start 120, end 0 and interpolated time 0.25 give 120 + (0 - 120) * 0.25 =
            // 90.
            float v = startValue + (endValue - startValue) * interpolatedTime;
            view.setTranslationY(v);
        }
    }
}
