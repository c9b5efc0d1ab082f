/*
 * Forwards a click on a hashtag row, together with the entry bound to that row, to the adapter's
 * listener.
 */
package com.solnetec.lm.hashtag.adapter;

import android.view.View;

import com.belrovio.net.bean.AllHashTagBean;

class HashtagItemClickListener implements View.OnClickListener {
        final HashtagAdapter adapter;
        final AllHashTagBean bean;

        HashtagItemClickListener(HashtagAdapter adapter, AllHashTagBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so a listener set after binding still gets the
            // click. If it is null, the click is dropped.
            if (adapter.listener != null) {
                adapter.listener.onHashtagClick(bean);
            }
        }
    }
