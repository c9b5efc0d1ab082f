/*
 * Callbacks RealmanAuthCallback fires once the token check succeeds or fails.
 */
package com.solnetec.lm.authentication.realman.view;

import com.belrovio.base.BaseView;

public interface RealmanAuthView extends BaseView<Object> {
    void onAuthSuccess();
    void onAuthFailure();
}
