// Stand-in for youth Banner 1.x (com.youth.banner), which no registry here serves.
// The default page animation: pages slide without any extra effect.
package com.youth.banner.transformer;

import android.view.View;

public class DefaultTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View page, float position) {
    }
}
