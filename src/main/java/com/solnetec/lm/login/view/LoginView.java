/*
 * Outcomes the login reply callbacks deliver to the screen, one method per finished step.
 */
package com.solnetec.lm.login.view;

import com.belrovio.base.BaseView;

/**
 * View interface for login screen callbacks.
 */
public interface LoginView extends BaseView<String> {
    void onNeedRegister();

    void onLoginSuccess();

    void onVerifySuccess(String str);

    void onSmsSent();

    void showResetPassword();

    void onPhoneBound();
}
