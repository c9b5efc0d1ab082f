/*
 * Squeezes each page horizontally toward its outer edge: at position -0.25 the pivot is x=0 and
 * scaleX is 0.75.
 */
package com.youth.banner.c;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class b_2 extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0 ? 0 : view.getWidth());
        float scale = position < 0 ? 1 + position : 1 - position;
        view.setScaleX(scale);
    }
}
