/*
 * Callbacks that the login presenter and its request callbacks invoke on the screen.
 */
package com.solnetec.lm.module.login.view;

import com.belrovio.base.BaseView;

public interface LoginView extends BaseView<Object> {
    void sendSmsCode();
    void resetSendSmsButton();
    void showCancelRegistDialog();
    void setupInputs();
}
