// Stand-in for youth Banner 1.x (com.youth.banner), which no registry here serves.
// The page animations the app picks by name (it uses Default only).
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
