/*
 * Opens the share dialog for the bound dynamic when the more icon is tapped.
 */
package com.solnetec.lm.find.adapter;

import android.app.Activity;
import android.view.View;

import com.solnetec.lm.util.EventCodes;
import com.solnetec.lm.widget.dialog.share.ShareDialog;

class ShareClickListener implements View.OnClickListener {
        final DynamicViewHolder holder;

        ShareClickListener(DynamicViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The view's context must be an Activity or the cast throws; the id is passed as a
            // string.
            new ShareDialog(((Activity) v.getContext()), EventCodes.DYNAMIC, "" + holder.item.getId(), holder.item, null);
        }
    }
