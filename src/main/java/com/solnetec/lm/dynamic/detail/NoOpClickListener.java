/*
 * Click handler for the more image that does nothing with the click.
 */
package com.solnetec.lm.dynamic.detail;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
        final DynamicDetailActivity2 activity;

        NoOpClickListener(DynamicDetailActivity2 activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
        }
    }
