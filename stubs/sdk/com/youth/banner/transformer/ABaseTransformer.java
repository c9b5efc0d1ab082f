// Stand-in for youth Banner 1.x (com.youth.banner), which no registry here serves.
// Base of the page animations: onTransform is called for each page as it moves.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ABaseTransformer implements ViewPager.PageTransformer {
    protected abstract void onTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
