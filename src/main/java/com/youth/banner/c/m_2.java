/*
 * Squeezes each page on both axes toward its outer edge and vertical middle, scale 1-|position|,
 * so position 0.5 gives half size.
 */
package com.youth.banner.c;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class m_2 extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0 ? 0 : view.getWidth());
        view.setPivotY(view.getHeight() / 2f);
        float scale = position < 0 ? 1 + position : 1 - position;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
