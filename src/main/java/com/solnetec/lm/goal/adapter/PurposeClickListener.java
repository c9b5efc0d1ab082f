/*
 * Click handler for one adapter row. When SafeClickListener calls onSafeClick, it passes its
 * PurposeBean to the adapter's current listener.
 */
package com.solnetec.lm.goal.adapter;

import android.view.View;

import app.ui.SafeClickListener;

import com.belrovio.net.bean.PurposeBean;

class PurposeClickListener extends SafeClickListener {
    final PurposeBean purpose;
    final PurposeAdapter adapter;

    PurposeClickListener(PurposeAdapter a, PurposeBean p) { adapter = a; purpose = p; }

    @Override public void onSafeClick(View view) { adapter.listener.onPurposeClick(purpose); }
}
